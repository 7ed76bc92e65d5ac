/*
 * Builds the consent sentence with two tappable titles, shows it in a centered, full-width privacy
 * dialog, and gates actions behind a stored login flag. showAgreementDialog passes its text
 * through textAppend and sends every tap to a YinSiCallback, so opening the two pages, agreeing
 * and refusing are all left to the caller. Nothing here dismisses the dialog; agreeCall receives
 * it so the caller can. isLogin either runs the LoginCallback at once or shows a prompt that opens
 * the password login screen.
 */
package com.example.nuannuan.utils.agreement;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.nuannuan.R;
import com.example.nuannuan.preferences.PreferencesUtils;
import com.example.nuannuan.utils.dialogUtil.ChooseDialog;
import com.example.nuannuan.view.login.LoginPwdActivity;

public class YinSiUtils {


    /**
     * Span offsets are counted from text1's length, so text1 must be non-null and the fixed titles
     * must keep their lengths: each bracketed title is 6 chars and the joining 和 is 1. With a
     * 3-char text1 the first span covers [3,9) and the second covers [10,16); text2 is appended
     * after them and gets no span.
     */
    public static void textAppend(Context context, TextView view, String text1, String text2, YinSiCallback yinsiCallback) {
        // Without LinkMovementMethod the TextView would not deliver taps to the click spans, and a
        // highlight color of 0 keeps a tapped title from being painted with a highlight.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(0);
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(text1)
                .append("《服务协议》")
                .append("和")
                .append("《隐私政策》");
        if (!TextUtils.isEmpty(text2)) {
            style.append(text2);
        }
        //标注“服务协议”位置，并添加点击事件
        style.setSpan(new MyClickSpan(context, R.color.cl_FD7F63, false) {
            @Override
            public void onClick(View widget) {
                // MyClickSpan's own click handling runs before the callback, and a null callback
                // leaves the title tappable but with no further effect.
                super.onClick(widget);

                if (yinsiCallback != null) {
                    yinsiCallback.goAgreement();
                }
            }
        }, text1.length(), text1.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //标注“隐私政策”位置，并添加点击事件
        style.setSpan(new MyClickSpan(context, R.color.cl_FD7F63, false) {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);

                if (yinsiCallback != null) {
                    yinsiCallback.goYinSi();
                }
            }
        }, text1.length() + 6 + 1, text1.length() + 6 + 1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(style);
    }

    /**
     * A new dialog and a freshly inflated view are built on every call, so calling this twice
     * shows two dialogs.
     */
    public static void showAgreementDialog(Context context, YinSiCallback yinsiCallback) {
        Dialog yinsiDialog = new Dialog(context, R.style.DialogTheme);
        View agreementView = LayoutInflater.from(context).inflate(R.layout.dialog_yinsi_view, null);
        TextView goAgreementView = agreementView.findViewById(R.id.goAgreement);
        Button refuseBut = agreementView.findViewById(R.id.refuseBut);
        Button agreeBut = agreementView.findViewById(R.id.agreeBut);
        textAppend(context, goAgreementView
                , "欢迎您使用暖暖记!\n " +
                        "请充分阅读"
                , "，点击“同意并继续”按钮代表您已同意前述协议及下列约定:" +
                        "为了提供天气、运动服务和保障账号安全，我们会申请系统权限收集设备信息; "
                , yinsiCallback
        );
        refuseBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yinsiCallback.refuseCall();

            }
        });
        // The dialog itself is handed to agreeCall, which decides when it closes.
        agreeBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yinsiCallback != null) {
                    yinsiCallback.agreeCall(yinsiDialog);
                }
            }
        });

        Window window = yinsiDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window takes the full display width in pixels while its height wraps the content,
        // and setAttributes below applies both.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setContentView(agreementView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        window.setAttributes(lp);
        // Order matters: setCancelable(false) runs after setCanceledOnTouchOutside(true) and
        // leaves the dialog non-cancelable, so neither the back key nor an outside tap closes it.
        yinsiDialog.setCanceledOnTouchOutside(true);
        yinsiDialog.setCancelable(false);
        yinsiDialog.show();

    }

    /**
     * 判断登录变量
     */
    public static void isLogin(Context mContext,LoginCallback loginCallback) {
        // Only the stored login flag decides here. A logged-in user gets the callback at once,
        // while anyone else gets the prompt and the callback is not run, even after logging in.
        if (PreferencesUtils.getLogin()) {
            if(loginCallback!=null)
            {
                loginCallback.loggedIn();
            }

        } else {
            new ChooseDialog(mContext).setTitle("提示").setMessage("您还未登录，请先登录")
                    .setLeftButton("取消").setRightButton("立即登录")
                    .setOnClick(new ChooseDialog.onClickListener() {
                        @Override
                        public void onClickRight() {
                            // Starts the login screen from the given context; the action the user
                            // first asked for is not resumed afterwards.
                            Intent intent = new Intent(mContext, LoginPwdActivity.class);
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void onClickLeft() {

                        }
                    }).show();
        }
    }


    /**
     * Implemented by callers to run the action that needs a logged-in user.
     */
    public interface LoginCallback {
        void loggedIn();
    }

    /**
     * Receives every tap from the consent text and the two dialog buttons.
     */
    public interface YinSiCallback {
        //同意协议
        void agreeCall(Dialog yinsiDialog);

        //拒绝协议
        void refuseCall();

        //跳转到用户的服务协议页面
        void goAgreement();



        //跳转到隐私政策页面
        void goYinSi();
    }
}
