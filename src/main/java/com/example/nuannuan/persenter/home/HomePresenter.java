/*
 * Home presenter with four independent requests, each passing its result to the matching View
 * method on success. They can run at the same time and answer in any order.
 */
package com.example.nuannuan.persenter.home;

import com.example.nuannuan.base.BasePresenter;
import com.example.nuannuan.interfaces.home.HomeContract;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    @Override
    public void getWeatherData(double longitude, double latitude) {
        request(api().getWeatherData(longitude, latitude), result -> mView.getWeatherData(result.getData()));
    }

    @Override
    public void getTheMenstruationDate(String date) {
        // The requested date is captured and returned with the data, so the view can tell
        // overlapping month requests apart.
        request(api().getTheMenstruationDate(date), result -> mView.getTheMenstruationDate(date, result.getData()));
    }

    @Override
    public void insertSportRecords(int steps) {
        request(api().insertSportRecords(steps), result -> mView.insertSportRecords(result));
    }

    /**
     * 最近一次 BMI，写成 "BMI=22.5"；还没有记录时为空
     */
    @Override
    public void findTheMostRecentCalculation() {
        // The double uses Java's default formatting: 22.5 gives "BMI=22.5", and 22 gives
        // "BMI=22.0".
        request(api().selectMyBmi(), result -> mView.findTheMostRecentCalculation(
                result.getData() == null ? "" : "BMI=" + result.getData().getBmiValue()));
    }
}
