/*
 * BMI history screen. It shows the latest record's date, height, weight and BMI, plus an area
 * chart of BMI over a chosen period. The period is held in type, which the radio group changes;
 * every change and every onResume asks BmiPresenter for that period's series, and onResume also
 * asks for the latest record. The answers return through selectBmiByType, which draws the chart,
 * and selectMyBmi, which fills the text views and the gauge.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.example.nuannuan.AAChartCoreLib.AAOptionsModel.AAColumn;
import com.example.nuannuan.AAChartCoreLib.AAOptionsModel.AAPlotOptions;
import com.example.nuannuan.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.example.nuannuan.AAChartCoreLib.AAOptionsModel.AAStyle;
import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.constant.JumpActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.mine.BmiContract;
import com.example.nuannuan.model.mine.BmiListBean;
import com.example.nuannuan.persenter.mine.BmiPresenter;
import com.example.nuannuan.widget.PointerImageView;

import java.util.List;

/**
 * BMI评估
 */
public class BmiShowActivity extends BaseActivity<BmiPresenter> implements BmiContract.View {


    @BindView(R.id.typeRadio)
    RadioGroup typeRadio;
    @BindView(R.id.radioWeek)
    RadioButton radioWeek;
    @BindView(R.id.radioMonth)
    RadioButton radioMonth;
    @BindView(R.id.radioSeason)
    RadioButton radioSeason;
    @BindView(R.id.radioYear)
    RadioButton radioYear;
    @BindView(R.id.chartView)
    AAChartView chartView;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.heightTv)
    TextView heightTv;
    @BindView(R.id.weightTv)
    TextView weightTv;
    @BindView(R.id.myBmiTv)
    TextView myBmiTv;
    @BindView(R.id.pointIv)
    PointerImageView pointIv;


        /**
         * Period key sent with every series request. It is set only to week, month, season or
         * year, and it starts at week, so the first onResume loads the weekly chart.
         */
        private String type = "week";

    @Override
    protected int getLayout() {
        return R.layout.activity_bmi_show;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Every check change first greys all four buttons and then whitens only the checked one,
        // so at most one label is white.
        typeRadio.setOnCheckedChangeListener((radioGroup, i) -> {
            radioWeek.setTextColor(ContextCompat.getColor(mContext, R.color.cl_999999));
            radioMonth.setTextColor(ContextCompat.getColor(mContext, R.color.cl_999999));
            radioSeason.setTextColor(ContextCompat.getColor(mContext, R.color.cl_999999));
            radioYear.setTextColor(ContextCompat.getColor(mContext, R.color.cl_999999));
            if (i == R.id.radioWeek) {
                radioWeek.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                type = "week";
            } else if (i == R.id.radioMonth) {
                radioMonth.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                type = "month";
            } else if (i == R.id.radioSeason) {
                radioSeason.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                type = "season";
            } else if (i == R.id.radioYear) {
                radioYear.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                type = "year";
            }
            // The request goes out even if the id matches none of the four; in that case the
            // previous type is reused.
            presenter.selectBmiByType(type);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running both queries in onResume, not initData, reloads the screen each time it comes
        // back to the front, for example after the calculation form closes.
        presenter.selectMyBmi();
        presenter.selectBmiByType(type);
    }

    @Override
    protected BmiPresenter initPresenter() {
        return new BmiPresenter();
    }

    @OnClick({R.id.finishIv, R.id.otherIv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.finishIv:
                finish();
                break;
            case R.id.otherIv:
                // This screen is not finished, so it stays under the form and its onResume runs
                // again on return.
                JumpActivity.jumpBmiCalulateActivity(mContext);
                break;
        }
    }

    @Override
    public void selectBmiByType(List<BmiListBean> datas) {
        // A null list leaves the previous chart as it is. An empty list still redraws, with no
        // points.
        if (datas != null) {
            // The two arrays are parallel: entry i of each comes from record i, so each x label
            // stays paired with its point. Three records give three labels and three points.
            String[] timeCategories = new String[datas.size()];
            Object[] bmiValues = new Object[datas.size()];
            for (int i = 0; i < datas.size(); i++) {
                timeCategories[i] = datas.get(i).getCreateTime();
                bmiValues[i] = datas.get(i).getBmiValue();
            }
            showChartView(timeCategories, bmiValues);
        }
    }

    @Override
    public void selectMyBmi(BmiListBean data) {
        if (data != null) {
            // Units are appended as text: a height of 170 and a weight of 65 show as 170cm and
            // 65kg.
            timeTv.setText("最近计算BMI日期:"+data.getCreateTime());
            heightTv.setText(data.getHeight()+"cm");
            weightTv.setText(data.getWeight()+"kg");
            myBmiTv.setText("BMI="+data.getBmiValue());
            pointIv.setQuantity((float)data.getBmiValue());
        }
    }

    /**
     * Builds a fresh chart model on each call from the label and value arrays. The y axis starts
     * at zero, and its labels and the legend are hidden.
     */
    private void showChartView(String[] categData, Object[] seriesData) {
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("area")
                .dataLabelsEnabled(true)
                .dataLabelsStyle(new AAStyle().color("#999999"))
                .xAxisLabelsEnabled(true)
                .yAxisGridLineWidth(0.5f)
                .yAxisMin(0)
                .yAxisTitle("")
                .yAxisLabelsEnabled(false)
                .yAxisAllowDecimals(true)
                .legendEnabled(false)
                .categories(categData)
                .axesTextColor("#999999")
                .markerRadius(5)
                .markerSymbol("circle")
                .markerSymbolStyle("borderBlank")
                .scrollablePlotArea(new AAScrollablePlotArea().minWidth(300).scrollPositionY(7))
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .data(seriesData)
                                .lineWidth(1)
                                .name("")
                                .color("#FD7F63")
                                .fillColor("#999999")
                });
        chartView.aa_drawChartWithChartModel(aaChartModel);
        // Rounded corners for columns are applied as a separate options update after the chart is
        // drawn.
        AAPlotOptions options = new AAPlotOptions().column(new AAColumn().borderRadius(10f));
        chartView.aa_updateChartWithOptions(options, true);
    }




    @Override
    public void calculateBmi(ResultEntity data) {

    }
}
