/*
 * Exercises the home tab. It checks that period days are marked in the calendar as the month and
 * year arrows move. It checks that the location line is filled from a network location fix,
 * whether the fix is granted beforehand or at the prompt. It checks that a step-counter reading
 * becomes today's steps, both shown and stored for the day. Each test logs in its own phone
 * number, because the backend keeps its data for the whole JVM.
 */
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends TestHelper {

    /** m's days selected just in 5-day periods every 28 days from latest */
    static boolean marks(View cal, LocalDate latest, LocalDate m) {
        // A day counts as a period day when its distance from latest, taken modulo 28, is below 5.
        // floorMod keeps days before latest in 0..27 too. Example: latest is two days before the
        // 1st of a 31-day month. Then days 1–3 (2–4 days on) and 27–31 (28–32 days on) must be
        // selected, and every other day must not be. MenstrualPeriodTest reuses this check.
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
        // latest lies two days before the current month starts, so the month opens inside a period
        // that began in the month before.
        LocalDate m = LocalDate.now(), latest = m.withDayOfMonth(1).minusDays(2);
        // The date goes as yyyy/MM/dd, the pattern the backend parses for periods. "5天" and "28天"
        // are read there by their leading digits.
        HttpManager.getApi().setMyPeriodInfo(null, latest.toString().replace('-', '/'), "5天", "28天").execute();
        var main = TestHelper.startMain();
        var cal = main.findViewById(R.id.calendarView);
        TestHelper.waitFor(() -> marks(cal, latest, m));
        // moves are offsets from m, not steps. After next month the calendar shows m+1. After last
        // year it shows (m+1)−12 = m−11. After next year it shows m−11+12 = m+1.
        int[] arrows = {R.id.nextMonthIv, R.id.lastYearIv, R.id.nextYearIv}, moves = {1, -11, 1};
        for (int i = 0; i < 3; i++) {
            main.findViewById(arrows[i]).performClick();
            var s = m.plusMonths(moves[i]);
            TestHelper.waitFor(() -> marks(cal, latest, s) && text(main, R.id.curMouthTv).equals(s.getYear() + "年" + s.getMonthValue() + "月"));
        }
    }

    /** Grants these permissions, puts 116.4, 39.9 as the last network location, starts and waits for weather. */
    private static MainActivity startWithNetworkLocation(String... granted) throws Exception {
        var app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(granted);
        var at = new Location(LocationManager.NETWORK_PROVIDER);
        at.setLongitude(116.4);
        at.setLatitude(39.9);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, at);
        var main = TestHelper.startMain();
        TestHelper.waitFor(() -> !text(main, R.id.weatherTv).isEmpty());
        return main;
    }

    @Test
    public void networkLocationGivesItsWeather() throws Exception {
        var main = startWithNetworkLocation("android.permission.ACCESS_COARSE_LOCATION");
        TestHelper.settle();
        // The backend formats the coordinates with two decimals, using 东经 for a positive longitude
        // and 北纬 for a positive latitude, so 116.4, 39.9 gives exactly this text.
        assertEquals("东经116.40°，北纬39.90°", text(main, R.id.locationTv));
    }

    @Test
    public void coarseLocationGrantedAtThePromptGivesItsWeather() throws Exception {
        // no step permission request in flight, which would answer this one at once
        var main = startWithNetworkLocation("android.permission.ACTIVITY_RECOGNITION");
        // The test expects tapping 确认 on the latest dialog to make the activity request location,
        // whose code and permissions are read back just below.
        TestHelper.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        var asked = shadowOf(main).getLastRequestedPermission();
        // Granting in the shadow as well makes the app's own permission checks agree with the
        // result delivered below.
        shadowOf(main.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        // fine, then coarse location
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        TestHelper.waitFor(() -> "东经116.40°，北纬39.90°".equals(text(main, R.id.locationTv)));
    }

    @Test
    public void stepsOfADeviceUpSinceYesterdayCountFromTodaysFirstReading() throws Exception {
        // With the clock a day on, the first reading, 5000, is expected to be taken as the count
        // from before today. So it shows 0, and the next reading shows 9321 − 5000 = 4321.
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        stepsShownAndKept(5000, 5000, 9321);
    }

    @Test
    public void stepReadingShownAndKeptForToday() throws Exception {
        // Here the first reading counts whole: 9 is shown, then 4321.
        stepsShownAndKept(0, 9, 4321);
    }

    /** Each reading in a new start of the app shows and keeps reading - base as today's steps. */
    private static void stepsShownAndKept(int base, int... readings) throws Exception {
        TestHelper.login("13900000602");
        var app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACTIVITY_RECOGNITION");
        // Both the step-counter feature and a sensor of that type are registered, for the app to
        // find.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true);
        var sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        var sensors = app.getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(sensor);
        for (int reading : readings) {
            // A fresh MainActivity for each reading acts as a new start of the app. The backend
            // account and its stored steps carry over between starts.
            var main = TestHelper.startMain();
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{reading}).build());
            int steps = reading - base;
            assertEquals("今日" + steps + "步", text(main, R.id.myStepNumTv));
            TestHelper.settle();
            // The backend's insert replaces the day's count instead of adding to it. So after
            // settle lets the upload arrive, the day total must equal this reading's steps, not
            // the sum of all readings.
            assertEquals(steps, HttpManager.getApi().mySportRecords("day").execute().body().getData().getTotalStep());
        }
    }
}
