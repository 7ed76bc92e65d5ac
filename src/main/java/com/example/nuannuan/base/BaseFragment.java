/*
 * Fragment version of the screen base, tied to the fragment's view rather than to the fragment
 * itself. onCreateView inflates and binds, attaches the presenter and runs subclass setup.
 * onDestroyView undoes all of this, so a new presenter is created each time the view is rebuilt.
 */
package com.example.nuannuan.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.nuannuan.base.baseInterfaces.IPresenter;

public abstract class BaseFragment<P extends IPresenter> extends Fragment {

    protected P presenter;
    protected Context mContext;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mContext comes from onAttach, which runs before onCreateView, so toast can use it
        // whenever the fragment is attached.
        mContext = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // createPresenter may return null; the checks here and in onDestroyView allow that.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching here rather than in onDestroy drops results meant for a view that is gone,
        // even while the fragment instance is kept on the back stack.
        if (presenter != null) {
            presenter.detachView();
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    protected void toast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    protected abstract int getLayout();

    protected abstract P createPresenter();

    protected abstract void initView(View view);

    protected abstract void initData();
}
