package com.lanrobex.cateringmobile.common.notice;

/**
 * A system notice as the server sends it. MessageType 0 shows the page at LinkUrl, any other type
 * shows Message as HTML. CreateTime is "yyyyMMddHHmmss"; IsRead 1 marks a notice already read.
 */
public class BeforeLoginNoticeEntity {
    private String Id;
    private String Title;
    private String Message;
    private int MessageType;
    private String LinkUrl;
    private String CreateTime;
    private int IsRead;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int messageType) {
        MessageType = messageType;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getIsRead() {
        return IsRead;
    }

    public void setIsRead(int isRead) {
        IsRead = isRead;
    }
}
