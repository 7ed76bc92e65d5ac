/*
 * Sport presenter. Ranking and records pass only the data to the view, while like and unlike pass
 * the whole response. No state is kept between calls.
 */
package com.example.nuannuan.persenter.mine;

import com.example.nuannuan.base.BasePresenter;
import com.example.nuannuan.interfaces.mine.MySportContract;

public class MySportPresenter extends BasePresenter<MySportContract.View> implements MySportContract.Presenter {

    @Override
    public void getStepRanking() {
        request(api().getStepRanking(), result -> mView.getStepRanking(result.getData()));
    }

    @Override
    public void likeLeaderboard(String userId) {
        // Like and unlike use separate endpoints; this method sends a like whatever the current
        // liked flag is.
        request(api().likeLeaderboard(userId), result -> mView.likeLeaderboard(result));
    }

    @Override
    public void unLikeLeaderboard(String userId) {
        request(api().unLikeLeaderboard(userId), result -> mView.unLikeLeaderboard(result));
    }

    /**
     * type 为 day、week 或 month
     */
    @Override
    public void mySportRecords(String type) {
        request(api().mySportRecords(type), result -> mView.mySportRecords(result.getData()));
    }
}
