/*
 * One BMI record as Gson fills it. Height and weight stay strings, while bmiValue is a double that
 * is 0.0 when the JSON lacks it.
 */
package com.example.nuannuan.model.mine;

/**
 * 一次 BMI 计算记录：身高 cm，体重 kg，createTime 为 yyyy-MM-dd
 */
public class BmiListBean {

    private String height;
    private String weight;
    private double bmiValue;
    private String createTime;

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public double getBmiValue() {
        return bmiValue;
    }

    public String getCreateTime() {
        return createTime;
    }
}
