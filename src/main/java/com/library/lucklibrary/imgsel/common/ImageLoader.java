package com.library.lucklibrary.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * 图片加载类型
 */
public interface ImageLoader extends Serializable {

    /**
     * 显示图片
     * @param path 图片路径
     * @param imageView 图片显示控件
     */
    void displayImage(Context context, String path, ImageView imageView);

}
