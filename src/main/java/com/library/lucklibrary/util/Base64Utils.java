/*
 * Converts a file on disk into a Base64 string, and a Base64 string into a Bitmap. Both directions
 * use Android's Base64 with the DEFAULT flag, so encoded text is wrapped with line breaks.
 */
package com.library.lucklibrary.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.library.lucklibrary.LanroBexLibrary;

import java.io.File;
import java.io.FileInputStream;

public class Base64Utils {
    /**
     * 将文件转成base64 字符串
     *
     * @param path 文件路径
     * @return base64 字符串，文件不存在或读取失败时为空串
     */
    public static String fileEncoder(String path) {

        File file = new File(path);
        // A missing file shows a toast through the library's application context and returns an
        // empty string, which is the same value a read failure leaves behind.
        if (!file.exists()) {
            ToastUtilKt.toast(LanroBexLibrary.INSTANCE.get(), "上传文件不存在");
            return "";
        }

        String result = "";
        try {
            FileInputStream inputFile = new FileInputStream(file);
            // The buffer is sized from the file length cast to int, so the whole file is held in
            // memory at once.
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            result = android.util.Base64.encodeToString(buffer, android.util.Base64.DEFAULT);
            Log.e("Base64", "Base64---->" + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * base64转为bitmap
     *
     * @param base64Data
     * @return
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        // BitmapFactory gives null when the decoded bytes are not a readable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

}
