/*
 * Connects LoginPwdActivity's annotated fields and click handler to its layout. The one-argument
 * constructor searches from the window's decor view. The two-argument one looks up titleTv,
 * phoneEt and passwordEt, and fails if any is missing or has the wrong type. It routes both
 * finishIv and loginTv clicks into target.onclick, which tells them apart by view id. unbind
 * undoes all of this, and only once.
 */
package com.example.nuannuan.view.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class LoginPwdActivity_ViewBinding implements Unbinder {
    private LoginPwdActivity target;

    private View view7f09010a;

    private View view7f090195;

    public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
        target.passwordEt = Utils.findRequiredViewAsType(source, R.id.passwordEt, "field 'passwordEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
        view7f09010a = view;
        // ButterKnife's debouncing listener drops any click that arrives before the previous
        // click's re-enable task has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.loginTv, "method 'onclick'");
        view7f090195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginPwdActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.phoneEt = null;
        target.passwordEt = null;

        view7f09010a.setOnClickListener(null);
        view7f09010a = null;
        view7f090195.setOnClickListener(null);
        view7f090195 = null;
    }
}
