/*
 * Lets the user view and edit period settings: the latest start date, the period length and the
 * cycle length. initData asks the presenter for the saved record, which comes back through
 * getMyPeriodInfo and fills both the fields and the labels. The date comes from a calendar dialog,
 * and both lengths come from one shared bottom list of day counts. Confirm sends the stored id
 * with the three string values through the presenter, and setMyPeriodInfo only shows a success
 * toast.
 */
package com.example.nuannuan.view.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.home.MenstrualPeriodContract;
import com.example.nuannuan.model.home.MenstrualBean;
import com.example.nuannuan.model.mine.MenstrualPeriodPresenter;
import com.example.nuannuan.view.home.dialog.CustomMonthViewDialog;
import com.example.nuannuan.widget.BottomDialog;
import com.example.nuannuan.widget.BottomDialogAdapter;
import com.example.nuannuan.widget.BottomDialogEntity;
import com.haibin.calendarview.Calendar;

import java.util.ArrayList;
import java.util.List;

public class MenstrualPeriodActivity extends BaseActivity<MenstrualPeriodPresenter> implements MenstrualPeriodContract.View {


    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.durationDaysTv)
    TextView durationDaysTv;
    @BindView(R.id.periodTV)
    TextView periodTV;
    @BindView(R.id.dateTv)
    TextView dateTv;


    private BottomDialog bottomDialog;
    /**
     * One builder is reused and cleared before each write; its text is what dateTv shows and what
     * confirm sends.
     */
    private StringBuilder latestDate = new StringBuilder();
    private String durationDays;//经期天数
    private String menstrualCycle;//周期天数
    private CustomMonthViewDialog selectDateDialog;
    /**
     * Record id taken from the loaded bean. It stays null if nothing was loaded and is passed
     * unchanged on save.
     */
    private String id;
    /**
     * Tells the shared bottom dialog which value a pick sets: true sets the period length and
     * false sets the cycle length. The row clicked just before the dialog opens sets it.
     */
    private boolean isSustain = true;

    @Override
    protected void initView() {

        this.titleTv.setText("我的经期");
    }


    @Override
    protected void initData() {
        presenter.getMyPeriodInfo();
    }


    @Override
    protected MenstrualPeriodPresenter initPresenter() {
        return new MenstrualPeriodPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_menstrual_period;
    }

    @OnClick({R.id.dateCon, R.id.sustainCon, R.id.periodCon, R.id.confirmTv, R.id.finishIv})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.dateCon:

                // The dialog is created once and reused, so its listener keeps writing into the
                // same latestDate builder.
                if (selectDateDialog == null) {
                    selectDateDialog = new CustomMonthViewDialog(mContext);
                    selectDateDialog.setlistener(new CustomMonthViewDialog.TimeListener() {
                        @Override
                        public void onclick(Calendar calendar) {
                            latestDate.delete(0, latestDate.length());
                            // Month and day are zero-padded to two digits, so month 3 and day 5
                            // give yyyy/03/05.
                            latestDate.append(calendar.getYear())
                                    .append("/")
                                    .append(calendar.getMonth()<10?"0":"")
                                    .append(calendar.getMonth())
                                    .append("/")
                                    .append(calendar.getDay()>=10?"":"0")
                                    .append(calendar.getDay())
                                    ;
                            dateTv.setText(latestDate);


                        }
                    });
                }
                selectDateDialog.show();
                break;


            case R.id.sustainCon:

                isSustain = true;
                showDialog(v);
                break;
            case R.id.periodCon:

                isSustain = false;
                showDialog(v);
                break;
            case R.id.confirmTv:
                // Date, duration and cycle must all be set before saving.
                if (TextUtils.isEmpty(latestDate) || TextUtils.isEmpty(durationDays) || TextUtils.isEmpty(menstrualCycle)) {
                    this.toast("信息不完整");
                    return;
                }
                // The lengths are sent exactly as stored; a picked length keeps its unit, as in
                // 5天.
                presenter.setMyPeriodInfo(id, latestDate.toString(), durationDays, menstrualCycle);
                break;

            case R.id.finishIv:
                this.finish();
                break;

        }
    }

    @Override
    public void getMyPeriodInfo(MenstrualBean bean) {

        // A null bean leaves the current fields and labels unchanged.
        if (bean != null) {
            id = bean.getId();
            // Cleared first, so the loaded date replaces a picked or earlier loaded one.
            latestDate.delete(0, latestDate.length());
            latestDate.append(bean.getLatestDate());
            durationDays = bean.getDurationDays();
            menstrualCycle = bean.getMenstrualCycle();
            dateTv.setText(latestDate);
            durationDaysTv.setText(this.durationDays);
            periodTV.setText(this.menstrualCycle);
        }
    }

    @Override
    public void setMyPeriodInfo(ResultEntity bean) {

        this.toast("设置成功");
    }

    private void showDialog(View view) {
        // The list is built once, with entries 1 through 31 named like 7天. Later calls only show
        // it again under the clicked row.
        if (bottomDialog == null) {
            List<BottomDialogEntity> dayList;
            dayList = new ArrayList<>();
            for (int i = 1; i <= 31; i++) {
                dayList.add(new BottomDialogEntity(i, i + "天"));
            }
            bottomDialog = new BottomDialog(this, new BottomDialogAdapter.DialogSelectListance() {
                @Override
                public void select(BottomDialogEntity entity) {
                    // isSustain is read when the pick happens, so the value goes to whichever row
                    // opened the dialog last.
                    if (isSustain) {
                        durationDays = entity.getName();

                        durationDaysTv.setText(durationDays);
                    } else {
                        menstrualCycle = entity.getName();

                        periodTV.setText(menstrualCycle);
                    }


                }
            });
            bottomDialog.setAdapterData(dayList);
        }
        bottomDialog.showAsDropDown(view);
    }

}
