/*
 * Tracks download progress for OkHttp responses by wrapping each response body in a
 * ProgressResponseBody. The request goes out unchanged, and only the body of the returned response
 * is replaced. Nothing is reported when the response arrives: onStartDownload fires on the first
 * source() call, and progress comes from a ForwardingSource that counts bytes as the caller reads
 * them. A listener may be null, and then bytes are still counted but never reported.
 */
package com.library.lucklibrary.net.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 下载进度拦截器
 * Wraps each response body so that reading it reports to the listener: onStartDownload once
 * with the content length, then onProgress with the percent read so far.
 */
public class JsDownloadInterceptor implements Interceptor {

    private final JsDownloadListener downloadListener;

    public JsDownloadInterceptor(JsDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // A response without a body has nothing to track, so it is passed back untouched.
        if (body == null) {
            return response;
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(body, downloadListener))
                .build();
    }

    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody responseBody;
        private final JsDownloadListener listener;
        /**
         * Built on the first source() call and reused, so each later call returns the same stream
         * and the same byte count.
         */
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody, JsDownloadListener listener) {
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Only the first call reports the start and wraps the stream; wrapping again would
            // start a new counter at 0 and report the start twice.
            if (bufferedSource == null) {
                if (listener != null) {
                    listener.onStartDownload(contentLength());
                }
                bufferedSource = Okio.buffer(progressSource(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source progressSource(Source source) {
            return new ForwardingSource(source) {
                // Running total for this one stream, shared by all its reads.
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // -1 marks the end of the stream, so the final read sends no progress update.
                    if (bytesRead != -1) {
                        totalBytesRead += bytesRead;
                        // The percent is computed in long arithmetic with the multiply first:
                        // 2,048 of 8,192 bytes gives 204,800 / 8,192 = 25. Dividing first would
                        // truncate to 0.
                        long total = contentLength();
                        // An unknown length (-1) reports 0 percent.
                        int progress = total > 0 ? (int) (totalBytesRead * 100 / total) : 0;
                        if (listener != null) {
                            listener.onProgress(progress, total);
                        }
                    }
                    // The wrapped stream's count is returned unchanged, so the reader sees the
                    // same bytes and end of stream.
                    return bytesRead;
                }
            };
        }
    }
}
