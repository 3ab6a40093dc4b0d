// Stand-in for mars xlog's Log: hands each line at or above the set level to the installed LogImp (an Xlog).
package com.tencent.mars.xlog;

public class Log {

    /** Receives the log lines; Xlog is the implementation that writes them to files. */
    public interface LogImp {
        void log(int level, String tag, String message);

        void appenderFlush(boolean isSync);
    }

    private static LogImp logImp;
    private static int level = Xlog.LEVEL_VERBOSE;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static void appenderFlush(boolean isSync) {
        if (logImp != null) {
            logImp.appenderFlush(isSync);
        }
    }

    public static void i(String tag, String message) {
        if (logImp != null && Xlog.LEVEL_INFO >= level) {
            logImp.log(Xlog.LEVEL_INFO, tag, message);
        }
    }
}
