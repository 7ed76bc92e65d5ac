/*
 * Covers the mine tab and the pages it opens. These are nickname editing, the setting page with
 * version, agreement and privacy texts and logout, and account deletion. mine() keeps the activity
 * controller in a field, and the tests pause and resume it before expecting the tab to show
 * changed account data.
 */
package com.example.nuannuan;

import static com.example.nuannuan.TestHelper.click;
import static com.example.nuannuan.TestHelper.next;
import static com.example.nuannuan.TestHelper.text;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.EditText;

import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.preferences.PreferencesUtils;
import com.example.nuannuan.view.mine.AgreementActivity;
import com.example.nuannuan.view.mine.EditorNameActivity;
import com.example.nuannuan.view.mine.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends TestHelper {

    private ActivityController<MainActivity> main;

    /** Logs in; the mine tab shows the phone as nickname. */
    private MainActivity mine(String phone) throws Exception {
        TestHelper.login(phone);
        // setAgree keeps the consent dialog away, since the activity is built here directly rather
        // than through startMain.
        PreferencesUtils.setAgree();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.mainMineIv);
        // The backend gives a new account its phone as nickname, so this wait also shows that the
        // tab has loaded the account.
        TestHelper.waitFor(() -> phone.equals(text(main.get(), R.id.nicknameTv)));
        return main.get();
    }



    @Test
    public void newNicknameShowsOnMineTabAndEmptySendsNothing() throws Exception {
        MainActivity activity = mine("13900000801");
        click(activity, R.id.nicknameTv);
        EditorNameActivity editor = next(activity, EditorNameActivity.class);
        click(editor, R.id.confirmTv);
        TestHelper.settle();
        // An empty name must send nothing: no toast of any kind appears, and the editor stays
        // open.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(editor.isFinishing());

        ((EditText) editor.findViewById(R.id.nameEt)).setText("暖暖801");
        click(editor, R.id.confirmTv);
        TestHelper.waitFor(editor::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        main.pause().resume();
        TestHelper.waitFor(() -> "暖暖801".equals(text(activity, R.id.nicknameTv)));
    }

    @Test
    public void settingShowsVersionOpensPagesAndLogsOut() throws Exception {
        MainActivity activity = mine("13900000802");
        click(activity, R.id.settingTv);
        SettingActivity setting = next(activity, SettingActivity.class);
        assertEquals("V1.0", text(setting, R.id.versionTv));
        click(setting, R.id.agreementLin);
        // Each next() takes the intent started by the click just before it, so the agreement and
        // privacy checks cannot pick up each other's page.
        assertEquals(setting.getString(R.string.agreement_content), text(next(setting, AgreementActivity.class), R.id.contentTv));
        click(setting, R.id.privacyLin);
        assertEquals(setting.getString(R.string.privacy_content), text(next(setting, AgreementActivity.class), R.id.contentTv));

        click(setting, R.id.logoutTv);
        assertTrue(setting.isFinishing());
        main.pause().resume();
        // After logout both entries must show the not-logged-in dialog. Each dialog is dismissed
        // so that the next tap's latest dialog is a new one.
        for (int id : new int[]{R.id.nicknameTv, R.id.settingTv}) {
            click(activity, id);
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing() && TestHelper.findText(d.getWindow().getDecorView(), "您还未登录，请先登录") != null);
            d.dismiss();
        }
    }

    @Test
    public void deletedAccountLogsInAgainAsNew() throws Exception {
        String phone = "13900000803";
        TestHelper.login(phone);
        // The nickname is set to something other than the phone, so the final check can tell a new
        // account from the deleted one.
        HttpManager.getApi().changeUserinfo("old", null).execute();
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        click(setting, R.id.deleteUserTv);
        TestHelper.waitFor(setting::isFinishing);
        assertFalse(PreferencesUtils.getLogin());
        TestHelper.login(phone);
        // Deletion removes the user and its tokens. Logging in again with the same phone signs up
        // a new account, whose nickname is the phone once more.
        assertEquals(phone, HttpManager.getApi().getUserInfo().execute().body().getData().getNickname());
    }
}
