/*
 * Builds the replies sent back for JavaScript requests in two forms: org.json objects with code,
 * msg, msgId and data keys, and JsResult objects. Errors take either an explicit code and message
 * or derive both from a throwable through ServiceResultKt. Success replies carry code 1 and a
 * fixed message; the JSON form turns the payload into JSON values via Gson, while the JsResult
 * form turns org.json trees into nested maps and lists through the recursive joToMap and joToList.
 */
package com.lanrobex.cateringmobile.business.web;

import android.util.Log;

import com.library.lucklibrary.util.LogUtils;
import com.lanrobex.cateringmobile.common.util.GsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建 Js 回调结果
 */
public class JsResultCreator {

    /**
     * 创建错误结果数据
     *
     * @param code  错误码
     * @param msgId jsApi 上下文Id
     * @param msg   错误信息
     */
    public static JSONObject createErrorMsg(int code, String msgId, String msg) {
        JSONObject jsMsg = new JSONObject();
        try {
            jsMsg.put("code", code);
            // On Android, put with a null value removes the key, so a null msg or msgId leaves
            // that key out of the reply.
            jsMsg.put("msg", msg);
            jsMsg.put("msgId", msgId);
        } catch (JSONException e) {
            // Failures are only printed; whatever keys were already added are still returned.
            e.printStackTrace();
        }

        return jsMsg;
    }

    /**
     * 创建错误结果数据
     *
     * @param msgId jsApi 上下文Id
     * @param e     异常数据
     */
    public static JSONObject createErrorMsg(String msgId, Throwable e) {
        JSONObject jsMsg = new JSONObject();
        try {
            // Code and message come from the same helpers as createErrorResult(Throwable, String),
            // so both forms agree for one error.
            jsMsg.put("code", ServiceResultKt.getErrorCode(e));
            jsMsg.put("msg", ServiceResultKt.getMsg(e));
            jsMsg.put("msgId", msgId);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return jsMsg;
    }

    /**
     * 创建成功结果数据
     *
     * @param msgId jsApi 上下文Id
     * @param data  回调数据
     */
    public static JSONObject createSuccessMsg(String msgId, Object data) {
        JSONObject jsMsg = new JSONObject();
        try {
            jsMsg.put("code", 1);
            jsMsg.put("msg", "成功");
            jsMsg.put("msgId", msgId);

            // These types are stored as they are. Other numbers are not listed and fall through
            // to the Gson object branch.
            if (data instanceof JSONObject || data instanceof JSONArray || data instanceof String ||
                    data instanceof Double || data instanceof Integer ||
                    data instanceof Long || data instanceof Boolean) {

                // Android's JSONObject rejects NaN and infinite doubles here; the exception is
                // caught below and the reply then has no data key.
                jsMsg.put("data", data);

            } else if (data instanceof List) {
                // Serializing with Gson and reparsing yields a real JSONArray, so data is nested
                // JSON rather than a quoted string.
                final String json = GsonUtil.get().getGson().toJson(data);
                jsMsg.put("data", new JSONArray(json));
            } else {
                if (data != null) {
                    // The Gson output must be JSON object text; anything else makes the JSONObject
                    // constructor throw, and the reply is returned without data.
                    final String json = GsonUtil.get().getGson().toJson(data);
                    jsMsg.put("data", new JSONObject(json));
                } else {
                    // Null data becomes an empty object, so the data key is present for null.
                    jsMsg.put("data", new JSONObject());
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsMsg;
    }

    /**
     * 创建js 回调结果对象
     *
     * @param error 错误对象
     * @param msgId jsApi 上下文ID
     */
    public static JsResult<Object> createErrorResult(Throwable error, String msgId) {

        return new JsResult<Object>(ServiceResultKt.getErrorCode(error), msgId,
                ServiceResultKt.getMsg(error), null);
    }

    /**
     * 创建js 回调结果对象
     *
     * @param code 错误码
     * @param msg  错误信息
     * @param msgId jsApi 上下文ID
     */
    public static JsResult<Object> createErrorResult(int code, String msgId, String msg) {

        return new JsResult<Object>(code, msgId,
                msg, null);
    }

    /**
     * 创建js 回调成功结果对象
     *
     * @param data 回调数据
     * @param msgId jsApi 上下文ID
     */
    public static <T> JsResult<Object> createSuccessResult(String msgId, T data) {

        // JSON trees become plain collections, e.g. {"a":[1,{"b":2}]} becomes a map whose a holds
        // a list of 1 and a map of b to 2; other non-null values, lists included, pass unchanged.
        if (data instanceof JSONObject) {
            data = (T) joToMap((JSONObject) data);
        } else if (data instanceof JSONArray) {
            data = (T) joToList((JSONArray) data);
        } else if (data == null) {
            // Null becomes an immutable empty map.
            data = (T) Collections.emptyMap();
        }

        return new JsResult<>(1, msgId, "成功", data);
    }

    /**
     * 将{@link JSONObject} 转化为Map
     */
    private static Map<String, Object> joToMap(JSONObject jo) {
        // Empty input returns the shared immutable empty map, while non-empty input gets a mutable
        // LinkedHashMap in iterator key order.
        if (jo == null || jo.length() == 0) {
            return Collections.emptyMap();
        }

        Iterator<String> iterator = jo.keys();
        Map<String, Object> map = new LinkedHashMap();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = jo.opt(key);
            if (value instanceof JSONObject) {
                map.put(key, joToMap((JSONObject) value));
            } else if (value instanceof JSONArray) {
                map.put(key, joToList((JSONArray) value));
            } else {
                // Leaf values, including the JSONObject.NULL sentinel for explicit nulls, are
                // stored as opt returns them.
                map.put(key, value);
            }
        }

        return map;
    }

    /**
     * 将{@link JSONArray} 转化为List
     */
    private static List<Object> joToList(JSONArray ja) {
        if (ja == null || ja.length() == 0) {
            return Collections.emptyList();
        }
        List<Object> list = new ArrayList<>();
        int size = ja.length();
        for (int i = 0; i < size; i++) {
            try {
                // An element get cannot return is logged and skipped, so the list can be shorter
                // than the array.
                Object value = ja.get(i);
                if (value instanceof JSONObject) {
                    list.add(joToMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    list.add(joToList((JSONArray) value));
                } else {
                    list.add(value);
                }
            } catch (JSONException e) {
                LogUtils.e(Log.getStackTraceString(e));
            }

        }
        return list;
    }
}
