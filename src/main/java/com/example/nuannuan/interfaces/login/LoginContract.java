/*
 * Login contract: the presenter posts phone and password, and the view gets the LoginBean only on
 * success.
 */
package com.example.nuannuan.interfaces.login;

import com.example.nuannuan.model.login.LoginBean;

public interface LoginContract {

    interface View {
        void login(LoginBean bean);
    }

    interface Presenter {
        void login(String phone, String password);
    }
}
