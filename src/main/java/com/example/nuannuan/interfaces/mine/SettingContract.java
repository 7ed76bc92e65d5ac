/*
 * Settings contract for deleting the account; the view receives the raw response, and only on
 * success.
 */
package com.example.nuannuan.interfaces.mine;

import com.example.nuannuan.http.ResultEntity;

public interface SettingContract {

    interface View {
        void deleteUser(ResultEntity data);
    }

    interface Presenter {
        void deleteUser();
    }
}
