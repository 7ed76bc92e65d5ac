/*
 * Binds MySportActivity's titleTv and rankRecyclerView from the decor view or a given root, and
 * fails early if either id is missing or has another type. finishIv is wired to the no-argument
 * onclick, so the clicked view is not passed on. unbind clears the fields, removes the listener,
 * and throws if called again.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class MySportActivity_ViewBinding implements Unbinder {
    private MySportActivity target;

    private View view7f09010a;

    public MySportActivity_ViewBinding(MySportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MySportActivity_ViewBinding(final MySportActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.rankRecyclerView = Utils.findRequiredViewAsType(source, R.id.rankRecyclerView, "field 'rankRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
        view7f09010a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Here onclick takes no parameter, so the p0 argument is dropped.
                target.onclick();
            }
        });
    }

    @Override
    public void unbind() {
        MySportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.rankRecyclerView = null;

        view7f09010a.setOnClickListener(null);
        view7f09010a = null;
    }
}
