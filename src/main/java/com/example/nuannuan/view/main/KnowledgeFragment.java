/*
 * A static page: BaseFragment inflates fragment_knowledge and nothing else happens, because there
 * is no presenter and the view and data hooks do no work.
 */
package com.example.nuannuan.view.main;

import android.view.View;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseFragment;
import com.example.nuannuan.base.baseInterfaces.IPresenter;

/**
 * 知识页
 */
public class KnowledgeFragment extends BaseFragment<IPresenter> {

    @Override
    protected int getLayout() {
        return R.layout.fragment_knowledge;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }
}
