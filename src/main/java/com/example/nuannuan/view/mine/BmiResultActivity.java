/*
 * Shows the user's latest BMI right after a calculation. initData asks BmiPresenter for the latest
 * record, and the answer lands in selectMyBmi. That method writes the value as text and sets the
 * pointer gauge to it. Both close controls only finish the screen.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.mine.BmiContract;
import com.example.nuannuan.model.mine.BmiListBean;
import com.example.nuannuan.persenter.mine.BmiPresenter;
import com.example.nuannuan.widget.PointerImageView;

import java.util.List;

/**
 * BMI结果
 */
public class BmiResultActivity extends BaseActivity<BmiPresenter> implements BmiContract.View {

    @BindView(R.id.myBmiTv)
    TextView myBmiTv;
    @BindView(R.id.pointIv)
    PointerImageView pointIv;
    @BindView(R.id.titleTv)
    TextView titleTv;

    @Override
    protected int getLayout() {
        return R.layout.activity_bmi_result;
    }

    @Override
    protected void initData() {
        presenter.selectMyBmi();
    }

    @Override
    protected void initView() {
        titleTv.setText("计算BMI");

    }

    @Override
    protected BmiPresenter initPresenter() {
        return new BmiPresenter();
    }

    @OnClick({R.id.finishIv, R.id.finishTv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.finishIv:
            case R.id.finishTv:
                finish();
                break;
        }
    }


    @Override
    public void selectBmiByType(List<BmiListBean> datas) {

    }

    @Override
    public void selectMyBmi(BmiListBean data) {
        // With a null record nothing is updated, and the views keep their layout defaults.
        if (data != null) {
            myBmiTv.setText("BMI="+data.getBmiValue());
            // The same value drives both the text and the pointer: a value of 22.5 shows as
            // BMI=22.5 and sets the pointer quantity to 22.5f.
            pointIv.setQuantity((float)data.getBmiValue());

        }
    }

    @Override
    public void calculateBmi(ResultEntity data) {

    }
}
