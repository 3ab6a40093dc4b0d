/*
 * Holds the list screen's settings: selection mode and limit, whether picks persist between
 * openings, title bar and confirm button colors and text, the camera cell, and crop ratio and
 * size. Values are set through the chained Builder and read by ISListActivity from a Serializable
 * intent extra.
 */
package com.library.lucklibrary.imgsel.config;

import android.graphics.Color;

import java.io.Serializable;

/**
 * 图片列表选择配置
 */
public class ISListConfig implements Serializable {

    /**
     * When true, taps toggle check marks and the confirm button returns them. When false, the
     * first tap ends the screen with that image.
     */
    public boolean multiSelect;
    /**
     * When false, the shared selection Constant.imageList is cleared when the list screen opens
     * and after it returns a result, so picks do not carry over.
     */
    public boolean rememberSelected;
    /**
     * The colors are ARGB ints, like the Color constants used as Builder defaults.
     */
    public int btnBgColor;
    public int btnTextColor;
    public int statusBarColor;
    public String title;
    public int titleColor;
    public int titleBgColor;
    /**
     * Crop applies only in single select: the list screen crops a tapped image only when
     * multiSelect is false, and asks the camera screen to crop only in that case.
     */
    public boolean needCrop;
    /**
     * Adds a camera cell at grid position 0, which shifts every image's adapter position by one.
     */
    public boolean needCamera;
    /**
     * Caps checked images in multi select and also caps camera shots there; the confirm button's
     * text shows it next to the count.
     */
    public int maxNum;

    /**
     * 裁剪比例与输出尺寸
     */
    public int aspectX;
    public int aspectY;
    public int outputX;
    public int outputY;

    private ISListConfig(Builder builder) {
        this.multiSelect = builder.multiSelect;
        this.rememberSelected = builder.rememberSelected;
        this.btnBgColor = builder.btnBgColor;
        this.btnTextColor = builder.btnTextColor;
        this.statusBarColor = builder.statusBarColor;
        this.title = builder.title;
        this.titleColor = builder.titleColor;
        this.titleBgColor = builder.titleBgColor;
        this.needCrop = builder.needCrop;
        this.needCamera = builder.needCamera;
        this.maxNum = builder.maxNum;
        this.aspectX = builder.aspectX;
        this.aspectY = builder.aspectY;
        this.outputX = builder.outputX;
        this.outputY = builder.outputY;
    }

    /**
     * The defaults give multi select of up to 9 images, a remembered selection, a camera cell, no
     * crop at 1:1 and 500 by 500, white on black in the title bar and white text on a transparent
     * confirm button.
     */
    public static class Builder implements Serializable {

        private boolean multiSelect = true;
        private boolean rememberSelected = true;
        private int btnBgColor = Color.TRANSPARENT;
        private int btnTextColor = Color.WHITE;
        private int statusBarColor = Color.BLACK;
        private String title = "图片";
        private int titleColor = Color.WHITE;
        private int titleBgColor = Color.BLACK;
        private boolean needCrop = false;
        private boolean needCamera = true;
        private int maxNum = 9;
        private int aspectX = 1;
        private int aspectY = 1;
        private int outputX = 500;
        private int outputY = 500;

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder rememberSelected(boolean rememberSelected) {
            this.rememberSelected = rememberSelected;
            return this;
        }

        public Builder btnBgColor(int btnBgColor) {
            this.btnBgColor = btnBgColor;
            return this;
        }

        public Builder btnTextColor(int btnTextColor) {
            this.btnTextColor = btnTextColor;
            return this;
        }

        public Builder statusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder titleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            this.needCamera = needCamera;
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig(this);
        }
    }
}
