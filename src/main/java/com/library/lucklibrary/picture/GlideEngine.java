/*
 * Loads images for the picture selector with Glide, from one shared instance. A load is skipped
 * when its Activity is closing.
 */
package com.library.lucklibrary.picture;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * PictureSelector 的 Glide 图片加载引擎
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    /**
     * The holder is initialized on the first createGlideEngine call, so the JVM builds the
     * instance once and lazily without explicit locking.
     */
    private static final class InstanceHolder {
        static final GlideEngine instance = new GlideEngine();
    }

    public static GlideEngine createGlideEngine() {
        return InstanceHolder.instance;
    }

    /**
     * 加载图片。Glide refuses a destroyed Activity, so loads for one are skipped.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        // A Context that is not an Activity always loads.
        Glide.with(context).load(url).into(imageView);
    }
}
