/*
 * Copies native library entries out of an APK, read as a zip archive, into a directory. Entries
 * are first scanned and filtered into a list, then each is streamed through FileUtils.copyFile to
 * a path built from its name. An IOException at any step causes FileUtils.cleanDirectory to be
 * called on the target, and the exception is then rethrown unchecked. The archive is closed
 * whatever happens.
 */
package com.lanrobex.cateringmobile.business.web.wvcore.util;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * apk解析工具.
 */

public class ApksUtils {


    /**
     * 解压apk文件中的.so文件
     *
     * @param apkPath    apk文件的路径
     * @param targetPath 解压到的目录的路径。例如 - context.getFilesDir().getPath()
     */
    public static void extractNativeLibrary(String apkPath, String targetPath) {
        ZipFile zipFile = null;
        try {
            if (TextUtils.isEmpty(apkPath)) {
                // Blank paths throw NullPointerException, which the IOException handler does not
                // catch, so FileUtils.cleanDirectory is not called in that case.
                throw new NullPointerException("apkPath is empty");
            }
            if (TextUtils.isEmpty(targetPath)) {
                throw new NullPointerException("targetPath is empty");
            }
            zipFile = new ZipFile(new File(apkPath));
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            List<ZipEntry> soEntries = new ArrayList<>();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                // Any entry whose name contains "../" is skipped and never written.
                if (entryName.contains("../")) {
                    continue;
                }
                // Picks every file under lib/, whatever its extension, plus any .so file anywhere
                // else in the archive.
                if (!entry.isDirectory() && (entryName.startsWith("lib/") || entryName.endsWith(".so"))) {
                    soEntries.add(entry);
                }
            }
            for (ZipEntry soEntry : soEntries) {
                String[] names = soEntry.getName().split("/");
                // Keeps only the second path segment and the file name: "lib/arm64-v8a/libx.so"
                // goes to targetPath/arm64-v8a/libx.so.
                // Other library files go directly to targetPath under their file name.
                boolean underAbi = soEntry.getName().startsWith("lib/") && names.length > 2;
                File soFile = new File(targetPath, underAbi
                        ? names[1] + "/" + names[names.length - 1] : names[names.length - 1]);
                FileUtils.copyFile(zipFile.getInputStream(soEntry), soFile, true);
            }
        } catch (IOException e) {
            FileUtils.cleanDirectory(targetPath);
            throw new RuntimeException(e);
        } finally {
            if (zipFile != null) {
                try {
                    // A failure while closing is ignored so it cannot replace the method's own
                    // outcome.
                    zipFile.close();
                } catch (IOException ignore) {
                }
            }
        }
    }



}
