/*
 * totalStep and totalDistance are numbers and default to 0 when missing. avgStep and avgDistance
 * are strings and stay null. list holds one DayStep per day, in the order of the JSON.
 */
package com.example.nuannuan.model.mine;

import java.util.List;

/**
 * 一段时间（今日、本周、本月）的步数统计，距离单位 km，list 为每天的步数
 */
public class SportListBean {

    private String date;
    private int totalStep;
    private double totalDistance;
    private String avgStep;
    private String avgDistance;
    private List<DayStep> list;

    public String getDate() {
        return date;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public String getAvgStep() {
        return avgStep;
    }

    public String getAvgDistance() {
        return avgDistance;
    }

    public List<DayStep> getList() {
        return list;
    }

    /**
     * One day's entry; step is 0 when the JSON has none.
     */
    public static class DayStep {
        private String date;
        private int step;

        public String getDate() {
            return date;
        }

        public int getStep() {
            return step;
        }
    }
}
