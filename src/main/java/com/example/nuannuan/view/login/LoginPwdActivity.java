/*
 * Password login screen built on BaseActivity with a LoginPresenter. The login button checks the
 * two fields and hands them to the presenter. The presenter reports success through the
 * login(LoginBean) view callback, which stores the token and closes the screen.
 */
package com.example.nuannuan.view.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.interfaces.login.LoginContract;
import com.example.nuannuan.model.login.LoginBean;
import com.example.nuannuan.persenter.login.LoginPresenter;
import com.example.nuannuan.preferences.PreferencesUtils;

/**
 * 密码登录，首次登录的手机号会自动注册
 */
public class LoginPwdActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.passwordEt)
    EditText passwordEt;

    @Override
    protected int getLayout() {
        return R.layout.activity_login_pwd;
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        titleTv.setText("登录");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.finishIv, R.id.loginTv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.finishIv:
                finish();
                break;
            case R.id.loginTv:
                // Only the phone number is trimmed; the password is sent exactly as typed, spaces
                // included.
                String phone = phoneEt.getText().toString().trim();
                String password = passwordEt.getText().toString();
                // Blank input stops here with a toast, so the presenter is never called with an
                // empty field; a phone number made only of spaces counts as blank after trimming.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
                    toast("请输入手机号和密码");
                    return;
                }
                presenter.login(phone, password);
                break;
        }
    }

    @Override
    public void login(LoginBean bean) {
        // The token is saved before finish, so whatever screen resumes next can read the stored
        // login.
        PreferencesUtils.saveLogin(bean.getToken());
        toast("登录成功");
        finish();
    }
}
