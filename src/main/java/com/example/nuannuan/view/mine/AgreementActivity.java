/*
 * One screen shows either of two texts. initView reads the int TYPE extra and fills the title and
 * body from string resources, with no presenter involved. Callers choose the text by putting
 * TYPE_AGREEMENT or TYPE_PRIVACY into the launching intent.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.base.baseInterfaces.IPresenter;

/**
 * 用户服务协议或隐私政策，由 TYPE 决定显示哪一个
 */
public class AgreementActivity extends BaseActivity<IPresenter> {

    public static final String TYPE = "type";
    public static final int TYPE_AGREEMENT = 0;
    public static final int TYPE_PRIVACY = 1;

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.contentTv)
    TextView contentTv;

    @Override
    protected int getLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Only TYPE_PRIVACY selects the privacy text. A missing extra defaults to TYPE_AGREEMENT,
        // and any other number, such as 5, also falls through to the agreement.
        if (getIntent().getIntExtra(TYPE, TYPE_AGREEMENT) == TYPE_PRIVACY) {
            titleTv.setText(R.string.privacy_title);
            contentTv.setText(R.string.privacy_content);
        } else {
            titleTv.setText(R.string.agreement_title);
            contentTv.setText(R.string.agreement_content);
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.finishIv)
    public void onclick(View view) {
        finish();
    }
}
