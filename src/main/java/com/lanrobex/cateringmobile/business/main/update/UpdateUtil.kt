/*
 * Checks a remote endpoint for a newer build, offers it through CheckUpdateView, downloads an APK
 * to a file and launches the system installer for it. check sends the request through the shared
 * HttpClient and, on a business success, compares the reported VersionCode with a fixed threshold
 * before it opens the dialog. installApk validates the archive before it starts the intent that
 * getInstallIntent builds, and it deletes a file that cannot be parsed.
 */
package com.lanrobex.cateringmobile.business.main.update

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.library.lucklibrary.net.HttpCallback
import com.library.lucklibrary.net.HttpClient
import com.library.lucklibrary.net.NetworkScheduler
import com.library.lucklibrary.net.download.DownloadUtils
import com.library.lucklibrary.net.download.JsDownloadListener
import com.library.lucklibrary.util.ActivityManager
import com.library.lucklibrary.util.LogUtils
import com.library.lucklibrary.util.toast
import com.lanrobex.cateringmobile.business.main.api.MainApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.InputStream

class UpdateUtil {

    companion object {
        /**
         * Shared by all UpdateUtil instances; while it is false, silent checks (isShow false)
         * return before any request is made.
         */
        var isFirstCheck = true
    }

    /**
     * isShow true marks a check the user asked for: a toast reports that no update exists, whereas
     * a silent check stays quiet in that case.
     */
    fun check(isShow: Boolean) {
        if (!isShow && !isFirstCheck) {
            return
        }
        HttpClient.getInstance().create(MainApi::class.java)
                .checkUpdate(System.getProperty("catering.updateUrl") ?: "https://upgrade.example/mobile/update.json")
                .compose(NetworkScheduler.compose())
                .subscribe(object : HttpCallback<Map<String, Any?>>() {
                    override fun businessFail(statusCode: Int, message: String) {
                        ActivityManager.currentActivity?.toast(message)
                    }

                    override fun businessSuccess(result: Map<String, Any?>) {
                        if (result.isNotEmpty()) {
                            LogUtils.d("更新：$result")
                            // The cast is non-nullable, so the response must carry VersionCode as
                            // a Double; for example 100167.0 opens the dialog, while 100166.0
                            // falls to the isShow branch.
                            val newVersionCode = result["VersionCode"] as Double
                            val newVersionName = result["VersionName"] as String?
                            if (newVersionCode > 100166) {
                                val apkMd5 = result["ApkMd5"] as String?
                                val downloadUrl = result["DownloadUrl"] as String?
                                val modifyContent = result["ModifyContent"] as String?
                                ActivityManager.currentActivity?.let {
                                    val checkUpdateView = CheckUpdateView(it)
                                    // The dialog opens only while some activity is current; the
                                    // download URL, change notes and MD5 from the response are
                                    // passed on as they are and may be null.
                                    checkUpdateView.showUpdateView(ActivityManager.currentActivity, 1, newVersionName, downloadUrl, modifyContent, false, null, apkMd5)
                                }
                            } else if (isShow) {
                                ActivityManager.currentActivity?.toast("已是最新版本")
                            }
                        }
                    }
                })
    }

    /**
     * The subscriber gets the stream on the main thread only after writeFile has returned for it,
     * and an exception from the request or from writeFile reaches its onError instead.
     */
    fun <T> download(url: String, file: File, jsDownloadListener: JsDownloadListener, subscriber: Observer<InputStream>) {
        val httpUrl = "https://api.example/api/"
        val downloadUtils = DownloadUtils(httpUrl, jsDownloadListener)
        downloadUtils.getRetrofit().create(MainApi::class.java)
                .downloadApk(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                //将ResponseBody转换成缓存读取流
                .map { responseBody -> responseBody.byteStream() }
                //将数据写入本地文件
                .observeOn(Schedulers.computation())
                .doOnNext {inputStream ->  downloadUtils.writeFile(inputStream, file ) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
    }

    /**
     * Returns false without starting anything when validation fails, and by then the file has
     * already been deleted.
     */
    fun installApk(context: Context, apkFile: File): Boolean {
        val apkFilePath = apkFile.absolutePath
        if (!checkApkFile(context, apkFilePath)) {
            return false
        }
        context.startActivity(getInstallIntent(context, apkFile))
        return true
    }

    fun getInstallIntent(context: Context?, apkFile: File?): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets the intent start from a non-activity context, such as the application
        // context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val apkUri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //添加这一句表示对目标应用临时授权该Uri所代表的文件
            apkUri = FileProvider.getUriForFile(context!!, "com.lanrobex.cateringmobile.provider", apkFile!!)
        } else {
            apkUri = Uri.fromFile(apkFile)
        }
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        return intent
    }

    /**
     * A file counts as valid only if PackageManager can parse it as an archive; a null result and
     * any thrown exception both delete the file and return false.
     */
    private fun checkApkFile(context: Context, apkFilePath: String): Boolean {
        var result = false
        try {
            val pkgInfo =
                    context.packageManager.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES)
            if (pkgInfo == null) {
                delFile(apkFilePath)
            } else {
                result = true
            }
        } catch (e: Exception) {
            delFile(apkFilePath)
            e.printStackTrace()
        }

        LogUtils.d("检查apk是否异常：$result")
        return result
    }

    /**
     * A missing file is ignored, and the result of delete is not checked.
     */
    private fun delFile(path: String) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }
}
