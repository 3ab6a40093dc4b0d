package com.library.lucklibrary.imgsel.common;

import java.io.File;
import java.io.Serializable;

/**
 * 图片选择回调
 */
public interface Callback extends Serializable {

    /**
     * 选择图片
     * @param url 图片路径
     */
    void onImageSelected(String url);

    /**
     * 取消选择图片
     * @param url 图片路径
     */
    void onImageUnselected(String url);

    /**
     * 拍照
     * @param cameraFile 拍照文件
     */
    void onCameraShot(File cameraFile);

    /**
     * 预览改变
     */
    void onPreviewChanged(int position, int count, boolean isSelected);

    /**
     * 选择单张图片
     * @param url 图片路径
     */
    void onSingleImageSelected(String url);

}
