/*
 * Wires BmiCalulateActivity to its layout. It fills the titleTv, heightEt and weightEt fields from
 * the view tree and sends clicks on finishIv and calculateTv to the activity's onclick method.
 * unbind undoes all of this and may be called only once.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class BmiCalulateActivity_ViewBinding implements Unbinder {
    private BmiCalulateActivity target;

    private View view7f09010a;

    private View view7f090086;

    public BmiCalulateActivity_ViewBinding(BmiCalulateActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public BmiCalulateActivity_ViewBinding(final BmiCalulateActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.heightEt = Utils.findRequiredViewAsType(source, R.id.heightEt, "field 'heightEt'", EditText.class);
        target.weightEt = Utils.findRequiredViewAsType(source, R.id.weightEt, "field 'weightEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
        view7f09010a = view;
        // The debouncing listener ignores a click that comes in while an earlier click is still
        // being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.calulateTv, "method 'onclick'");
        view7f090086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BmiCalulateActivity target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.heightEt = null;
        target.weightEt = null;

        view7f09010a.setOnClickListener(null);
        view7f09010a = null;
        view7f090086.setOnClickListener(null);
        view7f090086 = null;
    }
}
