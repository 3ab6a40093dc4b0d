package com.selsalor.cashclient.push.ws;

/**
 * 定义客户端与服务端交互的一些常量
 */
public interface Constants {
    /**
     * 消息类型
     */
    byte MSG_TYPE_PING = 0;
    /**
     * Each reply type is the request type plus one, for example PING 0 and PONG 1.
     */
    byte MSG_TYPE_PONG = 1;
    byte MSG_TYPE_REQUEST = 2;
    byte MSG_TYPE_REPLY = 3;
    byte MSG_TYPE_NOTIFY = 4;
    byte MSG_TYPE_NOTIFY_REPLY = 5;
    byte MSG_TYPE_COMMAND = 6;
    byte MSG_TYPE_COMMAND_REPLY = 7;
    byte MSG_TYPE_PUSH = 8;
    byte MSG_TYPE_PUSH_REPLY = 9;
    /**
     * 业务类型
     */
    byte BUSINESS_TYPE_RESERVE = 0;// 保留
    /**
     * Business types are a separate field from message types and reuse the same small numbers, so
     * the field has to be known before a value is read.
     */
    byte BUSINESS_TYPE_BIND = 1;// 绑定
    byte BUSINESS_TYPE_UNBIND = 2;// 解绑
    byte BUSINESS_TYPE_CLOSE = 3;// 关闭
    byte BUSINESS_TYPE_KICK = 4;// 踢人
    byte BUSINESS_TYPE_RESET = 5;// 重置
    byte BUSINESS_TYPE_UPDATE = 6;// 更新
    byte BUSINESS_TYPE_LOG = 7;// 日志打印
    byte BUSINESS_TYPE_CONFIG = 8;// 配置推送
    byte BUSINESS_TYPE_UPLOG = 9;// 上传日志
    byte BUSINESS_TYPE_SPUSH = 10;// 服务端推送
    byte BUSINESS_TYPE_CPUSH = 11;// 客户端推送
    byte BUSINESS_TYPE_FORWARD = 12;// 消息转发
    /**
     * 数据格式
     */
    byte DATA_FORMAT_RESERVE = 0;// 保留
    /**
     * The format code says how the payload bytes are to be decoded.
     */
    byte DATA_FORMAT_TEXT = 1;// 文本 UTF-8
    byte DATA_FORMAT_JSON = 2;// JSON 串 UTF-8
    byte DATA_FORMAT_GZIP = 3;// GZIP 压缩
    byte DATA_FORMAT_PB = 4;// PB 序列化
    byte DATA_FORMAT_MP = 5;// Message pack 序列化
    byte DATA_FORMAT_BINARY = 6;// 透传的二进制内容
}
