/*
 * Drives LoginPwdActivity through its fields and login button. Logging in from the not-logged-in
 * prompt leads on to the blocked feature. An empty password is refused in the app, a wrong
 * password is refused by the backend, and neither stores a login.
 */
package com.example.nuannuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.example.nuannuan.preferences.PreferencesUtils;
import com.example.nuannuan.view.login.LoginPwdActivity;
import com.example.nuannuan.view.mine.BmiShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends TestHelper {

    /**
     * Fills both fields and taps login. Idling runs the click's own work but not a server reply,
     * which the callers wait for separately.
     */
    private static void submit(LoginPwdActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.phoneEt)).setText(phone);
        ((EditText) login.findViewById(R.id.passwordEt)).setText(password);
        login.findViewById(R.id.loginTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginCheckOffersLoginAndThenLetsTheJobRun() throws Exception {
        MainActivity main = TestHelper.startMain();
        main.findViewById(R.id.myBmiIv).performClick();
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TestHelper.findText(dialog, "您还未登录，请先登录") != null);
        TestHelper.findText(dialog, "立即登录").performClick();
        LoginPwdActivity login = TestHelper.next(main, LoginPwdActivity.class);
        // This phone is unknown to the backend, so the login signs it up with "secret" as its
        // password.
        submit(login, "13800000001", "secret");
        TestHelper.waitFor(login::isFinishing);
        assertTrue(PreferencesUtils.getLogin());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

        // Now logged in, the same tap must start BmiShowActivity instead of the prompt.
        main.findViewById(R.id.myBmiIv).performClick();
        TestHelper.next(main, BmiShowActivity.class);
    }

    @Test
    public void emptyFieldSendsNothingAndAnotherPasswordIsRefused() throws Exception {
        // TestHelper.login creates the account with password "pw13800000002". Logging out keeps
        // the account on the backend, so "another" below is a wrong password.
        TestHelper.login("13800000002");
        PreferencesUtils.logout();
        LoginPwdActivity login = Robolectric.setupActivity(LoginPwdActivity.class);
        submit(login, "13800000002", "");
        // settle rather than waitFor: the toast is expected without any request being sent.
        TestHelper.settle();
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());

        submit(login, "13800000002", "another");
        TestHelper.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PreferencesUtils.getLogin());
        assertFalse(login.isFinishing());
    }
}
