/*
 * Gives the image selector one shared entry point. init stores an ImageLoader that displayImage
 * later delegates to. The two navigation methods start the list or camera screen for a result from
 * whatever host object is passed. init should run before images are shown, because displayImage
 * does nothing while no loader is set.
 */
package com.library.lucklibrary.imgsel;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.library.lucklibrary.imgsel.common.ImageLoader;
import com.library.lucklibrary.imgsel.config.ISCameraConfig;
import com.library.lucklibrary.imgsel.config.ISListConfig;
import com.library.lucklibrary.imgsel.ui.ISCameraActivity;
import com.library.lucklibrary.imgsel.ui.ISListActivity;

/**
 * 相机图片选择导航器
 */
public class ISNav {

    private static ISNav instance;

    private ImageLoader loader;

    /**
     * Creates the instance on first use. The second null check inside the class lock stops a
     * thread that waited on the lock from building another instance.
     */
    public static ISNav getInstance() {
        if (instance == null) {
            synchronized (ISNav.class) {
                if (instance == null) {
                    instance = new ISNav();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces any loader set earlier; passing null makes displayImage a no-op.
     */
    public void init(ImageLoader loader) {
        this.loader = loader;
    }

    public void displayImage(Context context, String url, ImageView imageView) {
        if (loader != null) {
            loader.displayImage(context, url, imageView);
        }
    }

    /**
     * 跳转到list界面
     */
    public void toListActivity(Object from, ISListConfig config, int reqCode) {
        // The runtime type of the host picks the startForResult overload, so the result goes back
        // to that Activity, support Fragment or framework Fragment. Any other object, including
        // null, launches nothing.
        if (from instanceof Activity) {
            ISListActivity.startForResult((Activity) from, config, reqCode);
        } else if (from instanceof Fragment) {
            ISListActivity.startForResult((Fragment) from, config, reqCode);
        } else if (from instanceof android.app.Fragment) {
            ISListActivity.startForResult((android.app.Fragment) from, config, reqCode);
        }
    }

    /**
     * 跳转到拍照界面
     */
    public void toCameraActivity(Object from, ISCameraConfig config, int reqCode) {
        if (from instanceof Activity) {
            ISCameraActivity.startForResult((Activity) from, config, reqCode);
        } else if (from instanceof Fragment) {
            ISCameraActivity.startForResult((Fragment) from, config, reqCode);
        } else if (from instanceof android.app.Fragment) {
            ISCameraActivity.startForResult((android.app.Fragment) from, config, reqCode);
        }
    }

}
