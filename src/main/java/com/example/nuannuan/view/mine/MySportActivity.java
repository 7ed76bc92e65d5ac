/*
 * Step ranking screen. initView attaches a StepRankingAdapter to a vertical list, initData asks
 * MySportPresenter for the ranking, and getStepRanking passes the returned list to the adapter.
 * The activity is also the adapter's like listener: a tap on a row's like count comes back to
 * onLike, which calls like or unlike on the presenter. Either success callback then requests the
 * whole ranking again.
 */
package com.example.nuannuan.view.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.mine.MySportContract;
import com.example.nuannuan.model.mine.LikeListBean;
import com.example.nuannuan.model.mine.SportListBean;
import com.example.nuannuan.model.mine.StepRankingBean;
import com.example.nuannuan.persenter.mine.MySportPresenter;
import com.example.nuannuan.view.mine.adapter.StepRankingAdapter;

/**
 * @desc 步数排行
 */
public class MySportActivity extends BaseActivity<MySportPresenter> implements MySportContract.View,
        StepRankingAdapter.OnLikeClickListener {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.rankRecyclerView)
    RecyclerView rankRecyclerView;

    private StepRankingAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_sport;
    }

    @Override
    protected MySportPresenter initPresenter() {
        return new MySportPresenter();
    }

    @Override
    protected void initView() {
        titleTv.setText("步数排行");
        // Passing this registers the activity for like taps, and the adapter keeps it for as long
        // as the adapter exists.
        adapter = new StepRankingAdapter(this);
        rankRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rankRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The result arrives in getStepRanking, which writes into the adapter created in initView.
        presenter.getStepRanking();
    }

    @OnClick(R.id.finishIv)
    public void onclick() {
        finish();
    }

    /**
     * 已点赞则取消，否则点赞
     */
    @Override
    public void onLike(StepRankingBean.RankingDTO item) {
        if (item.isLiked()) {
            // The request names the entry by user id, not by row position, so it targets the right
            // person even if the list has been reordered.
            presenter.unLikeLeaderboard(item.getUserId());
        } else {
            presenter.likeLeaderboard(item.getUserId());
        }
    }

    @Override
    public void getMyLikedList(LikeListBean bean) {

    }

    @Override
    public void getStepRanking(StepRankingBean bean) {
        adapter.setData(bean.getList());
    }

    @Override
    public void likeLeaderboard(ResultEntity bean) {
        // 重新拉取排行，刷新点赞数和状态
        presenter.getStepRanking();
    }

    @Override
    public void unLikeLeaderboard(ResultEntity bean) {
        // Same refresh as after a like, so the count and highlight come from the server's data
        // instead of being toggled locally.
        presenter.getStepRanking();
    }

    @Override
    public void mySportRecords(SportListBean bean) {

    }
}
