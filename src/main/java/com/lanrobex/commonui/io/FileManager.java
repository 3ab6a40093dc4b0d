package com.lanrobex.commonui.io;

import android.app.Application;

import java.io.File;

/**
 * The app's files folder: the external files folder when there is one, else the internal one.
 * init makes sure it exists at start-up.
 */
public class FileManager {

    private FileManager() {
    }

    public static void init(Application application) {
        File dir = application.getExternalFilesDir(null);
        if (dir == null) {
            dir = application.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
