/*
 * Downloads an image into the device gallery or a file into its own timestamped folder under
 * Downloads/CODE, uploads a file as a multipart POST, and opens that CODE folder in a viewer app.
 * Both download methods first request MANAGE_EXTERNAL_STORAGE through XXPermissions, then do the
 * network work on a new plain Thread. downLoadPicture passes the decoded bitmap to
 * saveImageToGallery, and that method's callback carries the download's result. Results come back
 * through DownLoadBack or FileUploadCallBack on the worker thread whenever the work ran there, so
 * callers must switch to the main thread before touching views. No state is kept between calls.
 */
package com.lanrobex.cateringmobile.common.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.library.lucklibrary.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class FilesUtils {

    /**
     * 接口回调
     */
    public interface DownLoadBack {
        /**
         * 下载成功   ,true: 下载成功    false：下载失败
         */
        void downLoadSuccess(boolean downLoadSuccess);
    }


    /**
     * description：下载图片并保存到相册
     */
    public static void downLoadPicture(Activity activity, String downloadUrlAddress, DownLoadBack callBack) {
        // An empty or null address fails at once, before any permission prompt or thread, so the
        // callback runs synchronously on the caller's thread.
        if (TextUtils.isEmpty(downloadUrlAddress)) {
            LogUtils.e("downloadAndPlay downloadUrlAddress EMPTY");
            if (callBack != null) callBack.downLoadSuccess(false);
            return;
        }
        // The download starts only from onGranted with allGranted true; a partial grant or a
        // denial reports false and shows a toast asking the user to enable read/write permission.
        XXPermissions.with(activity).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    // HttpURLConnection blocks, so the request runs on a new thread; nothing here
                    // switches back to the main thread, including the callback.
                    new Thread(() -> {
                        HttpURLConnection connection = null;
                        try {
                            URL url = new URL(downloadUrlAddress);
                            connection = (HttpURLConnection) url.openConnection();
                            connection.setRequestMethod("GET");
                            // A connect that takes longer than 10 s, or a read that stalls longer
                            // than 5 s, throws and lands in the catch below as a failure.
                            connection.setConnectTimeout(10 * 1000);
                            connection.setReadTimeout(5 * 1000);
                            int responseCode = connection.getResponseCode();
                            if (responseCode == 200) {
                                // A body that does not decode as an image gives a null bitmap, and
                                // the exception this raises inside saveImageToGallery reaches the
                                // catch below, which reports false.
                                Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream());
                                //保存图片
                                saveImageToGallery(activity, bitmap, callBack);
                                // This is logged after saveImageToGallery returns, whether the
                                // save reported true or false.
                                LogUtils.f("downloadAndPlay url complete");
                            } else {
                                LogUtils.f("downloadAndPlay url responseCode:" + responseCode);
                                if (callBack != null) callBack.downLoadSuccess(false);
                            }
                        } catch (Exception e) {
                            LogUtils.e("downloadAndPlay Exception:" + e);
                            e.printStackTrace();
                            // This reports only when the connection was opened; if new URL or
                            // openConnection threw first, connection is still null and the check
                            // below reports instead, so the failure is sent once.
                            if (callBack != null && connection != null) callBack.downLoadSuccess(false);
                        }
                        if (connection == null) {
                            LogUtils.e("downloadAndPlay connection NULL");
                            if (callBack != null) callBack.downLoadSuccess(false);
                        } else {
                            connection.disconnect();
                        }
                    }).start();
                } else {
                    LogUtils.e("downloadAndPlay XXPermissions allGranted FALSE");
                    Toast.makeText(activity, "请打开读写权限", Toast.LENGTH_SHORT).show();
                    if (callBack != null) callBack.downLoadSuccess(false);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                LogUtils.e("downloadAndPlay XXPermissions onDenied");
                Toast.makeText(activity, "请打开读写权限", Toast.LENGTH_SHORT).show();
                if (callBack != null) callBack.downLoadSuccess(false);
            }
        });
    }


    /**
     * description：下载文件到 Downloads 文件夹内
     */
    public static void downLoadFile(Activity activity, String downloadUrlAddress, DownLoadBack callBack) {
        // Same early exit as downLoadPicture: a synchronous false with no prompt and no thread.
        if (TextUtils.isEmpty(downloadUrlAddress)) {
            if (callBack != null) callBack.downLoadSuccess(false);
            LogUtils.e("downloadAndPlay downloadUrlAddress EMPTY");
            return;
        }
        XXPermissions.with(activity).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    new Thread(() -> {
                        File parentFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                        // Each call gets its own folder named by the current millisecond, giving a
                        // path such as Download/CODE/<millis>/Code.zip, so earlier downloads are
                        // kept side by side.
                        String format = parentFilePath.getAbsolutePath() + File.separator + "CODE" + File.separator + System.currentTimeMillis();
                        String writePath = format + File.separator + "Code.zip";
                        // result is only logged; resultFile alone decides which value the callback
                        // receives.
                        String result = null;
                        File resultFile = null;
                        HttpURLConnection connection = null;
                        try {
                            URL url = new URL(downloadUrlAddress);
                            connection = (HttpURLConnection) url.openConnection();
                            connection.setRequestMethod("GET");
                            connection.setConnectTimeout(10 * 1000);
                            connection.setReadTimeout(5 * 1000);
                            int responseCode = connection.getResponseCode();
                            if (responseCode == 200) {
                                // The folder is created only after a 200, so a failed request
                                // leaves nothing on disk; a false from mkdirs is only printed, and
                                // the missing folder then makes createNewFile throw into the outer
                                // catch.
                                File dir = new File(format);
                                if (!dir.exists()) { // 检查目录是否已存在
                                    boolean created = dir.mkdirs(); // 创建目录
                                    if (created) {
                                        System.out.println("目录创建成功！");
                                    } else {
                                        System.out.println("目录已存在，无需再次创建！");
                                    }
                                }
                                // 创建文件对象
                                File file = new File(writePath);
                                // 如果文件已存在，先删除
                                if (file.exists() && !file.delete()) {  // 删除文件，如果失败则打印错误信息
                                    System.err.println("Failed to delete file: " + file.getAbsolutePath());
                                }

                                // 尝试创建新文件
                                if (file.createNewFile()) {  // 创建新文件，如果成功则打印信息
                                    System.out.println("文件创建成功");
                                } else {  // 如果文件已存在，则打印信息
                                    System.out.println("文件已存在，无需重新创建");
                                }
                                // The body is copied in 1 KB chunks; the nested finally closes the
                                // file first and then the network stream, even when a read or
                                // write throws, and that exception still reaches the outer catch.
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                InputStream inputStream = null;
                                try {
                                    byte[] b = new byte[1024];
                                    int len;
                                    inputStream = connection.getInputStream();
                                    while ((len = inputStream.read(b)) != -1) {
                                        fileOutputStream.write(b, 0, len);
                                    }
                                    fileOutputStream.flush();
                                } finally {
                                    try {
                                        fileOutputStream.close();
                                    } finally {
                                        if (inputStream != null) inputStream.close();
                                    }
                                }
                                result = "downloadAndPlay url complete";
                                // resultFile is set only after the whole body is written and both
                                // streams are closed, so an exception part way through leaves a
                                // partial Code.zip on disk but still reports false.
                                resultFile = file;
                                LogUtils.f(result);
                            } else {
                                result = "downloadAndPlay url responseCode:" + responseCode;
                                LogUtils.f(result);
                            }
                        } catch (Exception e) {
                            result = "downloadAndPlay Exception:" + e;
                            LogUtils.e(result);
                            e.printStackTrace();
                        }
                        // The connection is released before the callback runs, whatever the
                        // outcome.
                        if (connection != null) {
                            connection.disconnect();
                        }
                        if (resultFile == null) {
                            LogUtils.e("downloadAndPlay resultFile NULL");
                            if (callBack != null) callBack.downLoadSuccess(false);
                        } else {
                            if (callBack != null) callBack.downLoadSuccess(true);
                        }
                    }).start();
                } else {
                    LogUtils.e("downloadAndPlay XXPermissions allGranted FALSE");
                    Toast.makeText(activity, "请打开读写权限", Toast.LENGTH_SHORT).show();
                    if (callBack != null) callBack.downLoadSuccess(false);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                LogUtils.e("downloadAndPlay XXPermissions onDenied");
                Toast.makeText(activity, "请打开读写权限", Toast.LENGTH_SHORT).show();
                if (callBack != null) callBack.downLoadSuccess(false);
            }
        });
    }


    /**
     * description：保存图片到相册目录
     */
    public static void saveImageToGallery(Activity activity, Bitmap bitmap, DownLoadBack callBack) {
        // The name uses the current millisecond (scan_<millis>.jpg), so repeated saves get
        // distinct names; RELATIVE_PATH, a MediaStore column from Android 10 (API 29), places the
        // entry under Pictures.
        String imageName = "scan_" + System.currentTimeMillis() + ".jpg";
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // insert can return null. That case is logged and reported as a failure below.
        Uri imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try {
            if (imageUri != null) {
                // The stream is closed in the finally even if compress throws; quality 100 is the
                // highest JPEG setting and gives the largest files.
                OutputStream outputStream = activity.getContentResolver().openOutputStream(imageUri);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                } finally {
                    if (outputStream != null) outputStream.close();
                }
                // True is reported only after the stream has closed without an IOException.
                if (callBack != null) callBack.downLoadSuccess(true);
            } else {
                LogUtils.e("saveImageToGallery uri NULL");
                if (callBack != null) callBack.downLoadSuccess(false);
            }
        } catch (IOException e) {
            // Only IOException is caught here; other runtime exceptions escape to the caller,
            // which for downLoadPicture is its thread's catch.
            LogUtils.e("saveImageToGallery IOException");
            e.printStackTrace();
            if (callBack != null) callBack.downLoadSuccess(false);
        }
    }


    /**
     * description：上传文件 Multipart/form-data 方式（异步线程）
     */
    public static void uploadFile(File waitFile, String urlAddress, String authorization, Map<String, String> params, FileUploadCallBack callBack) {
        // A null file or an empty address returns without calling the callback, so the caller gets
        // no result for these cases.
        if (waitFile == null) {
            LogUtils.e("uploadFile waitFile NULL");
            return;
        }
        if (TextUtils.isEmpty(urlAddress)) {
            LogUtils.e("urlAddress isEmpty");
            return;
        }
        // Everything below, including the callback, runs on this new thread.
        new Thread(() -> {
            String save_result = "";
            boolean success_flag = false;
            HttpURLConnection urlConnection = null;
            DataOutputStream output = null;
            InputStream fis = null;
            try {
                URL url = new URL(urlAddress);
                urlConnection = (HttpURLConnection) url.openConnection();
                if (urlConnection != null) {
                    urlConnection.setDoOutput(true);
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setUseCaches(false);
                    // The token is sent exactly as passed, with no scheme prefix added.
                    urlConnection.setRequestProperty("authorization", authorization);
                    urlConnection.setRequestProperty("os", "web");
                    urlConnection.setRequestProperty("Connection", "Keep-Alive");
                    urlConnection.setRequestProperty("Accept", "*/*");
                    // A set Accept-Encoding turns off the connection's own unzipping: ask only for gzip and unzip it below.
                    urlConnection.setRequestProperty("Accept-Encoding", "gzip");
                    urlConnection.setRequestProperty("Cache-Control", "no-cache");
                    // The header declares the boundary ----WebKitFormBoundaryCXRtmcVNK0H70msG;
                    // each body part starts with two more dashes, and the body ends with that line
                    // plus a trailing --, as multipart/form-data requires, so any change to the
                    // token must be made in all these places.
                    urlConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=----WebKitFormBoundaryCXRtmcVNK0H70msG");
                    urlConnection.setRequestProperty("User-Agent", "(Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/68.0.3440.84 Safari/537.36)");
                    output = new DataOutputStream(urlConnection.getOutputStream());
                    if (params != null && params.size() > 0) {
                        // Each entry becomes a text part. Keys are written raw and values are
                        // URL-encoded as UTF-8, so "a b&c" is sent as a+b%26c and the server
                        // receives encoded text; a null value makes encode throw, which fails the
                        // upload.
                        for (Map.Entry<String, String> entry : params.entrySet()) {
                            String pkey = entry.getKey();
                            String pvalue = params.get(pkey);
                            output.writeBytes("------WebKitFormBoundaryCXRtmcVNK0H70msG\r\n");
                            output.writeBytes("Content-Disposition: form-data; name=\"" + pkey + "\"\r\n");
                            output.writeBytes("\r\n");
                            output.writeBytes(URLEncoder.encode(pvalue, "utf-8"));
                            output.writeBytes("\r\n");
                        }
                    }
                    // The whole file is read into memory in 100-byte reads before sending, so the
                    // heap must hold the full file; it is written after all text parts.
                    File sourceFile = new File(waitFile.toURI());
                    fis = new FileInputStream(sourceFile);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    int n;
                    byte[] buffer = new byte[100];
                    while ((n = fis.read(buffer, 0, 100)) > 0) {
                        baos.write(buffer, 0, n);
                    }
                    fis.close();
                    byte[] finfo = baos.toByteArray();
                    // Only the file name, not its path, is sent as the filename, URL-encoded so
                    // "my photo.jpg" arrives as my+photo.jpg; the part name is file.
                    String saveFileAbsolutePath = waitFile.getName();
                    output.write("------WebKitFormBoundaryCXRtmcVNK0H70msG\r\n".getBytes());//通过DataOutputStream 将流写出
                    output.writeBytes("Content-Disposition: form-data; name=\"" + URLEncoder.encode("file", "utf-8") + "\"; filename=\"" + URLEncoder.encode(saveFileAbsolutePath, "utf-8") + "\"\r\n");
                    output.writeBytes("\r\n");
                    output.write(finfo);
                    output.writeBytes("\r\n");
                    output.writeBytes("------WebKitFormBoundaryCXRtmcVNK0H70msG--\r\n");
                    output.flush();
                    // getResponseCode sends the request and waits for the reply; only 200 counts
                    // as success, so a 201 or 204 goes to uploadFileFail with that code.
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK)//判断是否响应成功
                    {
                        // The stream is unzipped only when the server labels the body as gzip;
                        // otherwise it is read as is.
                        InputStream inputStream = "gzip".equalsIgnoreCase(urlConnection.getContentEncoding()) ? new GZIPInputStream(urlConnection.getInputStream()) : urlConnection.getInputStream();//获得服务器返回的响应的数据（同样也是通过流的形式返回的）
                        ByteArrayOutputStream responseStream = new ByteArrayOutputStream();
                        byte[] data = new byte[1024];
                        try {
                            int bytesRead;
                            while ((bytesRead = inputStream.read(data)) != -1) {
                                responseStream.write(data, 0, bytesRead);
                            }
                            if (responseStream.size() == 0) {
                                LogUtils.f("输入流已结束");  // 所有字节都已读取
                            } else {
                                String logMsg = "读取到了 " + responseStream.size() + " 字节的数据";
                                LogUtils.f(logMsg);
                            }
                        } catch (IOException e) {
                            // A read failure part way through is only printed; the bytes read so
                            // far are still returned as a success.
                            e.printStackTrace();
                        }
                        // The bytes are decoded with the platform default charset, which is UTF-8
                        // on Android.
                        String urlResult = new String(responseStream.toByteArray());
                        inputStream.close();
                        success_flag = true;
                        save_result = "uploadFile resultSuccess:" + urlResult;
                    } else {
                        save_result = "uploadFile ERROR:" + urlConnection.getResponseCode();
                    }
                    output.close();
                } else {
                    save_result = "uploadFile urlConnection NULL";
                }
            } catch (Exception e) {
                save_result = "uploadFile Exception:" + e.getMessage();
                e.printStackTrace();
            } finally {
                // These closes and the disconnect also run after an exception; close errors are
                // ignored so they cannot replace save_result.
                try {
                    if (fis != null) fis.close();
                } catch (IOException ignored) {
                }
                try {
                    if (output != null) output.close();
                } catch (IOException ignored) {
                }
                if (urlConnection != null) urlConnection.disconnect();
            }
            // Once this thread runs, one callback is made; a null callback is only logged, so the
            // result is lost.
            if (callBack != null) {
                if (success_flag) {
                    callBack.uploadFileSuccess(save_result);
                } else {
                    callBack.uploadFileFail(save_result);
                }
            } else {
                LogUtils.e("uploadFile callBack NULL");
            }
        }).start();
    }


    /**
     * description：上传文件回调
     */
    public interface FileUploadCallBack {
        /**
         * Receives "uploadFile resultSuccess:" followed by the response body.
         */
        void uploadFileSuccess(String success);

        /**
         * Receives the non-200 code, the exception message or the null-connection note, each with
         * its "uploadFile" prefix.
         */
        void uploadFileFail(String fail);
    }


    /**
     * description：打开文件管理器，显示 Downloads/CODE 目录
     */
    public static void openFileDirectory(Activity activity) {
        // This is the same Downloads/CODE folder that downLoadFile writes its timestamped folders
        // into; if it does not exist yet, the method returns without any message.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "CODE";
        File periodeFile = new File(filePath);
        if (!periodeFile.exists()) {
            return;
        }
        // getUriForFile runs outside the try and needs a FileProvider declared with authority
        // <package>.provider whose paths include this folder; otherwise it throws to the caller.
        Uri outerUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", periodeFile);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(outerUri, "*/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //跳转
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
