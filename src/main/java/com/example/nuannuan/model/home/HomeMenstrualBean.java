/*
 * Gson fills this object. If the backend leaves out the list, it stays null, so check it before
 * iterating.
 */
package com.example.nuannuan.model.home;

import java.util.List;

/**
 * 某个月的经期日，selectedMonthList 为日期数字，如 "5"
 */
public class HomeMenstrualBean {

    private List<String> selectedMonthList;

    public List<String> getSelectedMonthList() {
        return selectedMonthList;
    }
}
