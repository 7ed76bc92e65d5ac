/*
 * Sets a period in MenstrualPeriodActivity, opened from the home tab. The test picks the start
 * date from a dialog, then the duration and the cycle from bottom popups, and each pick ends with
 * a tap on confirm. With the cycle unset nothing is saved. Once both are set, the values show on a
 * new start of the activity and the home calendar marks them.
 */
package com.example.nuannuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.view.home.MenstrualPeriodActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class MenstrualPeriodTest extends TestHelper {

    /** Picks position in row's list and taps 确定. */
    private static void pickAndConfirm(MenstrualPeriodActivity a, int row, int position) throws Exception {
        TestHelper.settle();
        a.findViewById(row).performClick();
        var popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.bottomRecyclerView);
        // Scrolling first binds and lays out the target row, since
        // findViewHolderForAdapterPosition gives null for a position without a view.
        list.scrollToPosition(position);
        TestHelper.settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertFalse(popup.isShowing());
        TestHelper.settle();
        a.findViewById(R.id.confirmTv).performClick();
    }

    @Test
    public void settingsSavedShownAndMarked() throws Exception {
        TestHelper.login("13900000603");
        var main = TestHelper.startMain();
        main.findViewById(R.id.textView16).performClick();
        var a = TestHelper.next(main, MenstrualPeriodActivity.class);
        TestHelper.settle();
        a.findViewById(R.id.dateCon).performClick();
        var dialog = ShadowDialog.getLatestDialog();
        var today = LocalDate.now();
        TestHelper.findText(dialog.getWindow().getDecorView(), "" + today.getDayOfMonth()).performClick();
        assertFalse(dialog.isShowing());
        // Position 4 is expected to mean 5 days and position 27 a 28-day cycle, as the 5天28天 text
        // checked below shows.
        pickAndConfirm(a, R.id.sustainCon, 4);
        TestHelper.settle();
        assertEquals("信息不完整", ShadowToast.getTextOfLatestToast());
        // With the cycle still unset, the backend must hold no period at all for this account.
        assertNull(HttpManager.getApi().getMyPeriodInfo().execute().body().getData());

        pickAndConfirm(a, R.id.periodCon, 27);
        TestHelper.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        String shown = today.toString().replace('-', '/') + "5天28天";
        var again = Robolectric.setupActivity(MenstrualPeriodActivity.class);
        TestHelper.waitFor(() -> shown.equals(TestHelper.text(again, R.id.dateTv, R.id.durationDaysTv, R.id.periodTV)));
        var cal = TestHelper.startMain().findViewById(R.id.calendarView);
        // Today is latest and the current month is the one shown. If today is the 10th of a 31-day
        // month, only days 10–14 must be selected; earlier days sit 27 or fewer days back modulo
        // 28.
        TestHelper.waitFor(() -> HomeTest.marks(cal, today, today));
    }
}
