/*
 * BMI presenter mapping each contract method to one endpoint. Calculating passes the whole
 * response, the queries pass only the data, and nothing is cached between calls.
 */
package com.example.nuannuan.persenter.mine;

import com.example.nuannuan.base.BasePresenter;
import com.example.nuannuan.interfaces.mine.BmiContract;

public class BmiPresenter extends BasePresenter<BmiContract.View> implements BmiContract.Presenter {

    @Override
    public void calculateBmi(String height, String weight) {
        request(api().calculateBmi(height, weight), result -> mView.calculateBmi(result));
    }

    @Override
    public void selectMyBmi() {
        // data is null when there is no record yet and is passed on as it is.
        request(api().selectMyBmi(), result -> mView.selectMyBmi(result.getData()));
    }

    /**
     * type 为 week、month、season 或 year
     */
    @Override
    public void selectBmiByType(String type) {
        request(api().selectBmiByType(type), result -> mView.selectBmiByType(result.getData()));
    }
}
