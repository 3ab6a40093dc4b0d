/*
 * Storage helpers: creating folders, picking a per-type app directory on external storage with a
 * fallback to internal storage, taking the name part of a path, and hashing a file's contents with
 * MD5. getImageDir and getDownloadDir both go through getCacheDir, which also creates the
 * directory when it is missing.
 */
package com.library.lucklibrary.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest

object FileUtil {
    /**
     * 判断路径是否存在，不存在则创建
     *
     * @param path
     */
    fun folderCheck(path: String): Boolean {
        var ishave = true
        val file = File(path)
        //判断文件是否存在
        if (file.exists()) {
            LogUtils.i(" 已存 在 ")

            ishave = true
        } else {
            LogUtils.i(" 不 存 在 ")
            ishave = false
            file.mkdirs()
        }

        return ishave
    }


    /*获取图片文件路径*/
    fun getImageDir(context: Context): String {
        return getCacheDir(context, Environment.DIRECTORY_PICTURES)
    }


    /*获取下载文件路径*/
    fun getDownloadDir(context: Context): String {
        return getCacheDir(context, Environment.DIRECTORY_DOWNLOADS)
    }

    /**
     * 获取缓存文件夹（创建）
     *
     * @param context         context
     * @param type            environment常量或自定义常量
     * @return 总是返回一个缓存的可写的文件夹路径。如果SD卡不可用，则返回手机内部存储的路径
     */
    private fun getCacheDir(context: Context, type: String): String {
        var cachePath = ""

        // External storage is used when it is mounted, or when the primary external storage is not
        // removable.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {

            // getExternalFilesDir can return null when storage is unavailable, hence the fallback
            // to filesDir.
            val externalFilesDir = context.getExternalFilesDir(type)
            if (externalFilesDir == null) {
                cachePath = context.filesDir.absolutePath
            } else {
                cachePath = externalFilesDir.absolutePath
            }


        } else {
            cachePath = context.filesDir.absolutePath
        }

        // A failure to create the folder is only printed; the path is returned either way.
        try {
            val file = File(cachePath)
            if (!file.exists()) {
                file.mkdirs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return cachePath
    }

    /**
     * 获取文件名
     *
     * @param pathandname
     * @return
     */
    fun getFileName(pathandname: String): String {

        var filename = ""
        // Only "/" counts as a separator; "a.txt" has none and yields an empty name, and "dir/"
        // yields an empty name too.
        val start = pathandname.lastIndexOf("/")

        if (start != -1) {
            filename = pathandname.substring(start + 1)
        }
        return filename
    }


    /**
     * 获取文件的md5码
     */
    fun getFileMD5s(file: File): String? {
        // Directories and missing files return null before any stream is opened.
        if (!file.isFile) {
            return null
        }
        var digest: MessageDigest? = null
        var `in`: FileInputStream? = null
        // Reads in 1 KB chunks, so the whole file is never held in memory.
        val buffer = ByteArray(1024)
        var len: Int
        try {
            digest = MessageDigest.getInstance("MD5")
            `in` = FileInputStream(file)
            while (true) {
                len = `in`.read(buffer, 0, 1024)
                if(len==-1){
                    break
                }

                digest.update(buffer, 0, len)
            }
            // Closes the stream on the success path; on failure the catch closes it and returns
            // null.
            `in`.close()
        } catch (e: Exception) {
            e.printStackTrace()
            try { `in`?.close() } catch (ignored: Exception) { }
            return null
        }

        // Sign 1 makes BigInteger treat the 16 digest bytes as positive; toString(16) drops
        // leading zeros, so padStart restores the fixed 32 hex characters, e.g. a digest starting
        // 0x0a keeps its "0a" prefix.
        return BigInteger(1, digest!!.digest()).toString(16).padStart(32, '0')
    }
}
