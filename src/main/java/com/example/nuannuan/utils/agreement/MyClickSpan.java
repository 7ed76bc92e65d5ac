/*
 * A ClickableSpan that draws its text in a fixed color and turns underlining on or off. The color
 * resource is resolved once in the constructor, so updateDrawState only copies the stored values
 * onto the TextPaint each time the text is drawn.
 */
package com.example.nuannuan.utils.agreement;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 可点击的文字，按给定颜色显示，underline 决定是否带下划线
 */
public class MyClickSpan extends ClickableSpan {

    private final int color;
    private final boolean underline;

    public MyClickSpan(Context context, int colorRes, boolean underline) {
        this.color = ContextCompat.getColor(context, colorRes);
        this.underline = underline;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }

    @Override
    public void onClick(@NonNull View widget) {
    }
}
