/*
 * Helper that loads an image into a view with Glide.
 */
package com.example.nuannuan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {

    /**
     * 加载网络图片，加载中或失败时显示 placeholder
     */
    public static void showNormal(Context context, String url, ImageView imageView, int placeholder) {
        // The same resource is shown while loading and on error; a null url ends up showing it as
        // well.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
