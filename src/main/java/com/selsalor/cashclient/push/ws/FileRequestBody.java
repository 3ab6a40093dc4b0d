/*
 * Wraps an OkHttp request body to report upload progress. Content type and length come from the
 * wrapped body unchanged. writeTo writes the wrapped body through a counting sink layered over the
 * real one, and after each chunk passes through, the listener gets the bytes written so far and
 * the total.
 */
package com.selsalor.cashclient.push.ws;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Sends the wrapped body unchanged and reports to the listener how many of its bytes have been
 * written so far, after each write.
 */
public class FileRequestBody extends RequestBody {

    private final RequestBody requestBody;
    private final LoadingListener loadingListener;

    public FileRequestBody(RequestBody requestBody, LoadingListener loadingListener) {
        this.requestBody = requestBody;
        this.loadingListener = loadingListener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing; an unknown length (-1) is passed to the listener as is.
        final long totalLength = contentLength();
        BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
            private long curLength = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // Counted only after the write returns, so a chunk that throws is not reported.
                curLength += byteCount;
                // Chunks of 8192 and 1808 bytes report (8192, 10000), then (10000, 10000).
                loadingListener.onProgress(curLength, totalLength);
            }
        });
        requestBody.writeTo(countingSink);
        // Okio.buffer holds written bytes, so without this flush the last chunk would reach
        // neither the real sink nor the listener.
        countingSink.flush();
    }

    public interface LoadingListener {
        void onProgress(long curLength, long totalLength);
    }
}
