/*
 * Base for screens. onCreate inflates the layout, binds views, then creates and attaches the
 * presenter before handing over to subclass setup. onDestroy detaches the presenter, so network
 * results that arrive late are dropped.
 */
package com.example.nuannuan.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.nuannuan.base.baseInterfaces.IPresenter;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {

    protected P presenter;
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The content view has to be set before ButterKnife.bind, because binding looks up views
        // in it.
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        // A screen without a presenter may return null; the null checks here and in onDestroy
        // allow for that.
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // initView runs before initData, and both run after the presenter is attached, so either
        // one can start requests.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // Detaching clears the presenter's view, so BasePresenter.request skips any success
            // callback that arrives after this point.
            presenter.detachView();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    protected void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected abstract int getLayout();

    protected abstract P initPresenter();

    protected abstract void initView();

    protected abstract void initData();
}
