/*
 * Presenter for the period screen. Loading passes only the data to the view, and saving passes the
 * whole response. Both happen after a 200 code and only while a view is attached.
 */
package com.example.nuannuan.model.mine;

import com.example.nuannuan.base.BasePresenter;
import com.example.nuannuan.interfaces.home.MenstrualPeriodContract;

public class MenstrualPeriodPresenter extends BasePresenter<MenstrualPeriodContract.View> implements MenstrualPeriodContract.Presenter {

    @Override
    public void getMyPeriodInfo() {
        request(api().getMyPeriodInfo(), result -> mView.getMyPeriodInfo(result.getData()));
    }

    @Override
    public void setMyPeriodInfo(String id, String latestDate, String durationDays, String menstrualCycle) {
        // The four strings go to the form unchanged; values such as "5天" are not parsed here.
        request(api().setMyPeriodInfo(id, latestDate, durationDays, menstrualCycle), result -> mView.setMyPeriodInfo(result));
    }
}
