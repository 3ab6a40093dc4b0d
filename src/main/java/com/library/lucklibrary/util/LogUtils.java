/*
 * Gathers app logging in one place. v, d, i, w and e write to logcat only while the static
 * debugState is true. f always writes through xlog, whatever debugState is. initXlog must run
 * before f has a file to write to and before getXlogPath returns a directory. initXlog reads
 * debugState once for xlog's own console output, so a later setDebugState changes only the logcat
 * methods.
 */
package com.library.lucklibrary.util;

import android.util.Log;

import com.library.lucklibrary.LanroBexLibrary;

import com.tencent.mars.xlog.Xlog;

import java.io.File;

/**
 * 日志工具
 * v/d/i/w/e print to logcat while the debug state is on. f goes through xlog into the day's log
 * file getXlogPath()/Logluck_yyyyMMdd.xlog, the file XLogUpload sends.
 */
public class LogUtils {

    private static final String TAG = "LanroBex";

    /**
     * Starts true. A change takes effect on the next v–e call.
     */
    private static boolean debugState = true;

    private static String xlogPath;

    /**
     * 打开xlog日志文件
     */
    public static void initXlog() {
        // Log files go under the files directory, and xlog's working cache goes under the cache
        // directory.
        File dir = new File(LanroBexLibrary.INSTANCE.get().getFilesDir(), "xlog");
        File cacheDir = new File(LanroBexLibrary.INSTANCE.get().getCacheDir(), "xlog");
        xlogPath = dir.getAbsolutePath();
        // Opened at info level, which is the level f writes at.
        Xlog.appenderOpen(Xlog.LEVEL_INFO, Xlog.AppednerModeAsync, cacheDir.getAbsolutePath(), xlogPath, "Logluck", 0, "");
        Xlog.setConsoleLogOpen(debugState);
        // Sends xlog's Log calls, which f uses, to this appender.
        com.tencent.mars.xlog.Log.setLogImp(new Xlog());
    }

    /**
     * 日志文件所在目录，initXlog 之前为 null
     */
    public static String getXlogPath() {
        return xlogPath;
    }

    /**
     * 打开或关闭控制台日志
     */
    public static void setDebugState(boolean debug) {
        debugState = debug;
    }

    public static void v(String msg) {
        // String.valueOf turns a null message into "null" instead of failing.
        if (debugState) Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        if (debugState) Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (debugState) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (debugState) Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        if (debugState) Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (debugState) Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (debugState) Log.e(tag, String.valueOf(msg));
    }

    public static void e(Throwable tr) {
        if (debugState) Log.e(TAG, Log.getStackTraceString(tr));
    }

    /**
     * 写入日志文件
     */
    public static void f(String msg) {
        f(TAG, msg);
    }

    public static void f(String tag, String msg) {
        // There is no debugState check here, so file logging continues when logcat output is off.
        com.tencent.mars.xlog.Log.i(tag, String.valueOf(msg));
    }
}
