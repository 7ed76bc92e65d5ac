/*
 * Sport screen contract covering the step ranking, liking and unliking other users, and the user's
 * own step records. Like results come back as the bare ResultEntity, since those endpoints carry
 * no data. Each View method is called only after a successful response.
 */
package com.example.nuannuan.interfaces.mine;

import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.model.mine.LikeListBean;
import com.example.nuannuan.model.mine.SportListBean;
import com.example.nuannuan.model.mine.StepRankingBean;

public interface MySportContract {

    interface View {
        void getMyLikedList(LikeListBean bean);

        void getStepRanking(StepRankingBean bean);

        void likeLeaderboard(ResultEntity bean);

        void unLikeLeaderboard(ResultEntity bean);

        void mySportRecords(SportListBean bean);
    }

    interface Presenter {
        void getStepRanking();

        void likeLeaderboard(String userId);

        void unLikeLeaderboard(String userId);

        void mySportRecords(String type);
    }
}
