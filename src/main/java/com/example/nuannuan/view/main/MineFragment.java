/*
 * Shows the user's nickname and the entries for editing it or opening settings. Every time the
 * page resumes it checks the stored login flag. When logged in, it asks EditorUserinfoPresenter
 * for the user info and fills in the nickname through the getUserInfo callback. Otherwise it
 * writes the logged-out label directly.
 */
package com.example.nuannuan.view.main;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseFragment;
import com.example.nuannuan.constant.JumpActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.mine.EditorUserinfoContract;
import com.example.nuannuan.model.mine.AvatarChangeBean;
import com.example.nuannuan.model.mine.UserInfoBean;
import com.example.nuannuan.persenter.mine.EditorUserinfoPresenter;
import com.example.nuannuan.preferences.PreferencesUtils;
import com.example.nuannuan.utils.agreement.YinSiUtils;

/**
 * 我的：昵称和设置入口
 */
public class MineFragment extends BaseFragment<EditorUserinfoPresenter> implements EditorUserinfoContract.View {

    /**
     * Also serves as the button that opens nickname editing.
     */
    @BindView(R.id.nicknameTv)
    TextView nicknameTv;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected EditorUserinfoPresenter createPresenter() {
        return new EditorUserinfoPresenter();
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    /**
     * 每次回到本页都重新获取昵称，修改昵称、退出登录后随之更新
     */
    @Override
    public void onResume() {
        super.onResume();
        if (PreferencesUtils.getLogin()) {
            presenter.getUserInfo();
        } else {
            // The logged-out branch never calls the presenter, so the label is set at once with no
            // request.
            nicknameTv.setText("未登录");
        }
    }

    @OnClick({R.id.nicknameTv, R.id.settingTv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.nicknameTv:
                // Both entries pass the jump to YinSiUtils.isLogin as a callback instead of
                // jumping directly.
                YinSiUtils.isLogin(mContext, () -> JumpActivity.jumpEditorNameActivity(mContext));
                break;
            case R.id.settingTv:
                YinSiUtils.isLogin(mContext, () -> JumpActivity.jumpSettingActivity(mContext));
                break;
        }
    }

    @Override
    public void getUserInfo(UserInfoBean data) {
        // Runs when the presenter's request returns; until then the label keeps its previous text.
        nicknameTv.setText(data.getNickname());
    }

    @Override
    public void bindWx(ResultEntity data) {

    }

    @Override
    public void changeAvatar(AvatarChangeBean data) {

    }

    @Override
    public void changeUserinfo(UserInfoBean data) {

    }
}
