/*
 * Installs a process-wide handler for uncaught exceptions. It logs the throwable, lets an optional
 * callback close activities, waits one second and then ends the process. init must run first: it
 * saves the previous default handler and puts this one in its place. getInstance lazily creates
 * the single shared instance.
 */
package com.library.lucklibrary.util;

import android.content.Context;
import android.util.Log;

public class RCrashHandler implements Thread.UncaughtExceptionHandler {

    // 单例模式
    private static RCrashHandler INSTANCE;
    private static Context mContext;

    // 获取系统默认的UncaughtException处理器
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashCallback crashCallback = null;

    public void setCrashCallback(CrashCallback crashCallback) {
        this.crashCallback = crashCallback;
    }

    private RCrashHandler() {
    }

    /**
     * The null check is repeated inside the lock, so two threads making the first call together
     * create only one instance.
     */
    public static RCrashHandler getInstance() {
        if (INSTANCE == null) {
            synchronized (RCrashHandler.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RCrashHandler();
                }
            }
        }
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        // The earlier default handler is saved before it is replaced, so it can still be handed
        // the exception later.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 将自定义的UncaughtExceptionHandler设置为系统默认的UncaughtException处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        LogUtils.f("  !!!!    uncaughtException ");
        // catchCrashException is true for every non-null throwable, so the saved handler runs only
        // for a null one. Any real exception, or a missing saved handler, ends the process here.
        if (!catchCrashException(ex) && mDefaultHandler != null) {
            // 跳转到系统默认的异常处理器
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            if (ex != null) {
                ex.printStackTrace();
                LogUtils.e("error", ex.getMessage());
                LogUtils.e(ex.getMessage());
                LogUtils.e("erro", ex.getMessage());
            }
            killProcess();
        }
    }

    private void killProcess() {
        LogUtils.e("  要结束程序了  ");
        // The callback runs on the crashing thread before the pause and exit. It must be set
        // through setCrashCallback before a crash to take effect.
        if (crashCallback != null) {
            crashCallback.cleanActivity();
        }
        try {
            // Waits one second after the callback before exiting. An interruption is logged and
            // the exit still goes ahead.
            Thread.sleep(1 * 1000);
        } catch (InterruptedException e) {
            Log.e("application", "error : ", e);
        }
        //杀掉进程
        System.gc();
        System.exit(-1);    // 退出程序
        android.os.Process.killProcess(android.os.Process.myPid());
        System.gc();
    }

    // 有异常即视为已处理，由本类结束进程
    private boolean catchCrashException(Throwable ex) {
        boolean unHandle = false;
        if (null != ex) {
            unHandle = true;
        }
        return unHandle;
    }

    /**
     * Implemented by the host app to close its activities when a crash is about to end the
     * process.
     */
    public static interface CrashCallback {
        public void cleanActivity();
    }
}
