/*
 * Holds one push message as plain fields with getters and setters: where it goes (tag, alias,
 * receiver ID, receiver group ID), a business type code, the payload, voice data, extra data, a
 * package name and two separate timestamps. No accessor checks or converts its value, so a field
 * that is never set stays null or 0.
 */
package com.selsalor.cashclient.push.ws.bean;

/**
 * 消息推送Bean
 */
public class AppPushMsg {

    private long msgTime; // 信息时间戳
    /**
     * Defaults to 0 until setBsType is called, and the class gives the code no meaning of its own.
     */
    private int bsType; // 业务类型
    private String tag; // 推送目标类型 AppPushType
    private String alias; // 推送别名
    private String receiverId; // 接受方ID
    private String receiverGroupID; // 接受方群组ID
    /**
     * Typed as Object, so code reading it must know or check which runtime type was stored.
     */
    private Object dataContent; //实际直接推送的内容，加密或不加密方式取决于接受方如何处理就好，发送方不处理
    private String voiceData;
    private String extraData; //其他额外信息
    private String packageName;
    /**
     * Kept apart from msgTime, and nothing in this class sets one from the other.
     */
    private long pushTime;

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public int getBsType() {
        return bsType;
    }

    public void setBsType(int bsType) {
        this.bsType = bsType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverGroupID() {
        return receiverGroupID;
    }

    public void setReceiverGroupID(String receiverGroupID) {
        this.receiverGroupID = receiverGroupID;
    }

    public Object getDataContent() {
        return dataContent;
    }

    public void setDataContent(Object dataContent) {
        this.dataContent = dataContent;
    }

    public String getVoiceData() {
        return voiceData;
    }

    public void setVoiceData(String voiceData) {
        this.voiceData = voiceData;
    }

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getPushTime() {
        return pushTime;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }
}
