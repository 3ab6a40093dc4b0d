// Stand-in for Bugly CrashReport (crash-report service): keeps the settings and user data locally and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CrashReport {

    /** Settings handed to initCrashReport. */
    public static class UserStrategy {
        private final Context context;
        private String appChannel;
        private boolean enableNativeCrashMonitor;
        private String deviceModel;
        private String deviceID;

        public UserStrategy(Context context) {
            this.context = context;
        }

        public String getAppChannel() {
            return appChannel;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public boolean isEnableNativeCrashMonitor() {
            return enableNativeCrashMonitor;
        }

        public void setEnableNativeCrashMonitor(boolean enableNativeCrashMonitor) {
            this.enableNativeCrashMonitor = enableNativeCrashMonitor;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public String getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }
    }

    private static final Map<String, String> userData = new HashMap<>();
    private static String appId;
    private static boolean debug;
    private static UserStrategy strategy;
    private static String userId;

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appId = appId;
        CrashReport.debug = isDebug;
        CrashReport.strategy = strategy;
        android.util.Log.i("CrashReport", "crash reports stay on this device (app " + appId + ", channel "
                + (strategy == null ? null : strategy.getAppChannel()) + ")");
    }

    public static synchronized void putUserData(Context context, String key, String value) {
        userData.put(key, value);
    }

    public static synchronized void setUserId(String id) {
        userId = id;
    }
}
