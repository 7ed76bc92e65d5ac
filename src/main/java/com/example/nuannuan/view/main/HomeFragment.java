/*
 * Drives the home screen: a month calendar with marked days fetched per month, a weather panel,
 * today's step count and the latest BMI text. initView takes the shown year and month from the
 * calendar and keeps them in step through its month-change listener. initData then asks for
 * step-counter permission, reads a last known location and asks the presenter for the month's
 * marked days, the latest calculation and the weather. Weather loads and step saves are posted as
 * messages to mHandler, which calls the presenter, and the presenter's answers come back through
 * the HomeContract.View methods that fill the views.
 */
package com.example.nuannuan.view.main;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nuannuan.R;
import com.example.nuannuan.base.BaseFragment;
import com.example.nuannuan.constant.JumpActivity;
import com.example.nuannuan.http.ResultEntity;
import com.example.nuannuan.interfaces.home.HomeContract;
import com.example.nuannuan.model.home.HomeMenstrualBean;
import com.example.nuannuan.model.home.WeatherBean;
import com.example.nuannuan.persenter.home.HomePresenter;
import com.example.nuannuan.preferences.PreferencesUtils;
import com.example.nuannuan.utils.GlideUtil;
import com.example.nuannuan.utils.PermissionUtils;
import com.example.nuannuan.utils.agreement.YinSiUtils;
import com.example.nuannuan.utils.dialogUtil.ChooseDialog;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

/**
 * Also receives permission results itself, which lets the location request started from
 * initLocation come back to onRequestPermissionsResult.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, ActivityCompat.OnRequestPermissionsResultCallback{

    @BindView(R.id.curMouthTv)
    TextView curMouthTv;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.updateTimeTv)
    TextView updateTimeTv;
    @BindView(R.id.weatherTv)
    TextView weatherTv;
    @BindView(R.id.temperatureTv)
    TextView temperatureTv;
    @BindView(R.id.windTv)
    TextView windTv;
    @BindView(R.id.clothesIndexDetailTv)
    TextView clothesIndexDetailTv;
    @BindView(R.id.sunIndexDetailTv)
    TextView sunIndexDetailTv;
    @BindView(R.id.umbrellaIndexDetailTv)
    TextView umbrellaIndexDetailTv;
    @BindView(R.id.weatherBgIv)
    ImageView weatherBgIv;
    @BindView(R.id.myStepNumTv)
    TextView myStepNumTv;
    @BindView(R.id.myBmiTv)
    TextView myBmiTv;

    /**
     * Set only when a location permission is already held; it stays null otherwise.
     */
    private LocationManager mLocationMgr;
    /**
     * The shown year and month; getDate builds the month key from them and the year buttons scroll
     * relative to them.
     */
    private int curYear;
    private int curMonth;
    /**
     * Reused for every title; setCurMouthTv empties it before each append.
     */
    private StringBuilder curMouthText = new StringBuilder();


    /**
     * Set only after the step permission is granted on a device with a step counter, so it may
     * stay null; onPause checks for that.
     */
    private SensorManager mSensorManager;
    /**
     * Matched in onRequestPermissionsResult to pick out the location request.
     */
    private static final int REQUEST_PERMISSION_LOCATION = 111;
    // what == 1: load weather for a location (obj may be null), what == 2: save step count
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1){
                if (msg.obj == null){
                    // (0, 0) is what is sent when no location is known.
                    presenter.getWeatherData(0, 0);
                }else {
                    Location location=  (Location) msg.obj;
                    // Longitude goes before latitude.
                    presenter.getWeatherData(location.getLongitude(), location.getLatitude());
                }
            }else if (msg.what == 2){
                if (msg.obj != null){
                    // obj is the Integer boxed in onSensorChanged; the cast unboxes it.
                    presenter.insertSportRecords((int) msg.obj);
                }
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // in the base class.
            return false;
        }
    });

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {

        // curYear and curMonth start at today's month; from then on only onMonthChange moves them.
        Log.e("BOBO", "initView: " + mCalendarView.getCurDay() );
        curYear = mCalendarView.getCurYear();
        // The update label shows today with no zero padding, so month 3 and day 5 end in "/3/5".
        updateTimeTv.setText(mCalendarView.getCurYear() + "/" + mCalendarView.getCurMonth() + "/" + mCalendarView.getCurDay());
        curMonth = mCalendarView.getCurMonth();
        setCurMouthTv();
        // Fires whenever the calendar reaches another month, by swipe or by the buttons in
        // onclick; the marked days for the new month are requested through YinSiUtils.isLogin,
        // which is given the request as a callback.
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                curYear = year;
                curMonth = month;
                setCurMouthTv();
                YinSiUtils.isLogin(mContext, ()->{
                    // getDate runs inside the callback, after curYear and curMonth were updated,
                    // so the key is for the new month.
                    presenter.getTheMenstruationDate(getDate());
                });
            }
        });

    }

    @Override
    protected void initData() {
        // The (0, 0) fallback is queued only when initLocation queued no known location, so its
        // reply can't overwrite the location's weather.
        getRunPermissions();
        initLocation();
        // Asked for the starting month without the login gate that onMonthChange uses.
        presenter.getTheMenstruationDate(getDate());
        // The answer arrives in findTheMostRecentCalculation.
        presenter.findTheMostRecentCalculation();
        if (!mHandler.hasMessages(1)) {
            Message message = Message.obtain();
            message.what = 1;
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSensorManager != null){
            mSensorManager.unregisterListener(mStepListener);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued weather and step messages so none reach the presenter after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    /**
     * HomeFragment_ViewBinding attaches one listener per listed id and routes each tap here with
     * the tapped view.
     */
    @OnClick({R.id.lastYearIv, R.id.lastMonthIv, R.id.nextMonthIv, R.id.nextYearIv,
            R.id.mySportIv, R.id.myBmiIv,R.id.textView15,R.id.textView16})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.lastYearIv:
                Log.e("BOBO", "onclick: " + mCalendarView.getCurYear());
                // Moves one year back in the shown month, keeping today's day number;
                // onMonthChange then updates curYear and curMonth.
                mCalendarView.scrollToCalendar(curYear - 1, curMonth, mCalendarView.getCurDay());
                break;
            case R.id.lastMonthIv:
                // The month arrows let the calendar move itself; onMonthChange then updates the
                // title and requests that month's marked days.
                mCalendarView.scrollToPre();
                break;
            case R.id.nextMonthIv:
                mCalendarView.scrollToNext();
                break;
            case R.id.nextYearIv:
                // Same as lastYearIv, one year ahead.
                mCalendarView.scrollToCalendar(curYear + 1, curMonth, mCalendarView.getCurDay());
                break;
            case R.id.mySportIv:
                // All three screen jumps are passed to YinSiUtils.isLogin as callbacks rather than
                // run directly.
                YinSiUtils.isLogin(mContext, ()->{
                    JumpActivity.jumpSportListActivity(mContext);
                });

                break;
            case R.id.myBmiIv:
                YinSiUtils.isLogin(mContext, ()->{
                    JumpActivity.jumpBmiShowActivity(mContext);
                });

                break;
            case R.id.textView15:
            // Both labels open the same screen.
            case R.id.textView16:
                YinSiUtils.isLogin(mContext, ()->{
                    JumpActivity.jumpMenstrualPeriodActivity(mContext);
                });
                break;
        }
    }

    private void setCurMouthTv(){
        // Emptying first keeps one title, not a growing chain; with month 3 the text becomes
        // curYear, 年, 3, 月 in that order.
        curMouthText.delete(0,curMouthText.length());
        curMouthTv.setText(curMouthText.append(curYear).append("年").append(curMonth).append("月"));
    }

    @Override
    public void getWeatherData(WeatherBean bean) {
        // Expects bean, getWeather() and getRealtime() to be present, as each getter chain is read
        // straight through.
        locationTv.setText(bean.getWeather().getLocation());
        temperatureTv.setText(String.valueOf(bean.getWeather().getRealtime().getTemp()));
        weatherTv.setText(bean.getWeather().getRealtime().getText());
        // The line reads the rh value, then " | ", then wind_dir and wind_class joined with no
        // space.
        windTv.setText(new StringBuilder(bean.getWeather().getRealtime().getRh()).append(" | ")
                .append(bean.getWeather().getRealtime().getWind_dir()).append(bean.getWeather().getRealtime().getWind_class()));
        GlideUtil.showNormal(mContext, bean.getIcon(), weatherBgIv, R.mipmap.ic_home_top_bg);
        // Only the first index group is read, and only when the list and its details exist;
        // otherwise the three index labels keep their text.
        if (bean.getIndexOfLife().getIndexes() != null && bean.getIndexOfLife().getIndexes().size() > 0 && bean.getIndexOfLife().getIndexes().get(0) != null && bean.getIndexOfLife().getIndexes().get(0).getDetails() != null) {
            // Detail types ct, fs and yd go to the clothes, sun and umbrella labels; any other
            // type is skipped.
            for (WeatherBean.IndexOfLifeDTO.IndexesDTO.DetailsDTO details: bean.getIndexOfLife().getIndexes().get(0).getDetails()) {
                int matched = 0;
                if ("ct".equals(details.getType())){
                    clothesIndexDetailTv.setText(details.getDetail());
                    matched += 1;
                }else if ("fs".equals(details.getType())){
                    sunIndexDetailTv.setText(details.getDetail());
                    matched += 1;
                }else if ("yd".equals(details.getType())){
                    umbrellaIndexDetailTv.setText(details.getDetail());
                    matched += 1;
                }
                if (matched >= 3){
                    break;
                }
            }
        }
    }

    @Override
    public void getTheMenstruationDate(String date, HomeMenstrualBean bean) {
        // Adds days to the calendar's multi-select marks; nothing here clears earlier marks, so
        // marks from months already visited stay.
        if (bean.getSelectedMonthList() != null &&  bean.getSelectedMonthList().size() > 0){
            for (String dateStr:bean.getSelectedMonthList()) {
                // Each string is parsed as a day number, so a non-numeric entry throws
                // NumberFormatException. Days are put on the month they were asked for
                // ("<year>-MM" from getDate), which may no longer be the one shown.
                Calendar calendar = new Calendar();
                // date is "<year>-MM": characters 0 to 3 give the year and the text from index 5
                // the month, so a key ending "-03" gives month 3.
                calendar.setYear(Integer.parseInt(date.substring(0, 4)));
                calendar.setMonth(Integer.parseInt(date.substring(5)));
                calendar.setDay(Integer.parseInt(dateStr));
                mCalendarView.putMultiSelect(calendar);
            }
        }
    }

    @Override
    public void insertSportRecords(ResultEntity bean) {

    }

    @Override
    public void findTheMostRecentCalculation(String text) {
        // Null or empty text leaves the BMI label as it was.
        if (!TextUtils.isEmpty(text)){
            myBmiTv.setText(text);
        }
    }

    private String getDate(){
        // Months below 10 get a zero, so month 3 gives "<year>-03" and month 11 gives "<year>-11";
        // getTheMenstruationDate relies on this fixed width.
        return curMonth < 10 ? curYear + "-0" + curMonth : curYear + "-" + curMonth;
    }


    /**
     * With neither location permission held it only shows a dialog whose right button asks for
     * both; the answer reaches onRequestPermissionsResult, which calls this method again. With
     * either held it reads the last known location and queues a weather load for it, and a null
     * reading queues nothing.
     */
    private void initLocation() {
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            final String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            new ChooseDialog(mContext).setLeftButton("取消")
                    .setRightButton("确认")
                    .setMessage("同意获取您的位置为您提供天气信息吗")
                    .setTitle("授权提醒")
                    .setOnClick(new ChooseDialog.onClickListener() {
                        // The left button does nothing, so weather stays on whatever initData
                        // queued.
                        @Override
                        public void onClickLeft() {

                        }

                        @Override
                        public void onClickRight() {
                            // The fragment's own requestPermissions is used, so the result returns
                            // to this fragment's onRequestPermissionsResult.
                            requestPermissions(permissions,REQUEST_PERMISSION_LOCATION);
                        }
                    }).show();
        }else{
            mLocationMgr = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            // Only the network provider is asked, and only for a cached fix; no location updates
            // are requested.
            Location networkLocation = mLocationMgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (networkLocation != null) {
                Message message = Message.obtain();
                message.what = 1;
                message.obj = networkLocation;
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * The step counter starts only on grant; a refusal leaves the step label as it is.
     */
    private void getRunPermissions() {
        String[] permissions = {Manifest.permission.ACTIVITY_RECOGNITION};
        PermissionUtils.getPermissions(this, new PermissionUtils.PermissionListen() {
            @Override
            public void permissionGranted() {
                getRunNum();
            }
            @Override
            public void permissionRefused() {

            }
        },permissions);
    }

    private void getRunNum(){
        PackageManager pm = mContext.getPackageManager();
        // Without the step-counter feature nothing is registered and mSensorManager stays null.
        boolean isSupported = pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER);
        if (isSupported){
            //获取传感器管理器的实例
            mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
            //获取传感器类型
            Sensor mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            //注册事件
            mSensorManager.registerListener(mStepListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * Takes one reading and then unregisters itself, so each registration gives the label a single
     * snapshot.
     */
    private final SensorEventListener mStepListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER){
                // The step counter reports a float count since boot; the cast drops any fraction.
                // Today's base is 0 when the device started today, else today's first reading; a
                // reading below the base means a restart, so the base is set again.
                int currentSteps = (int) event.values[0];
                String today = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
                int base = PreferencesUtils.getStepBase(today);
                if (base < 0 || base > currentSteps) {
                    // Boot time is now minus elapsedRealtime; the device started today when that
                    // instant formats to today's date.
                    boolean startedToday = today.contentEquals(DateFormat.format("yyyy-MM-dd", System.currentTimeMillis() - SystemClock.elapsedRealtime()));
                    base = startedToday ? 0 : currentSteps;
                    PreferencesUtils.saveStepBase(today, base);
                }
                // A reading of 5200 with a stored base of 3000 shows and saves 2200.
                currentSteps -= base;
                myStepNumTv.setText("今日" + currentSteps+"步");
                Message message = Message.obtain();
                message.what = 2;
                message.obj = currentSteps;
                // The count is boxed into obj; handleMessage passes it to the presenter to save.
                mHandler.sendMessage(message);
                //用完之后取消注册事件
                mSensorManager.unregisterListener(mStepListener);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_LOCATION) {
            // After a grant of fine or coarse location (either is enough), initLocation runs
            // again and now takes the branch that reads the location.
            for (int result : grantResults) {
                // An empty grantResults array calls nothing.
                if (result == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                    break;
                }
            }
        }
    }
}
