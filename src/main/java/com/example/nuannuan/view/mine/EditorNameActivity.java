/*
 * Nickname edit screen. The user types a new name and confirms, which sends it to
 * EditorUserinfoPresenter.changeUserinfo with null as the second argument. Success is reported
 * through getUserInfo, which shows a toast and closes the screen. The other
 * EditorUserinfoContract.View callbacks do nothing here.
 */
package com.example.nuannuan.view.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.mine.EditorUserinfoContract;
import com.example.nuannuan.model.mine.AvatarChangeBean;
import com.example.nuannuan.model.mine.UserInfoBean;
import com.example.nuannuan.persenter.mine.EditorUserinfoPresenter;

public class EditorNameActivity extends BaseActivity<EditorUserinfoPresenter> implements EditorUserinfoContract.View {

    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.titleTv)
    TextView titleTv;


    @Override
    protected int getLayout() {
        return R.layout.activity_editor_name;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleTv.setText("昵称修改");
        // The field starts empty rather than filled with the current nickname.
        nameEt.setText(null);
    }

    @Override
    protected EditorUserinfoPresenter initPresenter() {
        return new EditorUserinfoPresenter();
    }

    @OnClick({R.id.finishIv, R.id.confirmTv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.finishIv:
                finish();
                break;
            case R.id.confirmTv:
                // An empty name is ignored with no message. Any non-empty text, even a single
                // space, is sent.
                if (!TextUtils.isEmpty(nameEt.getText().toString())) {
                    presenter.changeUserinfo(nameEt.getText().toString(),null);
                }
                break;
        }
    }


    @Override
    public void getUserInfo(UserInfoBean data) {
        // Closing here returns the user to the previous screen once the change is reported.
        toast("修改成功");
        finish();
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
