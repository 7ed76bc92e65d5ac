/*
 * The link between a screen and its presenter: attach once the view is ready, and detach when the
 * view goes away.
 */
package com.example.nuannuan.base.baseInterfaces;

public interface IPresenter<V> {

    void attachView(V view);

    void detachView();
}
