package com.library.lucklibrary.imgsel.common;

import com.library.lucklibrary.imgsel.bean.Folder;

/**
 * 选择文件夹监听类
 */
public interface OnFolderChangeListener {

    /**
     * 文件夹变化
     */
    void onChange(int selPosition, Folder folder);

}
