/*
 * Static helpers that open each screen from a Context. Most start a plain Intent. The agreement
 * page and the privacy page share AgreementActivity and differ only in an int extra.
 */
package com.example.nuannuan.constant;

import android.content.Context;
import android.content.Intent;

import com.example.nuannuan.view.home.MenstrualPeriodActivity;
import com.example.nuannuan.view.mine.AgreementActivity;
import com.example.nuannuan.view.mine.BmiCalulateActivity;
import com.example.nuannuan.view.mine.BmiResultActivity;
import com.example.nuannuan.view.mine.BmiShowActivity;
import com.example.nuannuan.view.mine.EditorNameActivity;
import com.example.nuannuan.view.mine.MySportActivity;
import com.example.nuannuan.view.mine.SettingActivity;
import com.example.nuannuan.view.mine.SportListActivity;

/**
 * 页面跳转
 */
public class JumpActivity {

    public static void jumpMenstrualPeriodActivity(Context context) {
        // No flags are added. Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a
        // non-Activity Context, so these helpers expect an Activity context.
        context.startActivity(new Intent(context, MenstrualPeriodActivity.class));
    }

    public static void jumpSportListActivity(Context context) {
        context.startActivity(new Intent(context, SportListActivity.class));
    }

    public static void jumpMySportActivity(Context context) {
        context.startActivity(new Intent(context, MySportActivity.class));
    }

    public static void jumpBmiShowActivity(Context context) {
        context.startActivity(new Intent(context, BmiShowActivity.class));
    }

    public static void jumpBmiCalulateActivity(Context context) {
        context.startActivity(new Intent(context, BmiCalulateActivity.class));
    }

    public static void jumpBmiResultActivity(Context context) {
        context.startActivity(new Intent(context, BmiResultActivity.class));
    }

    public static void jumpEditorNameActivity(Context context) {
        context.startActivity(new Intent(context, EditorNameActivity.class));
    }

    public static void jumpSettingActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * 用户服务协议
     */
    public static void jumpAgreementActivity(Context context) {
        jumpAgreement(context, AgreementActivity.TYPE_AGREEMENT);
    }

    /**
     * 隐私政策
     */
    public static void jumpPrivacyActivity(Context context) {
        jumpAgreement(context, AgreementActivity.TYPE_PRIVACY);
    }

    private static void jumpAgreement(Context context, int type) {
        // Both agreement entries go through this method. The type is stored under the
        // AgreementActivity.TYPE key.
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra(AgreementActivity.TYPE, type);
        context.startActivity(intent);
    }
}
