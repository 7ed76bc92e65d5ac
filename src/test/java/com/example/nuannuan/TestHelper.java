/*
 * Shared plumbing for the Robolectric tests. It starts one in-memory backend per JVM on the port
 * of the app's base URL. It idles the main looper in loops while replies arrive from OkHttp
 * threads. It logs in through the app's own API and offers small view helpers. Since the backend
 * keeps its data for the whole JVM, each test uses its own phone number.
 */
package com.example.nuannuan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.nuannuan.http.HttpManager;
import com.example.nuannuan.preferences.PreferencesUtils;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The one helper the tests share: the backend stand-in, waiting for replies, logging in. Test
 * classes extend it, so that no reply of one test reaches the next.
 */
public abstract class TestHelper {

    @After
    public void letCallsComeBack() throws InterruptedException {
        // Runs after every test of a subclass: half a second of idling, whatever is still in
        // flight.
        settle();
    }

    /**
     * Starts the backend stand-in once per JVM, on the port of the app's base URL. Every test
     * starts here, so it also re-enables ButterKnife's click debouncing, whose re-enabling post
     * dies with the previous test's looper.
     */
    public static void startBackend() throws Exception {
        // "enabled" is a private static field, hence reflection. null is the receiver for a static
        // field.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The system property marks the server as started, so later tests in the same JVM skip
        // binding the port again. The server is never stopped.
        if (System.getProperty("backend.port") == null) {
            int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
            BackendServer.start(port);
            System.setProperty("backend.port", String.valueOf(port));
        }
    }

    /** Idles the main looper until done holds; replies arrive from OkHttp's threads. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked right after each idle, so work posted by a reply has already
        // run. The 10 ms sleep gives OkHttp threads time to post. After 10 s the AssertionError
        // fails the test.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /** Lets every call in flight come back (used where nothing is expected to change). */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 500;
        // The only condition is the clock, so this always takes about 500 ms and idles the looper
        // throughout.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Logs in (an unknown phone signs up) through the app's own API and stores it as the login screen does. */
    public static void login(String phone) throws Exception {
        startBackend();
        // The password is "pw" plus the phone, so a later call with the same phone reaches the
        // same account. Another password for that phone is then refused.
        PreferencesUtils.saveLogin(HttpManager.getApi().login(phone, "pw" + phone).execute().body().getData().getToken());
    }

    /** Starts MainActivity with the consent already given. */
    public static MainActivity startMain() throws Exception {
        startBackend();
        // A stored agreement keeps the consent dialog away. The idle runs work that the activity
        // posted during setup.
        PreferencesUtils.setAgree();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The texts of these views of a, joined. */
    public static String text(Activity a, int... ids) {
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            // Each view must be a TextView, or the cast throws. No separator is added, so views
            // showing "1", "5天" and "28天" join to "15天28天".
            text.append(((TextView) a.findViewById(id)).getText());
        }
        return text.toString();
    }

    /** Taps a view of a and lets the tap's work run. */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that from started last, checking it is of this type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each started activity is
        // handed out once. With none started, getComponent is called on null and throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from that same intent and taken through create, start and resume
        // by setup().
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The first view under root that shows exactly this text, or null. */
    public static TextView findText(View root, String text) {
        // The parent is checked before its children, depth-first, and the match is exact on the
        // whole text.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
