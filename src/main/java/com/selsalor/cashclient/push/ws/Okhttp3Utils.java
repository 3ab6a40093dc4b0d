/*
 * Posts a file and a few form fields as a multipart upload and reports the outcome through
 * HttpCallBack. uploadFilePost is static and needs no instance. It builds the form, adds fixed
 * request headers, and may redirect the URL to the server named by the catering.baseUrl system
 * property. It then enqueues the call on a new OkHttpClient. It returns at once, so its string
 * result only tells a missing file ("") from a started upload. The callback runs later on an
 * OkHttp worker thread, not through the main-looper Handler that the singleton holds.
 */
package com.selsalor.cashclient.push.ws;

import android.os.Handler;
import android.os.Looper;

import com.library.lucklibrary.util.LogUtils;
import com.lanrobex.cateringmobile.business.login.api.LoginBeanResponse;
import com.lanrobex.cateringmobile.common.AccountManager;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Okhttp3Utils {
    private static Okhttp3Utils mInstance;
    private Handler mDelivery;

    public Handler getDelivery() {
        return mDelivery;
    }

    /**
     * The Handler is bound to the main looper, so runnables posted through getDelivery() run on
     * the UI thread.
     */
    private Okhttp3Utils() {
        mDelivery = new Handler(Looper.getMainLooper());
    }

    /**
     * Creates the single instance lazily; the second null check inside the lock keeps two racing
     * callers from each building one.
     */
    public static Okhttp3Utils getInstance() {
        if (mInstance == null) {
            synchronized (Okhttp3Utils.class) {
                if (mInstance == null) {
                    mInstance = new Okhttp3Utils();
                }
            }
        }
        return mInstance;
    }

    public static String uploadFilePost(String url, File file, String extraMsg, final HttpCallBack httpCallBack) {

        MediaType MEDIA_OBJECT_STREAM = MediaType.parse("application/octet-stream");

        // A missing file returns an empty string with no request and no callback.
        if (!file.exists()) {
            return "";
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(MEDIA_OBJECT_STREAM, file);
        FileRequestBody fileRequestBody = new FileRequestBody(fileBody, new FileRequestBody.LoadingListener() {

            @Override
            public void onProgress(long curLength, long totalLength) {
                final long progres = 100 * curLength / totalLength;
            }
        });

        //获取商户
        LoginBeanResponse mAccount = AccountManager.INSTANCE.getAccountLiveData().getValue();
        // With no logged-in account, the compcode field falls back to testpush.
        String corpCode = mAccount != null ? mAccount.getCompCode() : "testpush";
        String versionName =  "2.3.6";
        builder.addFormDataPart("appversion", versionName);
        builder.addFormDataPart("compcode", corpCode);
        builder.addFormDataPart("packagename", "com.lanrobex.cateringmobile");
        builder.addFormDataPart("fileUrl", extraMsg);
        // The file part carries its own Content-Disposition header, which names the form field
        // file and gives the file's name.
        Headers headers = Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=" + "\"" + file.getName() + "\"");
        builder.addPart(headers, fileRequestBody);
        MultipartBody multipartBody = builder.build();

        Request.Builder requestbuilder = new Request.Builder();
        requestbuilder.addHeader("Connection", "Keep-Alive");
        requestbuilder.addHeader("Accept", "application/json;charset=utf-8");
        requestbuilder.addHeader("Cache-Control", "no-cache");
        requestbuilder.addHeader("User-Agent", "Mozilla/5.0 (Linux; U; Android 6.0; zh-cn;) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Mobile Safari/537.36");
        requestbuilder.addHeader("Accept-Language", "zh-CN,zh;q=0.8");

        // Setting for a run on one machine: the upload goes to the configured server.
        HttpUrl local = HttpUrl.parse(System.getProperty("catering.baseUrl", ""));
        // HttpUrl.parse returns null for the empty default, so without the property url is used as
        // given. With the property set, only the scheme, host and port are swapped, and the path
        // and query of url are kept.
        if (local != null) {
            url = HttpUrl.parse(url).newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build().toString();
        }
        Request request = requestbuilder.url(url).post(multipartBody).build();
        // A new client is built for every upload, so no connection pool or settings are shared
        // between calls.
        OkHttpClient client = new OkHttpClient();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException arg1) {
                // Network failures such as a timeout or a refused connection reach the callback as
                // the exception's toString.
                if (httpCallBack != null) {
                    httpCallBack.onFailure(arg1.toString());
                }
                LogUtils.e("  failed  ");


            }

            @Override
            public void onResponse(Call arg0, Response response) throws IOException {

                LogUtils.i(" sucess   ");
                // The body is closed unread before the status check, which releases the
                // connection; only the status code is used.
                response.body().close();
                // Only 2xx codes count as success; any other code, for example 500, reaches
                // onFailure as the text "500".
                if (httpCallBack != null && response.isSuccessful()) {
                    httpCallBack.onSuccess();

                } else if (httpCallBack != null) {
                    httpCallBack.onFailure("" + response.code());

                }

            }
        });

        // Returned before the request completes; the real outcome arrives only through
        // httpCallBack.
        return "Ayncy";
    }

    /**
     * Both methods are called on an OkHttp background thread, so UI work has to be posted, for
     * example through getDelivery().
     */
    public interface HttpCallBack {

        void onSuccess();

        void onFailure(String msg);
    }


}
