/*
 * Builds a Retrofit instance for downloads and writes a downloaded byte stream to a file. The
 * constructor gives the listener to an OkHttpClient interceptor and also keeps it to report write
 * failures. Callers take the Retrofit from getRetrofit to create their service. Write errors are
 * passed to listener.onFail instead of being thrown.
 */
package com.library.lucklibrary.net.download;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * 下载文件
 */
public class DownloadUtils {

    private static final String TAG = "DownloadUtils";
    private Retrofit retrofit;
    private JsDownloadListener listener;
    private String baseUrl;
    private static final int DEFAULT_TIMEOUT = 60;

    public DownloadUtils(String baseUrl, JsDownloadListener listener) {

        this.baseUrl = baseUrl;
        this.listener = listener;
        JsDownloadInterceptor interceptor = new JsDownloadInterceptor(listener);
        // The 60-second value sets only the connect timeout; read and write timeouts keep OkHttp's
        // defaults.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();

        // No converter factory is added, so service methods must use Retrofit's built-in body
        // types; calls can be returned as RxJava 3 types.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }


    /**
     * 将下载的文件写入磁盘
     *
     * @param inputStream 输入字节流
     * @param file        写出文件
     */
    public void writeFile(InputStream inputStream, File file) {

        // Removes an existing file first so the output starts empty.
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at end of stream, and each pass writes only the len bytes just read.
            // For example, a 2500-byte body could arrive as reads of 1024, 1024 and 452.
            while ((len = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, len);
            }
            inputStream.close();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            listener.onFail("FileNotFoundException");
        } catch (IOException e) {
            listener.onFail("IOException");
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
