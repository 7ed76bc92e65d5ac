/*
 * Presenter base that holds the attached view and starts Retrofit calls. A success reaches the
 * subclass lambda only while a view is still attached; failures are shown by HttpCallback as
 * toasts.
 */
package com.example.nuannuan.base;

import com.example.nuannuan.base.baseInterfaces.IPresenter;
import com.example.nuannuan.http.HttpCallback;
import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.http.ApiService;
import com.example.nuannuan.http.ResultEntity;

import retrofit2.Call;

public abstract class BasePresenter<V> implements IPresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Every presenter gets the same ApiService instance, built once by HttpManager.
     */
    protected ApiService api() {
        return HttpManager.getApi();
    }

    /**
     * 发起请求；成功时若界面还在才回调，失败时由 HttpCallback 弹出提示
     */
    protected <T> void request(Call<ResultEntity<T>> call, HttpCallback.Success<T> success) {
        // mView is checked when the response arrives, on the main thread, not when the call
        // starts. A view detached in the meantime gets nothing, but the call itself is not
        // cancelled.
        call.enqueue(new HttpCallback<>(data -> {
            if (mView != null) {
                success.onSuccess(data);
            }
        }));
    }
}
