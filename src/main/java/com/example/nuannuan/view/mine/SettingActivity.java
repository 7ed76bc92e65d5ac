/*
 * Settings screen: shows the app's version and routes its rows to the agreement and privacy pages,
 * logout and account deletion. Logout and deletion end the same way, by calling
 * PreferencesUtils.logout and closing the screen. Logout does this at once, while deletion waits
 * for SettingPresenter to report success through deleteUser.
 */
package com.example.nuannuan.view.mine;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.constant.JumpActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.mine.SettingContract;
import com.example.nuannuan.persenter.mine.SettingPresenter;
import com.example.nuannuan.preferences.PreferencesUtils;

/**
 * 设置：版本号、用户协议、隐私政策、退出登录、注销账号
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.titleTv)
    TextView title;
    @BindView(R.id.versionTv)
    TextView versionTv;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingPresenter initPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initView() {
        title.setText("设置");
        try {
            // The label is V followed directly by versionName, with no separator.
            versionTv.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception must be caught; when it happens, the label is left blank.
            versionTv.setText("");
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.finishIv, R.id.agreementLin, R.id.privacyLin, R.id.logoutTv, R.id.deleteUserTv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.finishIv:
                finish();
                break;
            case R.id.agreementLin:
                JumpActivity.jumpAgreementActivity(mContext);
                break;
            case R.id.privacyLin:
                JumpActivity.jumpPrivacyActivity(mContext);
                break;
            case R.id.logoutTv:
                // Unlike deletion, logout makes no presenter request and finishes right away.
                PreferencesUtils.logout();
                finish();
                break;
            case R.id.deleteUserTv:
                // Nothing is cleared here; the screen stays open until deleteUser reports back.
                presenter.deleteUser();
                break;
        }
    }

    @Override
    public void deleteUser(ResultEntity data) {
        toast("账号已注销");
        // Toast, then logout, then finish: the same exit as the logout row, reached only after the
        // request succeeds.
        PreferencesUtils.logout();
        finish();
    }
}
