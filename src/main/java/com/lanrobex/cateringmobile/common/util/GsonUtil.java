/*
 * Provides one shared Gson instance with StringConverterUtil registered for String values, built
 * on the first get() call.
 */
package com.lanrobex.cateringmobile.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtil {
    private final Gson mGson;

    private GsonUtil() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // 将JSON null 转为 "" ，这样get后还可以进行字符串比较，类型不会错误。
        gsonBuilder.registerTypeAdapter(String.class, new StringConverterUtil());
        mGson = gsonBuilder.create();
    }

    public static GsonUtil get() {
        return GsonManagerHolder.INSTANCE;
    }

    /**
     * The JVM initializes this holder once, on first access, so concurrent get() calls receive the
     * same instance without locking.
     */
    private static class GsonManagerHolder {
        private static final GsonUtil INSTANCE = new GsonUtil();
    }

    public Gson getGson() {
        return mGson;
    }
}
