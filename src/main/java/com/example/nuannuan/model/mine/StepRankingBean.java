/*
 * Ranking response: one list of users kept in the server's order. userId is the value that the
 * like and unlike endpoints take.
 */
package com.example.nuannuan.model.mine;

import java.util.List;

/**
 * 今日步数排行，步数多的在前
 */
public class StepRankingBean {

    private List<RankingDTO> list;

    public List<RankingDTO> getList() {
        return list;
    }

    public static class RankingDTO {
        private String userId;
        private String nickname;
        private int step;
        private int likeCount;
        /**
         * The getter is named isLiked, but Gson maps by field name, so the JSON key is "liked".
         */
        private boolean liked;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public int getStep() {
            return step;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public boolean isLiked() {
            return liked;
        }
    }
}
