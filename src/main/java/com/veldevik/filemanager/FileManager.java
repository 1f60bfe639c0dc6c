package com.veldevik.filemanager;

import android.app.Application;
import android.content.Context;

/**
 * The application; keeps its context for the singletons that have none of their own.
 */
public class FileManager extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
