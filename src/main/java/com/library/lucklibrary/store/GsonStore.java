/*
 * Holds one Gson with default settings, shared by every caller of get().
 */
package com.library.lucklibrary.store;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson封装是使用Holder模式的懒汉单例
 */
public class GsonStore {

    private final Gson defaultGson;

    /**
     * This nested class is initialized on the first get() call, and the instance is created at
     * that point.
     */
    private static class GsonStoreHolder{
        private static final GsonStore INSTANCE = new GsonStore();
    }

    private GsonStore() {
        defaultGson = new GsonBuilder().create();
    }

    public static GsonStore get() {
        return GsonStoreHolder.INSTANCE ;
    }

    public Gson getDefault() {
        return defaultGson;
    }

}
