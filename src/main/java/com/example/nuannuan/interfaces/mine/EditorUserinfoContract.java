/*
 * Profile editing contract. The presenter reports a successful save by fetching the user info
 * again, so the view refreshes from the server's stored values.
 */
package com.example.nuannuan.interfaces.mine;

import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.model.mine.AvatarChangeBean;
import com.example.nuannuan.model.mine.UserInfoBean;

public interface EditorUserinfoContract {

    interface View {
        void getUserInfo(UserInfoBean data);

        void bindWx(ResultEntity data);

        void changeAvatar(AvatarChangeBean data);

        void changeUserinfo(UserInfoBean data);
    }

    interface Presenter {
        void changeUserinfo(String nickname, String avatar);

        void getUserInfo();
    }
}
