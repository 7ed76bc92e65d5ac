/*
 * Shows the user's step records for a chosen period and draws them as a column chart. Picking day,
 * week or month in typeRadio does several things: it changes the labels, shows or hides the
 * average block, stores the period in dateType and asks MySportPresenter for records. initData
 * makes the first request with "day". The presenter answers through mySportRecords, which fills
 * the totals and builds padded label and value arrays for showChartView.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.example.nuannuan.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.constant.JumpActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.mine.MySportContract;
import com.example.nuannuan.model.mine.LikeListBean;
import com.example.nuannuan.model.mine.SportListBean;
import com.example.nuannuan.model.mine.StepRankingBean;
import com.example.nuannuan.persenter.mine.MySportPresenter;
import com.google.android.material.divider.MaterialDivider;

/**
 * Shows the user's step records for a day, week or month: totals, averages and a column chart.
 * @desc 我的运动记录
 */
public class SportListActivity extends BaseActivity<MySportPresenter> implements MySportContract.View {
    /**
     * Bound fields are package-private because SportListActivity_ViewBinding assigns them directly
     * from the same package.
     */
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.typeRadio)
    RadioGroup typeRadio;
    @BindView(R.id.radioDay)
    RadioButton radioDay;
    @BindView(R.id.radioWeek)
    RadioButton radioWeek;
    @BindView(R.id.radioMonth)
    RadioButton radioMonth;
    @BindView(R.id.totalStepTv)
    TextView totalStepTv;
    @BindView(R.id.totalStepNameTv)
    TextView totalStepNameTv;
    @BindView(R.id.totalDistanceTv)
    TextView totalDistanceTv;
    @BindView(R.id.totalDistanceNameTv)
    TextView totalDistanceNameTv;
    @BindView(R.id.avgStepTv)
    TextView avgStepTv;
    @BindView(R.id.avgDistanceTv)
    TextView avgDistanceTv;
    @BindView(R.id.divider)
    MaterialDivider divider;
    @BindView(R.id.averageCon)
    ConstraintLayout averageCon;
    @BindView(R.id.allStepTv)
    TextView allStepTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.chartView)
    AAChartView chartView;

    /**
     * The period sent to presenter.mySportRecords, one of "day", "week" or "month". It starts as
     * "day" for the first load in initData, and the radio listener rewrites it before each later
     * request.
     */
    private String dateType = "day";

    @Override
    protected void initView() {
        titleTv.setText("我的运动记录");
        typeRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // All three labels go grey first and then the checked one turns white, so no
                // earlier highlight is left behind.
                radioDay.setTextColor(ContextCompat.getColor(mContext, R.color.cl_999999));
                radioWeek.setTextColor(ContextCompat.getColor(mContext, R.color.cl_999999));
                radioMonth.setTextColor(ContextCompat.getColor(mContext, R.color.cl_999999));
                // Day hides averageCon and the divider and uses daily labels. Week and month show
                // them and switch to period-total labels.
                if (checkedId == R.id.radioDay) {
                    radioDay.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    dateType = "day";
                    averageCon.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    totalStepNameTv.setText("今日步数");
                    totalDistanceNameTv.setText("今日距离");
                } else if (checkedId == R.id.radioWeek) {
                    radioWeek.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    dateType = "week";
                    averageCon.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    totalStepNameTv.setText("本周总步数");
                    totalDistanceNameTv.setText("本周总距离");
                }
                // This is a plain if rather than an else-if, but checkedId can equal at most one
                // of the three ids, so at most one branch runs.
                if (checkedId == R.id.radioMonth) {
                    radioMonth.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    dateType = "month";
                    averageCon.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    totalStepNameTv.setText("本月总步数");
                    totalDistanceNameTv.setText("本月总距离");
                }
                // Runs on every check change. If checkedId matched no branch, dateType keeps its
                // previous value and that period is requested again.
                presenter.mySportRecords(dateType);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sport_list;
    }

    @Override
    protected MySportPresenter initPresenter() {
        return new MySportPresenter();
    }

    @Override
    protected void initData() {
        presenter.mySportRecords(dateType);
    }

    /**
     * finishIv closes the screen, and otherIv opens the page reached through
     * JumpActivity.jumpMySportActivity. Both views are wired to this method in the binding class.
     */
    @OnClick({R.id.finishIv, R.id.otherIv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.finishIv:
                finish();
                break;
            case R.id.otherIv:
                JumpActivity.jumpMySportActivity(mContext);
        }
    }

    @Override
    public void getMyLikedList(LikeListBean bean) {

    }

    @Override
    public void getStepRanking(StepRankingBean bean) {

    }

    @Override
    public void likeLeaderboard(ResultEntity bean) {

    }

    @Override
    public void unLikeLeaderboard(ResultEntity bean) {

    }

    @Override
    public void mySportRecords(SportListBean bean) {
        // allStepTv and totalStepTv both show the total step count, while the averages are shown
        // exactly as the bean returns them.
        allStepTv.setText(String.valueOf(bean.getTotalStep()));
        timeTv.setText(bean.getDate());
        totalStepTv.setText(String.valueOf(bean.getTotalStep()));
        totalDistanceTv.setText(String.valueOf(bean.getTotalDistance()));
        avgStepTv.setText(bean.getAvgStep());
        avgDistanceTv.setText(bean.getAvgDistance());

        // When the list is null the chart is not redrawn, so whatever it showed before stays on
        // screen.
        if (bean.getList() != null) {
            // pad the chart to at least 30 columns
            int count = Math.max(bean.getList().size(), 30);
            String[] names = new String[count];
            Object[] steps = new Object[count];
            // Example: a week with 7 entries gives count 30. Indexes 0 to 6 take the entry's date
            // and step, and indexes 7 to 29 get an empty label and 0. A list of 31 entries gives
            // count 31 with no padding.
            for (int i = 0; i < count; i++) {
                if (i<bean.getList().size()) {
                    names[i] = bean.getList().get(i).getDate();
                    steps[i] = bean.getList().get(i).getStep();
                }else {
                    names[i] = "";
                    steps[i] = 0;
                }
            }
            showChartView(names,steps);
        }
    }


    /**
     * Builds a single-series column chart whose categories line up with the step values by index.
     * The y axis starts at 0, the legend is off, and the plot area is scrollable with the minWidth
     * and scrollPositionY set here.
     */
    private void showChartView(String[] names, Object[] steps) {
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("column")
                .xAxisTickInterval(1)
                .yAxisGridLineWidth(0.5f)
                .yAxisMin(0)
                .yAxisTitle("")
                .yAxisLabelsEnabled(true)
                .yAxisAllowDecimals(true)
                .legendEnabled(false)
                .categories(names)
                .axesTextColor("#999999")
                .borderRadius(6f)
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(100)
                        .scrollPositionY(7))
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .data(steps)
                                .lineWidth(1f)
                                .name("步数")
                                .color("#FD7F63")
                                .fillColor("#999999")
                });
        // Renders the finished model into chartView.
        chartView.aa_drawChartWithChartModel(aaChartModel);
    }

}
