/*
 * Static wrapper over one private SharedPreferences file. init must run first, which MyApplication
 * does; until then preferences is null and every method throws. Writes use apply, so readers see
 * them in memory at once while the disk write happens later.
 */
package com.example.nuannuan.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录状态、token、隐私协议同意标记和今日步数的基准，保存在 SharedPreferences 里
 */
public class PreferencesUtils {

    private static final String NAME = "nuannuan";
    private static final String KEY_LOGIN = "login";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_AGREE = "agree";
    private static final String KEY_STEP_DAY = "stepDay";
    private static final String KEY_STEP_BASE = "stepBase";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getLogin() {
        return preferences.getBoolean(KEY_LOGIN, false);
    }

    public static String getToken() {
        return preferences.getString(KEY_TOKEN, "");
    }

    public static void saveLogin(String token) {
        // The login flag and the token are written in one edit, so they change together.
        preferences.edit().putBoolean(KEY_LOGIN, true).putString(KEY_TOKEN, token).apply();
    }

    public static void logout() {
        // Removing the keys restores the defaults: getLogin returns false and getToken returns "",
        // which HttpManager then sends as the header.
        preferences.edit().remove(KEY_LOGIN).remove(KEY_TOKEN).apply();
    }

    public static boolean getAgree() {
        return preferences.getBoolean(KEY_AGREE, false);
    }

    public static void setAgree() {
        preferences.edit().putBoolean(KEY_AGREE, true).apply();
    }

    /**
     * 计步器在 day 这天的基准读数，今日步数 = 读数 - 基准；还没有这天的基准时为 -1
     */
    public static int getStepBase(String day) {
        // Only one day's base is stored. For example, if day A was saved with base 1200,
        // getStepBase(A) returns 1200 and getStepBase(B) returns -1 until saveStepBase(B, ...)
        // replaces the pair.
        return day.equals(preferences.getString(KEY_STEP_DAY, "")) ? preferences.getInt(KEY_STEP_BASE, -1) : -1;
    }

    public static void saveStepBase(String day, int base) {
        // The day and its base go in one edit, so the stored pair always matches.
        preferences.edit().putString(KEY_STEP_DAY, day).putInt(KEY_STEP_BASE, base).apply();
    }
}
