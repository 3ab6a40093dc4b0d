package com.lanrobex.cateringmobile.business.web.wvcore.source;

import com.lanrobex.cateringmobile.business.web.wvcore.UpgradeCallback;

import java.io.File;

/**
 * 升级来源：WebView 内核 apk 文件，及其 .so 文件的解压目录
 */
public class UpgradeSource {

    private final File apkFile;

    private final File nativeLibraryDir;

    private final UpgradeCallback upgradeCallback;

    /**
     * @param apkFile          WebView 内核 apk 文件
     * @param nativeLibraryDir apk 中 .so 文件的解压目录
     * @param upgradeCallback  升级结果回调，可为空
     */
    public UpgradeSource(File apkFile, File nativeLibraryDir, UpgradeCallback upgradeCallback) {
        this.apkFile = apkFile;
        this.nativeLibraryDir = nativeLibraryDir;
        this.upgradeCallback = upgradeCallback;
    }

    public File getApkFile() {
        return apkFile;
    }

    public File getNativeLibraryDir() {
        return nativeLibraryDir;
    }

    public UpgradeCallback getUpgradeCallback() {
        return upgradeCallback;
    }
}
