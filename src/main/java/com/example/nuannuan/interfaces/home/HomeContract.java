/*
 * Home screen contract. Each Presenter method starts one request, and the View method of the same
 * name receives the outcome, only on success.
 */
package com.example.nuannuan.interfaces.home;

import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.model.home.HomeMenstrualBean;
import com.example.nuannuan.model.home.WeatherBean;

public interface HomeContract {

    interface View {
        void getWeatherData(WeatherBean bean);

        /**
         * date is the value first passed to the presenter, handed back so the view knows which
         * month the data belongs to.
         */
        void getTheMenstruationDate(String date, HomeMenstrualBean bean);

        void insertSportRecords(ResultEntity bean);

        /**
         * Receives a ready-made label, "BMI=..." or an empty string, not the bean.
         */
        void findTheMostRecentCalculation(String text);
    }

    interface Presenter {
        void getWeatherData(double longitude, double latitude);

        void getTheMenstruationDate(String date);

        void insertSportRecords(int steps);

        void findTheMostRecentCalculation();
    }
}
