/*
 * BMI contract. calculateBmi passes the raw ResultEntity to the view, while the two queries pass
 * only the data, which may be null when no record exists yet.
 */
package com.example.nuannuan.interfaces.mine;

import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.model.mine.BmiListBean;

import java.util.List;

public interface BmiContract {

    interface View {
        void selectBmiByType(List<BmiListBean> datas);

        void selectMyBmi(BmiListBean data);

        void calculateBmi(ResultEntity data);
    }

    interface Presenter {
        void calculateBmi(String height, String weight);

        void selectMyBmi();

        void selectBmiByType(String type);
    }
}
