/*
 * Describes one image on the device by its file path and display name, as a serializable value.
 */
package com.library.lucklibrary.imgsel.bean;

import java.io.Serializable;

/**
 * 图片信息
 */
public class Image implements Serializable {

    public String path;
    public String name;

    public Image(String path, String name) {
        this.path = path;
        this.name = name;
    }
}
