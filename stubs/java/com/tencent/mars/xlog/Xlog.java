// Stand-in for mars xlog's native Xlog appender: plain text lines appended to <logDir>/<namePrefix>_yyyyMMdd.xlog.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {

    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;

    public static final int AppednerModeAsync = 0;

    private static final String[] LEVEL_NAMES = {"V", "D", "I", "W", "E", "F"};

    private static String logDir;
    private static String namePrefix;
    private static boolean consoleLogOpen;

    /** Sets where lines go; files are appended to line by line, so cacheDir, mode, cacheDays and pubKey have no use here. */
    public static synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix,
                                                 int cacheDays, String pubKey) {
        Xlog.logDir = logDir;
        Xlog.namePrefix = namePrefix;
        new File(logDir).mkdirs();
        Log.setLevel(level);
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleLogOpen = isOpen;
    }

    @Override
    public void log(int level, String tag, String message) {
        if (consoleLogOpen) {
            android.util.Log.println(toAndroidPriority(level), tag == null ? "" : tag, message);
        }
        synchronized (Xlog.class) {
            if (logDir == null) {
                return;
            }
            Date now = new Date();
            String fileName = namePrefix + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".xlog";
            String line = "[" + LEVEL_NAMES[Math.max(0, Math.min(level, LEVEL_NAMES.length - 1))] + "]["
                    + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now) + "]["
                    + android.os.Process.myPid() + ", " + Thread.currentThread().getId() + "][" + tag + "] " + message + "\n";
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(logDir, fileName), true), StandardCharsets.UTF_8)) {
                writer.write(line);
            } catch (IOException e) {
                android.util.Log.e("Xlog", "cannot write " + fileName, e);
            }
        }
    }

    /** Every line is written when logged, so there is no buffer to flush. */
    @Override
    public void appenderFlush(boolean isSync) {
    }

    private static int toAndroidPriority(int level) {
        switch (level) {
            case LEVEL_VERBOSE:
                return android.util.Log.VERBOSE;
            case LEVEL_DEBUG:
                return android.util.Log.DEBUG;
            case LEVEL_INFO:
                return android.util.Log.INFO;
            case LEVEL_WARNING:
                return android.util.Log.WARN;
            default:
                return android.util.Log.ERROR;
        }
    }
}
