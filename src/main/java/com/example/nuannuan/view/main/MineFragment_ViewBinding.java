/*
 * Binds MineFragment to the view passed in as source, which for a fragment is its inflated layout.
 * nicknameTv is both a bound field and a click target, so one lookup serves both: the view is cast
 * to TextView for the field and also given the listener. settingTv is only a click target. Both
 * send clicks to target.onclick.
 */
package com.example.nuannuan.view.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    private View view7f0901e0;

    private View view7f090260;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // Looked up once as a plain View and cast afterwards; a missing id fails with a message
        // naming both the field and the method.
        view = Utils.findRequiredView(source, R.id.nicknameTv, "field 'nicknameTv' and method 'onclick'");
        target.nicknameTv = Utils.castView(view, R.id.nicknameTv, "field 'nicknameTv'", TextView.class);
        view7f0901e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingTv, "method 'onclick'");
        view7f090260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nicknameTv = null;

        view7f0901e0.setOnClickListener(null);
        view7f0901e0 = null;
        view7f090260.setOnClickListener(null);
        view7f090260 = null;
    }
}
