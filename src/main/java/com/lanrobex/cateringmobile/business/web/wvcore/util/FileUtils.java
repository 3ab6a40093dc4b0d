/*
 * Writes a stream into a file and empties a directory tree. copyFile takes ownership of the stream
 * and closes it on every path. cleanDirectory removes each entry depth first through deleteFile.
 */
package com.lanrobex.cateringmobile.business.web.wvcore.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 将输入流写入文件，写完后关闭输入流
     *
     * @param inputStream 输入流
     * @param targetFile  目标文件，上级目录不存在时创建
     * @param overwrite   目标文件已存在时是否覆盖，不覆盖时保留原文件
     */
    public static void copyFile(InputStream inputStream, File targetFile, boolean overwrite) throws IOException {
        try {
            // The early return still runs the finally block, so the stream is closed even though
            // nothing is written.
            if (targetFile.exists() && !overwrite) {
                return;
            }
            File parent = targetFile.getParentFile();
            // getParentFile is null for a bare file name; the file then goes into the working
            // directory without any mkdirs.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("mkdirs fail: " + parent.getPath());
            }
            // FileOutputStream truncates an existing file, so overwrite replaces its content
            // rather than appending to it.
            try (OutputStream outputStream = new FileOutputStream(targetFile)) {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * 删除目录下的全部内容，保留目录本身
     *
     * @param dirPath 目录路径
     */
    public static void cleanDirectory(String dirPath) {
        if (dirPath == null) {
            return;
        }
        File[] files = new File(dirPath).listFiles();
        // listFiles gives null when the path is not a directory or cannot be read, and then the
        // call does nothing.
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteFile(file);
        }
    }

    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Children are deleted first, so the directory is empty when its own delete runs. The
        // result of delete is not checked, so an entry that fails to delete stays in place.
        file.delete();
    }
}
