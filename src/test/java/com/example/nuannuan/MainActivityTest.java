/*
 * Checks that the three bottom tab buttons switch MainActivity's ViewPager2 page and show only the
 * matching indicator.
 */
package com.example.nuannuan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends TestHelper {

    /**
     * Idles first so that page changes posted by the click have run. The indicators are listed in
     * page order, and the hidden ones must be INVISIBLE, not GONE.
     */
    private static void assertTab(MainActivity activity, int page) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, ((ViewPager2) activity.findViewById(R.id.activityHomeViewpage)).getCurrentItem());
        int[] indicators = {R.id.mainHomeLin, R.id.mainKnowledgeLin, R.id.mainMineLin};
        for (int i = 0; i < indicators.length; i++) {
            assertEquals(i == page ? View.VISIBLE : View.INVISIBLE, activity.findViewById(indicators[i]).getVisibility());
        }
    }

    @Test
    public void tabButtonsSwitchPagerAndIndicator() throws Exception {
        MainActivity activity = TestHelper.startMain();
        // The home page is expected right after start.
        assertTab(activity, 0);
        activity.findViewById(R.id.mainKnowledgeIv).performClick();
        assertTab(activity, 1);
        activity.findViewById(R.id.mainMineIv).performClick();
        assertTab(activity, 2);
        activity.findViewById(R.id.mainHomeIv).performClick();
        assertTab(activity, 0);
    }
}
