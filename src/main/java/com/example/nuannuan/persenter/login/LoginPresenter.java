/*
 * Posts the credentials and passes the returned LoginBean to the view; a failure only shows a
 * toast from HttpCallback.
 */
package com.example.nuannuan.persenter.login;

import com.example.nuannuan.base.BasePresenter;
import com.example.nuannuan.interfaces.login.LoginContract;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void login(String phone, String password) {
        request(api().login(phone, password), result -> mView.login(result.getData()));
    }
}
