/*
 * Connects EditorNameActivity to its layout. It binds titleTv and nameEt and sends clicks on
 * finishIv and confirmTv to onclick. unbind reverses these steps and may run only once.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class EditorNameActivity_ViewBinding implements Unbinder {
    private EditorNameActivity target;

    private View view7f09010a;

    private View view7f0900ad;

    public EditorNameActivity_ViewBinding(EditorNameActivity target) {
        // The window's decor view is the root for every lookup, so ids anywhere in the activity
        // layout are found.
        this(target, target.getWindow().getDecorView());
    }

    public EditorNameActivity_ViewBinding(final EditorNameActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        // Throws, naming the quoted field, if nameEt is absent from the layout or is not an
        // EditText.
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
        view7f09010a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmTv, "method 'onclick'");
        view7f0900ad = view;
        // The debouncing listener ignores a click on confirm that arrives while an earlier click
        // is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditorNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.titleTv = null;
        target.nameEt = null;

        view7f09010a.setOnClickListener(null);
        view7f09010a = null;
        view7f0900ad.setOnClickListener(null);
        view7f0900ad = null;
    }
}
