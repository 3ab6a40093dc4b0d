package com.library.lucklibrary.net.download;

/**
 * 下载进度监听接口,
 */
public interface JsDownloadListener {

    /**
     * 开始下载
     */
    void onStartDownload(long length);

    /**
     * 进度更新
     */
    void onProgress(int progress, long total);

    /**
     * 下载失败回调
     */
    void onFail(String errorInfo);
}
