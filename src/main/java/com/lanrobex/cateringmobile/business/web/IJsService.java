package com.lanrobex.cateringmobile.business.web;

import java.util.List;

import org.json.JSONObject;

/**
 * Js服务。
 */
public interface IJsService {

    /**
     * 注册JS回调事件
     *
     * @return 返回事件列表
     */
    List<String> registerMsgType();

    /**
     * 处理JS回调事件
     *
     * @param type     消息类型
     * @param msgId    消息id
     * @param params   消息参数
     * @param callback 消息结果回调
     */
    void handleMsg(String type, String msgId, JSONObject params, ResultCallback callback);

}
