/*
 * Hosts a three-tab home screen built on a ViewPager2 with home, knowledge and mine pages, plus a
 * row of tab icons whose indicator bars show the selected tab. initData builds the pages and
 * adapter, shows the current page, then opens the privacy dialog if agreement has not yet been
 * stored. Icon clicks reach onclick through the generated binding class, set viewPagePosition and
 * call switchPage, which keeps the pager and the indicators in step. viewPagePosition is the
 * single state shared by the click handler and switchPage.
 */
package com.example.nuannuan;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.base.baseAdapter.FragmentStateAdapter;
import com.example.nuannuan.base.baseInterfaces.IPresenter;
import com.example.nuannuan.constant.JumpActivity;
import com.example.nuannuan.preferences.PreferencesUtils;
import com.example.nuannuan.utils.StatusBarUtils;
import com.example.nuannuan.utils.agreement.YinSiUtils;
import com.example.nuannuan.view.main.HomeFragment;
import com.example.nuannuan.view.main.KnowledgeFragment;
import com.example.nuannuan.view.main.MineFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    @BindView(R.id.activityHomeViewpage)
    ViewPager2 mViewPager;
    @BindView(R.id.mainHomeLin)
    LinearLayout mainHomeLin;
    @BindView(R.id.mainKnowledgeLin)
    LinearLayout mainKnowledgeLin;
    @BindView(R.id.mainMineLin)
    LinearLayout mainMineLin;
    private HomeFragment homeFragment;
    private KnowledgeFragment knowledgeFragment;
    private MineFragment mineFragment;
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected tab, matching the order fragments are added in createAdapter: 0 home,
     * 1 knowledge, 2 mine.
     */
    private int viewPagePosition = 0;

    @Override
    protected int getLayout() {
        // Goes full screen here as a side effect before handing back the layout id.
        StatusBarUtils.fullScreen(MainActivity.this);
        return R.layout.activity_main;
    }

    @Override
    protected IPresenter initPresenter() {
        // No presenter is used by this screen.
        return null;
    }

    @Override
    protected void initView() {
        StatusBarUtils.with(this)
                .setColor(ContextCompat.getColor(this, R.color.white))
                .init();
    }

    @Override
    protected void initData() {
        // Must run before switchPage so the pager has an adapter and pages when setCurrentItem is
        // called.
        createAdapter();
        switchPage();
        if (!PreferencesUtils.getAgree()) {
            showAgreementDialog();
        }
    }

    /**
     * 首次启动的隐私协议弹窗，同意前每次启动都会弹出
     */
    private void showAgreementDialog() {
        YinSiUtils.showAgreementDialog(this, new YinSiUtils.YinSiCallback() {
            @Override
            public void agreeCall(Dialog yinsiDialog) {
                // Stores agreement before dismissing, so later launches skip the dialog.
                PreferencesUtils.setAgree();
                yinsiDialog.dismiss();
            }

            @Override
            public void refuseCall() {
                // Refusing closes this activity without storing agreement.
                finish();
            }

            @Override
            public void goAgreement() {
                JumpActivity.jumpAgreementActivity(MainActivity.this);
            }

            @Override
            public void goYinSi() {
                JumpActivity.jumpPrivacyActivity(MainActivity.this);
            }
        });
    }

    private void createAdapter() {
        homeFragment = new HomeFragment();
        knowledgeFragment = new KnowledgeFragment();
        mineFragment = new MineFragment();
        fragments.add(homeFragment);
        fragments.add(knowledgeFragment);
        fragments.add(mineFragment);
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this);
        fragmentStateAdapter.setFragments(fragments);
        // Swiping is turned off, so only the icon clicks in onclick change pages.
        mViewPager.setUserInputEnabled(false);
        // A limit of 3 with 3 pages keeps every page alive once created, so switching tabs does
        // not recreate them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(fragmentStateAdapter);
    }

    @OnClick({R.id.mainHomeIv, R.id.mainKnowledgeIv, R.id.mainMineIv})
    public void onclick(View view) {
        // For example, tapping mainKnowledgeIv sets position 1, so switchPage shows the knowledge
        // page and only mainKnowledgeLin.
        switch (view.getId()) {
            case R.id.mainHomeIv:
                this.viewPagePosition = 0;
                switchPage();
                break;
            case R.id.mainKnowledgeIv:
                this.viewPagePosition = 1;
                switchPage();
                break;
            case R.id.mainMineIv:
                this.viewPagePosition = 2;
                switchPage();
                break;
        }
    }

    /**
     * Hides all three indicators first, then shows the one for viewPagePosition, so exactly one
     * stays visible for 0 to 2; any other value leaves all three hidden.
     */
    public void switchPage() {
        mViewPager.setCurrentItem(viewPagePosition);
        mainHomeLin.setVisibility(View.INVISIBLE);
        mainKnowledgeLin.setVisibility(View.INVISIBLE);
        mainMineLin.setVisibility(View.INVISIBLE);
        switch (viewPagePosition) {
            case 0:
                mainHomeLin.setVisibility(View.VISIBLE);
                break;
            case 1:
                mainKnowledgeLin.setVisibility(View.VISIBLE);
                break;
            case 2:
                mainMineLin.setVisibility(View.VISIBLE);
                break;
        }
    }
}
