// Stand-in for MMKV (native key-value store): one SharedPreferences file per mmapId, Parcelables as Base64 Parcel bytes.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {

    /** Loads a native library by name; the stand-in has none to load. */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static final String DEFAULT_MMAP_ID = "mmkv.default";
    private static Context appContext;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Remembers the context the stores are opened with and returns the directory they live in. */
    public static String initialize(Context context, LibLoader loader) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getDataDir().getAbsolutePath() + "/shared_prefs";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_MMAP_ID);
    }

    public static synchronized MMKV mmkvWithID(String mmapId) {
        if (appContext == null) {
            throw new IllegalStateException("MMKV.initialize must run before a store is opened");
        }
        MMKV mmkv = instances.get(mmapId);
        if (mmkv == null) {
            mmkv = new MMKV(appContext.getSharedPreferences(mmapId, Context.MODE_PRIVATE));
            instances.put(mmapId, mmkv);
        }
        return mmkv;
    }

    public boolean encode(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = preferences.getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public boolean encode(String key, int value) {
        return preferences.edit().putInt(key, value).commit();
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = preferences.getAll().get(key);
        return value instanceof Integer || value instanceof Long ? ((Number) value).intValue() : defaultValue;
    }

    public boolean encode(String key, long value) {
        return preferences.edit().putLong(key, value).commit();
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = preferences.getAll().get(key);
        return value instanceof Integer || value instanceof Long ? ((Number) value).longValue() : defaultValue;
    }

    /** Doubles keep every bit: they are stored as the text of the number. */
    public boolean encode(String key, double value) {
        return preferences.edit().putString(key, Double.toString(value)).commit();
    }

    public double decodeDouble(String key, double defaultValue) {
        Object value = preferences.getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public boolean encode(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        Object value = preferences.getAll().get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public boolean encode(String key, Set<String> value) {
        return preferences.edit().putStringSet(key, value == null ? null : new HashSet<>(value)).commit();
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object value = preferences.getAll().get(key);
        if (value instanceof Set) {
            @SuppressWarnings("unchecked") Set<String> set = (Set<String>) value;
            return new HashSet<>(set);
        }
        return defaultValue;
    }

    /** Writes the Parcelable's parcel bytes, Base64 encoded. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return preferences.edit().remove(key).commit();
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            String encoded = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
            return preferences.edit().putString(key, encoded).commit();
        } finally {
            parcel.recycle();
        }
    }

    /** Reads the bytes back through the class's CREATOR; null when absent or unreadable. */
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object value = preferences.getAll().get(key);
        if (!(value instanceof String) || tClass == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode((String) value, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Field creatorField = tClass.getField("CREATOR");
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) creatorField.get(null);
            return tClass.cast(creator.createFromParcel(parcel));
        } catch (ReflectiveOperationException | IllegalArgumentException | ClassCastException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public boolean containsKey(String key) {
        return preferences.contains(key);
    }

    /** Removes the key at once and hands back an editor for further changes (they need commit). */
    public SharedPreferences.Editor remove(String key) {
        SharedPreferences.Editor editor = preferences.edit().remove(key);
        editor.commit();
        return editor;
    }
}
