package com.lanrobex.commonui;

import android.app.Application;

/**
 * Holds the Application for code that has no Context of its own. init must run first, at start-up.
 */
public class AppInstance {

    private static Application app;

    private AppInstance() {
    }

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
