/*
 * Wraps one MMKV instance and hands each typed encode/decode call straight to it, so callers get
 * get/put pairs for booleans, numbers, strings, Parcelables and string sets. Decoders that take a
 * nullable default replace null with false, 0, 0L or 0.0 before asking MMKV.
 */
package com.library.lucklibrary.store

import android.os.Parcelable
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

class KVImpl constructor(private val mmkv: MMKV) {

    /**
     * Opens and returns a separate store by ID without touching or using the wrapped mmkv
     * instance.
     */
    fun getKVStore(mmapId: String): MMKV {
        return MMKV.mmkvWithID(mmapId)
    }

    fun encode(key: String, value: Boolean) = mmkv.encode(key, value)

    /**
     * Passing null explicitly as the default gives false here instead of reaching MMKV as null.
     */
    fun decodeBool(key: String, defaultValue: Boolean? = false) = mmkv.decodeBool(key, defaultValue ?: false)

    fun encode(key: String, value: Int) = mmkv.encode(key, value)

    fun decodeInt(key: String, defaultValue: Int? = 0) = mmkv.decodeInt(key, defaultValue ?: 0)

    fun encode(key: String, value: Long) = mmkv.encode(key, value)

    fun decodeLong(key: String, defaultValue: Long? = 0) = mmkv.decodeLong(key, defaultValue ?: 0L)

    fun encode(key: String, value: Double) = mmkv.encode(key, value)

    fun decodeDouble(key: String, defaultValue: Double? = 0.0) = mmkv.decodeDouble(key, defaultValue ?: 0.0)

    fun encode(key: String, value: String) = mmkv.encode(key, value)

    fun decodeString(key: String, defaultValue: String? = null): String? {
        return mmkv.decodeString(key, defaultValue)
    }

    fun encode(key: String, value: Parcelable) = mmkv.encode(key, value)

    fun <T : Parcelable> decodeParcelable(key: String, type: Class<T>): T? {
        return mmkv.decodeParcelable(key, type)
    }

    fun encode(key: String, value: Set<String>) = mmkv.encode(key, value)

    fun decodeStringSet(key: String, defaultValue: Set<String>? = null): Set<String>? {
        return mmkv.decodeStringSet(key, defaultValue)
    }

    /**
     * Returns MMKV's SharedPreferences.Editor result, so calls can be chained after the removal.
     */
    fun remove(key: String): SharedPreferences.Editor = mmkv.remove(key)

    fun containsKey(key: String) = mmkv.containsKey(key)
}
