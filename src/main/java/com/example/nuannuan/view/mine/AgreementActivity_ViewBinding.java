/*
 * Wires AgreementActivity's titleTv and contentTv to the layout and sends finishIv clicks to
 * onclick. The one-argument constructor searches the activity's decor view. Lookups fail at once
 * when an id is absent or has the wrong view type. unbind clears the fields, removes the click
 * listener, and may run only once.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class AgreementActivity_ViewBinding implements Unbinder {
    private AgreementActivity target;

    private View view7f09010a;

    public AgreementActivity_ViewBinding(AgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
        view7f09010a = view;
        // The debouncing listener ignores further clicks until its re-enable task has run on the
        // main thread, so quick repeated taps within that window call finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AgreementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.contentTv = null;

        view7f09010a.setOnClickListener(null);
        view7f09010a = null;
    }
}
