/*
 * Form screen where the user types height and weight to get a BMI. A tap on calculate checks that
 * both fields have text, then passes the raw text of both to BmiPresenter.calculateBmi. The
 * presenter's answer comes back through calculateBmi, which opens the result screen and closes
 * this form. The list and latest-record callbacks of BmiContract.View do nothing here.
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
import com.example.nuannuan.constant.JumpActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.mine.BmiContract;
import com.example.nuannuan.model.mine.BmiListBean;
import com.example.nuannuan.persenter.mine.BmiPresenter;

import java.util.List;

/**
 * 计算BMI
 */
public class BmiCalulateActivity extends BaseActivity<BmiPresenter> implements BmiContract.View {


    @BindView(R.id.heightEt)
    EditText heightEt;
    @BindView(R.id.weightEt)
    EditText weightEt;
    @BindView(R.id.titleTv)
    TextView titleTv;

    @Override
    protected int getLayout() {
        return R.layout.activity_bmi_calulate;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleTv.setText("计算BMI");
    }

    @Override
    protected BmiPresenter initPresenter() {
        return new BmiPresenter();
    }

    @OnClick({R.id.finishIv,R.id.calulateTv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.finishIv:
                finish();
                break;
            case R.id.calulateTv:
                // Only emptiness is checked here. A lone space counts as filled, and the text is
                // passed on without being parsed.
                if (TextUtils.isEmpty(heightEt.getText().toString()) || TextUtils.isEmpty(weightEt.getText().toString())) {
                    toast("请输入完整信息");
                    return;
                }
                presenter.calculateBmi(heightEt.getText().toString(), weightEt.getText().toString());
                break;
        }
    }

    @Override
    public void selectBmiByType(List<BmiListBean> datas) {

    }

    @Override
    public void selectMyBmi(BmiListBean data) {

    }

    @Override
    public void calculateBmi(ResultEntity data) {
        toast("计算成功");
        // Finishing right after the jump takes this form off the back stack, so Back from the
        // result screen skips it.
        JumpActivity.jumpBmiResultActivity(mContext);
        finish();
    }
}
