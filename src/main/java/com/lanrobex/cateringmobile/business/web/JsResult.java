/*
 * Result holder passed to ResultCallback, pairing a status code and message with the request's
 * msgId and payload.
 */
package com.lanrobex.cateringmobile.business.web;

/**
 * Js回调结果
 *
 * @param <T> 数据类型
 */
public class JsResult<T> {

    /**
     * 错误码
     */
    public int code;

    /**
     * 错误信息
     */
    public String msg;

    /**
     * jsApi 上下文ID
     */
    public String msgId;

    /**
     * 数据
     */
    public T data;

    /**
     * Arguments come as code, msgId, msg, data.
     */
    public JsResult(int code, String msgId, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.msgId = msgId;
        this.data = data;
    }
}
