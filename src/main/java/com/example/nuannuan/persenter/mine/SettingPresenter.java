/*
 * Sends the account deletion and tells the view on success; this presenter does not touch the
 * stored login data.
 */
package com.example.nuannuan.persenter.mine;

import com.example.nuannuan.base.BasePresenter;
import com.example.nuannuan.interfaces.mine.SettingContract;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    @Override
    public void deleteUser() {
        request(api().deleteUser(), result -> mView.deleteUser(result));
    }
}
