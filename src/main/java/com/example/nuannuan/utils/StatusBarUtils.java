/*
 * Sets the status bar's look for an Activity in two ways. fullScreen flags the window so the
 * layout extends under the status bar. with(...).setColor(...).init() is a small builder that
 * stores one color and applies it to the window only when init runs.
 */
package com.example.nuannuan.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：fullScreen 让内容延伸到状态栏下，with(activity).setColor(color).init() 设置状态栏颜色
 */
public class StatusBarUtils {

    private final Activity activity;
    private int color;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public StatusBarUtils setColor(int color) {
        this.color = color;
        return this;
    }

    /**
     * Until setColor is called, color stays 0, the int default, and init applies that value.
     */
    public void init() {
        activity.getWindow().setStatusBarColor(color);
    }
}
