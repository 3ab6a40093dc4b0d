package com.selsalor.cashclient.push.ws.bean;

/**
 * One message on the push connection, sent and received as JSON: pushType says which of bindMsg,
 * unBindMsg or pushMsg it carries (1 bind, 2 unbind, 7 debug switch, 9 log upload, 10 business
 * message).
 */
public class AppMessage {

    private int pushType; // 消息类型
    private String senderId; // 发送方ID
    private String receiverId; // 接收方ID
    private long msgId; // 消息ID
    private AppBindMsg bindMsg; // 绑定消息
    private AppUnBindMsg unBindMsg; // 解绑消息
    /**
     * Gson reads it as a String for types 7 and 9 and as a map for type 10.
     */
    private Object pushMsg;

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setBindMsg(AppBindMsg bindMsg) {
        this.bindMsg = bindMsg;
    }

    public void setUnBindMsg(AppUnBindMsg unBindMsg) {
        this.unBindMsg = unBindMsg;
    }

    public Object getPushMsg() {
        return pushMsg;
    }
}
