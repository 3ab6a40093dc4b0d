// Stand-in for PictureSelector's entry point: picking goes through the system's content picker (the gallery is a device part).
package com.luck.picture.lib.basic;

import android.app.Activity;

public final class PictureSelector {

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** selectMimeType is one of SelectMimeType's types. */
    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(activity, selectMimeType);
    }
}
