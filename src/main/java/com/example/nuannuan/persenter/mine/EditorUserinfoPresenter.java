/*
 * Profile presenter. A successful save starts a second request for fresh user info, so the view
 * shows what the server stored.
 */
package com.example.nuannuan.persenter.mine;

import com.example.nuannuan.base.BasePresenter;
import com.example.nuannuan.interfaces.mine.EditorUserinfoContract;

public class EditorUserinfoPresenter extends BasePresenter<EditorUserinfoContract.View> implements EditorUserinfoContract.Presenter {

    /**
     * 保存不为 null 的昵称、头像，成功后重新获取用户信息
     */
    @Override
    public void changeUserinfo(String nickname, String avatar) {
        // If the view detaches before the save answers, request skips this lambda and no refetch
        // is made.
        request(api().changeUserinfo(nickname, avatar), result -> getUserInfo());
    }

    @Override
    public void getUserInfo() {
        request(api().getUserInfo(), result -> mView.getUserInfo(result.getData()));
    }
}
