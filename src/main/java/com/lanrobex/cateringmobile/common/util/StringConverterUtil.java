/*
 * Gson adapter for String fields. Serialize writes null as an empty JSON string, and deserialize
 * turns whatever JSON shape arrives into a String instead of failing. Arrays, objects and
 * primitives each take their own branch, with logging through LogUtils. An IllegalStateException
 * thrown inside the branch checks yields "".
 */
package com.lanrobex.cateringmobile.common.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.library.lucklibrary.util.LogUtils;

import java.lang.reflect.Type;

/**
 * String 类型的 Gson 序列化 / 反序列化转换
 */
public class StringConverterUtil implements JsonSerializer<String>,
        JsonDeserializer<String> {

    /**
     * 序列化，null 转为空字符串
     */
    @Override
    public JsonElement serialize(String in, Type type,
                                 JsonSerializationContext context) {
        // Null input becomes "", so the output JSON never carries null for this type.
        if(in==null){
            return new JsonPrimitive("");
        } else {
            return new JsonPrimitive(in.toString());
        }
    }

    /**
     * 反序列化
     */
    @Override
    public String deserialize(JsonElement in, Type type,
                              JsonDeserializationContext context) throws JsonParseException {
        if (in != null) {
            try {
                if (in.isJsonArray()) {
                    LogUtils.i("  是数组 " + in.getAsJsonArray().size());
                    // An empty array maps to null, not to "".
                    if (in.getAsJsonArray().size() == 0) {//如果是空数组
                        return null;
                    } else {//否则是其他的数组
                        // Gson's JsonArray.getAsString only succeeds for a single-element array
                        // and returns that element's string, e.g. ["abc"] gives "abc". A longer
                        // array throws IllegalStateException, which the catch below turns into "".
                        return in.getAsJsonArray().getAsString();
                    }
                } else if (in.isJsonNull()) {
                    LogUtils.i("  json null ");
                } else if (in.isJsonPrimitive()) {
                    // 基本类型在下面直接读取
                } else if (in.isJsonObject()) {
                    LogUtils.i("  json object  ");
                    // A nested object is kept as its raw JSON text, e.g. {"a":1} becomes the
                    // string {"a":1}.
                    return in.toString();
                } else {
                    LogUtils.i("  json other  ");
                }
            }catch (IllegalStateException e){
                LogUtils.v(" "+in.toString());
                LogUtils.e(" 异常了");
                return "";
            }

            // Primitives come back as their text, e.g. the number 12 becomes "12" and true becomes
            // "true".
            return in.getAsJsonPrimitive().getAsString();

        } else {
            return "";
        }
    }

}
