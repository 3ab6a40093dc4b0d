package com.library.lucklibrary.imgsel.common;

import com.library.lucklibrary.imgsel.bean.Image;

/**
 * 点击item监听类
 */
public interface OnItemClickListener {

    /**
     * 点击图片
     * @param position 图片位置
     * @param image 图片数据
     */
    void onImageClick(int position, Image image);

    /**
     * 点击checkbox
     * @param position 图片位置
     * @param image 图片数据
     */
    int onCheckedClick(int position, Image image);

}
