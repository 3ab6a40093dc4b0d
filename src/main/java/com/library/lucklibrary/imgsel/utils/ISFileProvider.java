package com.library.lucklibrary.imgsel.utils;

import androidx.core.content.FileProvider;

/**
 * 图片选择使用的 FileProvider 实现类
 */
public class ISFileProvider extends FileProvider {
}
