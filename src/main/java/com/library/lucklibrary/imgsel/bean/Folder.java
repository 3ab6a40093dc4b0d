/*
 * Groups images under one folder: its display name, its path, the image shown as its cover and the
 * images listed in it, as a serializable value.
 */
package com.library.lucklibrary.imgsel.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片文件夹
 */
public class Folder implements Serializable {

    public String name;
    public String path;
    public Image cover;
    public List<Image> images = new ArrayList<>();

    public Folder(String name, String path, Image cover) {
        this.name = name;
        this.path = path;
        this.cover = cover;
    }
}
