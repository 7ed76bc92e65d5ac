package com.example.nuannuan;

import static com.example.nuannuan.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.example.nuannuan.http.HttpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends TestHelper {

    /** m's days selected just in 5-day periods every 28 days from latest */
    static boolean marks(View cal, LocalDate latest, LocalDate m) {
        for (LocalDate d = m.withDayOfMonth(1); d.getMonth() == m.getMonth(); d = d.plusDays(1)) {
            if (TestHelper.findText(cal, "" + d.getDayOfMonth()).isSelected() != Math.floorMod(ChronoUnit.DAYS.between(latest, d), 28) < 5) {
                return false;
            }
        }
        return true;
    }


    @Test
    public void periodDaysMarkedAsMonthsMove() throws Exception {
        TestHelper.login("13900000601");
        LocalDate m = LocalDate.now(), latest = m.withDayOfMonth(1).minusDays(2);
        HttpManager.getApi().setMyPeriodInfo(null, latest.toString().replace('-', '/'), "5天", "28天").execute();
        var main = TestHelper.startMain();
        var cal = main.findViewById(R.id.calendarView);
        TestHelper.waitFor(() -> marks(cal, latest, m));
        int[] arrows = {R.id.nextMonthIv, R.id.lastYearIv, R.id.nextYearIv}, moves = {1, -11, 1};
        for (int i = 0; i < 3; i++) {
            main.findViewById(arrows[i]).performClick();
            var s = m.plusMonths(moves[i]);
            TestHelper.waitFor(() -> marks(cal, latest, s) && text(main, R.id.curMouthTv).equals(s.getYear() + "年" + s.getMonthValue() + "月"));
        }
    }

    @Test
    public void networkLocationGivesItsWeather() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        var at = new Location(LocationManager.NETWORK_PROVIDER);
        at.setLongitude(116.4);
        at.setLatitude(39.9);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, at);
        var main = TestHelper.startMain();
        TestHelper.waitFor(() -> !text(main, R.id.weatherTv).isEmpty());
        TestHelper.settle();
        assertEquals("东经116.40°，北纬39.90°", text(main, R.id.locationTv));
    }

    @Test
    public void stepReadingShownAndKeptForToday() throws Exception {
        TestHelper.login("13900000602");
        var app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACTIVITY_RECOGNITION");
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true);
        var sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        var sensors = app.getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(sensor);
        for (int steps : new int[]{9, 4321}) {
            var main = TestHelper.startMain();
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{steps}).build());
            assertEquals("今日" + steps + "步", text(main, R.id.myStepNumTv));
            TestHelper.settle();
            assertEquals(steps, HttpManager.getApi().mySportRecords("day").execute().body().getData().getTotalStep());
        }
    }
}
