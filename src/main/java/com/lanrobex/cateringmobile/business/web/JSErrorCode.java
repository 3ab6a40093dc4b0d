/*
 * Integer status codes placed in results sent back to page scripts: 1 means success, 1000 to 1023
 * name specific failures, and 99999 marks offline mode. No two constants share a value, so each
 * code maps to one case. JsResultCreator writes the literal 1 for success rather than
 * CODE_SUCCESS, so changing that constant would not change what its success builders emit.
 */
package com.lanrobex.cateringmobile.business.web;

/**
 * Holds only public static final int constants, which Java inlines into the classes using them at
 * compile time, so changing a value requires rebuilding those classes.
 */
public class JSErrorCode {

    /**
     * 成功
     */
    public static final int CODE_SUCCESS = 1;

    /**
     * 未知的错误
     */
    public static final int CODE_UNKNOWN = 1000;

    /**
     * 不支持的事件
     */
    public static final int CODE_EVENT_NOT_SUPPORT = 1001;

    /**
     * 参数错误
     */
    public static final int CODE_PARAM_ERROR = 1002;

    /**
     * JSON 解析错误
     */
    public static final int CODE_JSON_ERROR = 1003;

    /**
     * 数据库插入错误
     */
    public static final int CODE_DB_INSERT_ERROR = 1004;
    /**
     * 数据库删除错误
     */
    public static final int CODE_DB_DELETE_ERROR = 1005;

    /**
     * 数据库更新错误
     */
    public static final int CODE_DB_UPDATE_ERROR = 1006;

    /**
     * 数据库查询错误
     */
    public static final int CODE_DB_QUERY_ERROR = 1007;

    /**
     * 连接网络打印机错误
     */
    public static final int CODE_CONNECT_NET_PRINTER_ERROR = 1008;

    /**
     * 不支持的数据同步
     */
    public static final int CODE_NOT_SUPPORT_SYNC = 1009;

    /**
     * 打印机不存在
     */
    public static final int CODE_PRINTER_NOT_EXIST = 1010;

    /**
     * 打印机已存在
     */
    public static final int CODE_PRINTER_HAS_EXIST = 1011;

    /**
     * 打印失败
     */
    public static final int CODE_PRINT_FAIL = 1012;

    /**
     * 用户未登录
     */
    public static final int CODE_NOT_LOGIN = 1013;

    /**
     * 数据未找到
     */
    public static final int CODE_NOT_FIND = 1014;

    /**
     * 请求超时
     */
    public static final int CODE_TIME_OUT = 1015;

    /**
     * 失败
     */
    public static final int CODE_FAIL = 1016;

    /**
     * 主收银一体机为空
     */
    public static final int CODE_MAIN_CASHIER_IP = 1017;

    /**
     * 扫码失败
     */
    public static final int SCAN_CODE_FAIL = 1018;

    /**
     * 取消扫码
     */
    public static final int SCAN_CODE_CANCEL = 1019;

    /**
     * 返回数据为空
     */
    public static final int RESULT_NULL_POINT = 1020;

    /**
     * 选择照片失败
     */
    public static final int SELECT_PHOTO_FAIL = 1021;

    /**
     * 取消选择照片
     */
    public static final int SELECT_PHOTO_CANCEL = 1022;

    /**
     * 操作原因为空
     */
    public static final int CODE_EMPTY_REASON = 1023;

    /**
     * 离线模式
     */
    public static final int CODE_OFFLINE_MODE = 99999;

}
