/*
 * Checks the step pages. SportListActivity must show day, week and month totals for steps stored
 * on several days. MySportActivity must rank accounts by today's steps and let one account like,
 * then unlike, another.
 */
package com.example.nuannuan;

import static com.example.nuannuan.TestHelper.text;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.preferences.PreferencesUtils;
import com.example.nuannuan.view.mine.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SportTest extends TestHelper {

    static final String P = "13900000705";

    static void steps(int steps, LocalDate day) throws Exception {
        // Calls the backend's insert directly with a date, which lets steps land on an earlier
        // day. The date goes as yyyy-MM-dd from LocalDate.toString. Reading the input stream sends
        // the request and waits for its reply. The path is appended directly, so base_url must end
        // in "/".
        URLConnection c = new URL(MyApplication.getInstance().getString(R.string.base_url) + "sport/insert?steps=" + steps + "&date=" + day).openConnection();
        c.setRequestProperty("token", PreferencesUtils.getToken());
        c.getInputStream().close();
    }

    static void period(SportListActivity a, int radio, String total, String rest) throws Exception {
        a.findViewById(radio).performClick();
        TestHelper.waitFor(() -> text(a, R.id.totalStepTv).equals(total));
        // The other four texts are joined with single spaces, so they are checked in one
        // comparison.
        assertEquals(rest, text(a, R.id.totalStepNameTv) + " " + text(a, R.id.totalDistanceTv) + " " + text(a, R.id.avgStepTv) + " " + text(a, R.id.avgDistanceTv));
    }

    @Test
    public void dayWeekAndMonthTotals() throws Exception {
        TestHelper.login("13900000703");
        var today = LocalDate.now();
        // Today's 4000 steps go through the app's own API; the days 3, 20 and 40 back are stored
        // directly.
        HttpManager.getApi().insertSportRecords(4000).execute();
        steps(3000, today.minusDays(3));
        steps(7000, today.minusDays(20));
        steps(9000, today.minusDays(40));
        var a = Robolectric.setupActivity(SportListActivity.class);
        TestHelper.waitFor(() -> text(a, R.id.timeTv).equals("" + today));
        // The week runs from today−6 to today. That gives 3000 + 4000 = 7000 steps, 7000 × 0.7 m =
        // 4.9 km, 7000 / 7 = 1000 steps a day, and 4.9 / 7 = 0.70 km a day.
        period(a, R.id.radioWeek, "7000", "本周总步数 4.9 1000 0.70");
        assertEquals(today.minusDays(6) + " ~ " + today, text(a, R.id.timeTv));
        AAChartView chart = a.findViewById(R.id.chartView);
        // The chart runs oldest day first: index 3 is three days ago and index 6 is today.
        assertEquals("[0, 0, 0, 3000, 0, 0, 4000]", Arrays.toString(Arrays.copyOf(chart.chartModel.series[0].data, 7)));
        // The month is the last 30 days, which leaves out the day 40 back. That gives 14000 steps
        // and 9.8 km. 14000 / 30 = 466 by integer division, and 9.8 / 30 ≈ 0.327 shows as 0.33.
        period(a, R.id.radioMonth, "14000", "本月总步数 9.8 466 0.33");
        period(a, R.id.radioDay, "4000", "今日步数 2.8 4000 2.80");
    }

    static View row(View list, String phone) {
        // A row is found by its nickname text, which for these accounts is still the phone, and is
        // taken as that text's parent view.
        TextView name = TestHelper.findText(list, phone);
        return name == null ? null : (View) name.getParent();
    }

    static String cell(View list, int id) {
        return "" + ((TextView) row(list, P).findViewById(id)).getText();
    }

    @Test
    public void rankingBySteps_likeThenUnlike() throws Exception {
        TestHelper.login(P);
        HttpManager.getApi().insertSportRecords(99000).execute();
        TestHelper.login("13900000704");
        HttpManager.getApi().insertSportRecords(98000).execute();
        var a = Robolectric.setupActivity(SportListActivity.class);
        a.findViewById(R.id.otherIv).performClick();
        var list = TestHelper.next(a, MySportActivity.class).findViewById(R.id.rankRecyclerView);
        TestHelper.waitFor(() -> row(list, "13900000704") != null);
        // More steps rank higher, so P's 99000 sits above 98000.
        assertTrue(row(list, P).getTop() < row(list, "13900000704").getTop());
        assertEquals("99000步", cell(list, R.id.stepTv));
        // The last login is 13900000704, so that account does the liking. P's like count goes to
        // 1, then back to 0 after the second tap unlikes.
        for (String n : new String[]{"1", "0"}) {
            row(list, P).findViewById(R.id.likeTv).performClick();
            TestHelper.waitFor(() -> cell(list, R.id.likeTv).equals(n));
        }
    }
}
