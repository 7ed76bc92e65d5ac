/*
 * Keeps the running Application in a static field and opens the shared preferences before any
 * screen starts.
 */
package com.example.nuannuan;

import android.app.Application;

import com.example.nuannuan.preferences.PreferencesUtils;

public class MyApplication extends Application {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before PreferencesUtils.init, so getInstance returns this object for everything
        // started later; before onCreate the field is still null.
        instance = this;
        PreferencesUtils.init(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }
}
