/*
 * A static list of selected image paths, shared across the process.
 */
package com.library.lucklibrary.imgsel.common;

import java.util.ArrayList;

public class Constant {

    /**
     * 已选择图片集合
     */
    public static ArrayList<String> imageList = new ArrayList<>();
}
