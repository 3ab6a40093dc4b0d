/*
 * Uploads one day's xlog file, chosen by how many days before today it was written. Both entry
 * points flush xlog and build the name Logluck_<yyyyMMdd>.xlog under LogUtils.getXlogPath()
 * through getPastDate and filePath. They then check that the file exists, hand it to
 * Okhttp3Utils.uploadFilePost and log the result. ServiceUpLogs bounds the day offset and passes
 * no callback. upLogs skips the bound and reports a missing file both to its callback and with a
 * toast.
 */
package com.lanrobex.cateringmobile.common.util;

import android.text.TextUtils;

import com.library.lucklibrary.LanroBexLibrary;
import com.library.lucklibrary.util.LogUtils;
import com.library.lucklibrary.util.ToastUtilKt;
import com.selsalor.cashclient.push.ws.Okhttp3Utils;
import com.tencent.mars.xlog.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日志上传
 */
public class XLogUpload {


    public static void ServiceUpLogs(int dataPast) {

        // Asks xlog to flush its buffered output before the file is located, so recent entries can
        // be in it.
        Log.appenderFlush(false);
        // 10000 不做范围检查
        if (dataPast != 10000) {
            // Offsets outside 0 to 30 days are rejected, e.g. 31 logs an error and uploads
            // nothing.
            if (dataPast < 0 || dataPast > 30) {
                LogUtils.e(" 出错了");
                return;
            }
        }


        String path = filePath(getPastDate(dataPast));

        if (TextUtils.isEmpty(path)){
            LogUtils.e(" 路径不能为空: " + path);
            return;
        }
        //上传文件
        LogUtils.f(" up load file path : " + path);
        File file = new File(path);

        // A day with no log file ends with only an error log, since this path has no callback to
        // notify.
        if (!file.exists()) {
            LogUtils.e(" 文件不存在");
            return;
        }

        LogUtils.d("  result: " + Okhttp3Utils.uploadFilePost("http://applog.vendor.example:10240/upload", file, "432423",null));
    }

    /**
     * The callback is called directly when the file is missing, so it must not be null there.
     * Otherwise it goes on to the upload call.
     */
    public static void upLogs(int dataPast, Okhttp3Utils.HttpCallBack callback){

        Log.appenderFlush(false);

        String path = filePath(getPastDate(dataPast));

        if (TextUtils.isEmpty(path)){
            LogUtils.e(" 路径不能为空: " + path);
            callback.onFailure("文件不存在");
            ToastUtilKt.toast(LanroBexLibrary.INSTANCE.get(),"文件不存在");
            return;
        }

        LogUtils.f(" up load file path : " + path);
        File file = new File(path);
        if (!file.exists()) {
            LogUtils.e(" 文件不存在");
            callback.onFailure("文件不存在");
            ToastUtilKt.toast(LanroBexLibrary.INSTANCE.get(),"文件不存在");
            return;
        }

        LogUtils.d("  result: " + Okhttp3Utils.uploadFilePost("http://applog.vendor.example:10240/upload", file, "432423",callback));

    }

    private static String filePath(String fileName){

        String fileResult = LogUtils.getXlogPath() + "/" + "Logluck_" + fileName + ".xlog";
        LogUtils.d(" 内部路径； "+ fileResult);
        return fileResult;
    }

    private static String getPastDate(int dataPast) {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so subtracting past the start of the year rolls back
        // into the previous year, e.g. day 2 minus 5 lands in late December.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - dataPast);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String result = format.format(today);
        android.util.Log.e(null,result);
        return result;
    }
}
