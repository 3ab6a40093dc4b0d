/*
 * Reports the version name of the WebView package in use, and prepares an upgrade by extracting
 * native libraries from a given apk into a given directory. upgrade reads the apk, the target
 * directory and the callback from an UpgradeSource and returns nothing. Its outcome goes through
 * the callback: progress 0, then progress 100 and completion, or else an error.
 */
package com.lanrobex.cateringmobile.business.web.wvcore;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import com.lanrobex.cateringmobile.business.web.wvcore.source.UpgradeSource;
import com.lanrobex.cateringmobile.business.web.wvcore.util.ApksUtils;

import java.io.File;

/**
 * 系统 WebView 版本查询与内核升级。
 * 升级只准备升级来源中的内核 apk（解压其 .so 文件）；系统 WebView 包本身由设备更新。
 */
public class WebViewUpgradeUtil {

    /**
     * 获取系统 WebView 包的版本名，例 "109.0.5414.86"；取不到时返回 null
     */
    public static String getSystemWebViewPackageVersion() {
        // WebView.getCurrentWebViewPackage exists only from API 26, so older devices get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        PackageInfo packageInfo = WebView.getCurrentWebViewPackage();
        return packageInfo == null ? null : packageInfo.versionName;
    }

    /**
     * 按升级来源升级，结果通过来源中的回调返回
     *
     * @param upgradeSource 升级来源
     */
    public static synchronized void upgrade(UpgradeSource upgradeSource) {
        // The method is synchronized on the class, so two upgrades never extract at the same time.
        UpgradeCallback callback = upgradeSource.getUpgradeCallback();
        File apkFile = upgradeSource.getApkFile();
        try {
            // A null file, or a path naming a directory, is reported as an error before any
            // progress is sent.
            if (apkFile == null || !apkFile.isFile()) {
                throw new WebViewReplaceException("upgrade apk not found: " + apkFile);
            }
            if (callback != null) {
                callback.onUpgradeProcess(0f);
            }
            ApksUtils.extractNativeLibrary(apkFile.getPath(), upgradeSource.getNativeLibraryDir().getPath());
            if (callback != null) {
                callback.onUpgradeProcess(100f);
                callback.onUpgradeComplete();
            }
        } catch (WebViewReplaceException e) {
            if (callback != null) {
                callback.onUpgradeError(e);
            }
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onUpgradeError(new WebViewReplaceException("extract native library fail", e));
            }
        }
    }
}
