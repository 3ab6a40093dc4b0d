/*
 * Acts as the app-wide entry point to MMKV. init must run first, because every put/get call here
 * goes through a default store that is created lazily with MMKV.defaultMMKV. Extra stores are
 * reached through getKVImpl by ID and cached as KVImpl wrappers in a map held by this object. The
 * put/get pairs only ever touch the default store, never the ID-based ones.
 */
package com.library.lucklibrary.store

import android.app.Application
import android.os.Parcelable
import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKV

/**
 * MMKV代理
 */
object KVStore {

    // 初始化MMKV
    fun init(application: Application) {
        // MMKV passes in the name of the native library it needs, and ReLinker loads it using the
        // application context.
        MMKV.initialize(application) {
            ReLinker.loadLibrary(application, it)
        }
    }

    /**
     * Lazy so that MMKV.defaultMMKV first runs on first use, which has to come after init.
     */
    private val defaultMMKVImpl by lazy {
        val mmkv = MMKV.defaultMMKV()
        KVImpl(mmkv)
    }

    private val kvImplMap = mutableMapOf<String, KVImpl>()

    /**
     * 获取KV实现类
     */
    fun getKVImpl(mmapId: String): KVImpl {
        // An empty ID maps to the default store. Otherwise the first call for an ID opens and
        // caches its wrapper, and later calls with the same ID reuse it.
        return if (mmapId.isEmpty()) {
            defaultMMKVImpl
        } else {
            kvImplMap[mmapId] ?: run {
                val mmkv = MMKV.mmkvWithID(mmapId)
                val kvImpl = KVImpl(mmkv)
                kvImplMap[mmapId] = kvImpl
                kvImpl
            }
        }
    }

    fun put(key: String, value: Boolean) = defaultMMKVImpl.encode(key, value)

    fun getBoolean(key: String, defaultValue: Boolean? = false) = defaultMMKVImpl.decodeBool(key, defaultValue ?: false)

    fun put(key: String, value: Int) = defaultMMKVImpl.encode(key, value)

    fun getInt(key: String, defaultValue: Int? = 0) = defaultMMKVImpl.decodeInt(key, defaultValue ?: 0)

    fun put(key: String, value: Long) = defaultMMKVImpl.encode(key, value)

    fun getLong(key: String, defaultValue: Long? = 0) = defaultMMKVImpl.decodeLong(key, defaultValue ?: 0L)

    fun put(key: String, value: Double) = defaultMMKVImpl.encode(key, value)

    fun getDouble(key: String, defaultValue: Double? = 0.0) = defaultMMKVImpl.decodeDouble(key, defaultValue ?: 0.0)

    fun put(key: String, value: String) = defaultMMKVImpl.encode(key, value)

    fun getString(key: String, defaultValue: String? = null): String? {
        return defaultMMKVImpl.decodeString(key, defaultValue)
    }

    fun put(key: String, value: Parcelable) = defaultMMKVImpl.encode(key, value)

    /**
     * The class is typed Class<out Parcelable>, so the result comes back as plain Parcelable and
     * callers must cast it.
     */
    fun getParcelable(key: String, type: Class<out Parcelable>): Parcelable? {
        return defaultMMKVImpl.decodeParcelable(key, type)
    }

    fun put(key: String, value: Set<String>) = defaultMMKVImpl.encode(key, value)

    fun getStringSet(key: String, value: Set<String>? = null): Set<String>? {
        return defaultMMKVImpl.decodeStringSet(key, value)
    }

    fun containsKey(key: String) = defaultMMKVImpl.containsKey(key)

    fun removeKey(key: String) = defaultMMKVImpl.remove(key)
}
