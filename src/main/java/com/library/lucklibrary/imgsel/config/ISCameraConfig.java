/*
 * Carries the camera screen's settings: whether to crop the shot, and the crop's aspect ratio and
 * output size. Values are set through the chained Builder and read back by ISCameraActivity from a
 * Serializable intent extra.
 */
package com.library.lucklibrary.imgsel.config;

import java.io.Serializable;

/**
 * 拍照配置
 */
public class ISCameraConfig implements Serializable {

    public boolean needCrop;

    /**
     * 裁剪比例与输出尺寸
     */
    public int aspectX;
    public int aspectY;
    public int outputX;
    public int outputY;

    private ISCameraConfig(Builder builder) {
        this.needCrop = builder.needCrop;
        this.aspectX = builder.aspectX;
        this.aspectY = builder.aspectY;
        this.outputX = builder.outputX;
        this.outputY = builder.outputY;
    }

    /**
     * By default there is no crop, with a 1:1 ratio and a 500 by 500 output. cropSize sets all
     * four numbers at once, and each build() returns a new config.
     */
    public static class Builder implements Serializable {

        private boolean needCrop = false;
        private int aspectX = 1;
        private int aspectY = 1;
        private int outputX = 500;
        private int outputY = 500;

        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public ISCameraConfig build() {
            return new ISCameraConfig(this);
        }
    }
}
