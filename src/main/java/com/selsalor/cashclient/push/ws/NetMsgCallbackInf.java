package com.selsalor.cashclient.push.ws;

import com.selsalor.cashclient.push.ws.bean.AppMessage;

/**
 * The msgid type is Object, so implementers should pass it back exactly as they received it.
 */
public interface NetMsgCallbackInf {

    /**
     * 处理推送消息
     *
     * @param appMessage
     * @param flow
     * @param msgid      服务端返回的消息id 用以回执
     */
    public void pushMsg(AppMessage appMessage, int flow, Object msgid);

    /**
     * 返回后台交互结果
     *
     * @param flag
     * @param result
     * @param msg
     */
    public void doAction(int flag, Object result, Object msg);

    /**
     * 返回服务器端标准时间
     *
     * @param time
     */
    public void echoTime(long time);

}
