/*
 * Checks the consent dialog that a first start puts over MainActivity. While no agreement is
 * stored, the dialog shows, and its privacy-policy link opens AgreementActivity. Agreeing closes
 * the dialog and keeps later starts free of it, and refusing finishes the activity.
 */
package com.example.nuannuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.example.nuannuan.view.mine.AgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest extends TestHelper {

    /** The consent dialog showing over MainActivity, or null. */
    private static Dialog consent() {
        // Scans every dialog Robolectric recorded as shown and skips those no longer showing. The
        // agree button is what marks a dialog as the consent one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.agreeBut) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void firstStartAsksUntilAgreedAndLinksThePrivacyPolicy() throws Exception {
        TestHelper.startBackend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = consent();
        // The home pager is already shown beneath the dialog, so consent does not hold back the
        // main layout.
        assertTrue(main.findViewById(R.id.activityHomeViewpage).isShown());
        TextView text = dialog.findViewById(R.id.goAgreement);
        Spanned spanned = (Spanned) text.getText();
        // indexOf gives where the bracketed title starts. Only spans covering its first character
        // are clicked, so a link over another part of the text is not fired.
        int privacy = spanned.toString().indexOf("《隐私政策》");
        for (ClickableSpan span : spanned.getSpans(privacy, privacy + 1, ClickableSpan.class)) {
            span.onClick(text);
        }
        assertEquals("隐私政策", TestHelper.text(TestHelper.next(main, AgreementActivity.class), R.id.titleTv));

        dialog.findViewById(R.id.agreeBut).performClick();
        assertFalse(dialog.isShowing());
        // Clears Robolectric's record of shown dialogs, so consent() below can only find a dialog
        // made by the second MainActivity.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(null, consent());
    }

    @Test
    public void refusingLeavesTheApp() throws Exception {
        TestHelper.startBackend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        consent().findViewById(R.id.refuseBut).performClick();
        assertTrue(main.isFinishing());
    }
}
