/*
 * Connects BmiResultActivity to its layout. It assigns titleTv, myBmiTv and the PointerImageView
 * pointIv, and sends clicks on finishIv and finishTv to onclick. unbind reverses every assignment
 * and listener and throws if called twice.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;
import com.example.nuannuan.widget.PointerImageView;

public class BmiResultActivity_ViewBinding implements Unbinder {
    private BmiResultActivity target;

    private View view7f09010a;

    private View view7f09010b;

    public BmiResultActivity_ViewBinding(BmiResultActivity target) {
        // Searches from the window's decor view, so the whole activity layout is the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public BmiResultActivity_ViewBinding(final BmiResultActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.myBmiTv = Utils.findRequiredViewAsType(source, R.id.myBmiTv, "field 'myBmiTv'", TextView.class);
        // The view under pointIv must be a PointerImageView. A view of any other class under that
        // id makes this lookup throw, with the quoted field name in the message.
        target.pointIv = Utils.findRequiredViewAsType(source, R.id.pointIv, "field 'pointIv'", PointerImageView.class);
        view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
        view7f09010a = view;
        // Each debouncing listener ignores a click that arrives while an earlier click is still
        // being handled, then forwards the view to onclick, which tells the two controls apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.finishTv, "method 'onclick'");
        view7f09010b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BmiResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.myBmiTv = null;
        target.pointIv = null;

        view7f09010a.setOnClickListener(null);
        view7f09010a = null;
        view7f09010b.setOnClickListener(null);
        view7f09010b = null;
    }
}
