/*
 * Stored period settings as the server returns them. All fields are strings and are sent back in
 * the same form through ApiService.setMyPeriodInfo. A field missing from the JSON stays null.
 */
package com.example.nuannuan.model.home;

/**
 * 我的经期：上次日期 yyyy/MM/dd，经期天数和周期天数如 "5天"
 */
public class MenstrualBean {

    private String id;
    private String latestDate;
    private String durationDays;
    private String menstrualCycle;

    public String getId() {
        return id;
    }

    public String getLatestDate() {
        return latestDate;
    }

    public String getDurationDays() {
        return durationDays;
    }

    public String getMenstrualCycle() {
        return menstrualCycle;
    }
}
