package com.lanrobex.cateringmobile.business.web;

/**
 * 结果消息回调
 */
public interface ResultCallback {
    /**
     * 回调结果消息
     *
     * @param result 回调数据
     */
    void onResult(JsResult<Object> result);
}
