/*
 * Period screen contract. Loading hands over the stored settings; saving hands over the whole
 * response, because the save returns no data.
 */
package com.example.nuannuan.interfaces.home;

import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.model.home.MenstrualBean;

public interface MenstrualPeriodContract {

    interface View {
        void getMyPeriodInfo(MenstrualBean bean);

        void setMyPeriodInfo(ResultEntity bean);
    }

    interface Presenter {
        void getMyPeriodInfo();

        void setMyPeriodInfo(String id, String latestDate, String durationDays, String menstrualCycle);
    }
}
