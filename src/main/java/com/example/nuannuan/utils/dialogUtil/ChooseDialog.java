/*
 * Builds a two-button confirmation dialog from the dialog_choose layout inside a DialogTheme
 * Dialog. The setters fill the title, message and button labels and return this for chaining,
 * setOnClick stores one listener, and show displays the dialog. Both button handlers are attached
 * in the constructor and read the listener field at click time, so a listener set later, even
 * after show, still takes effect.
 */
package com.example.nuannuan.utils.dialogUtil;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.nuannuan.R;

/**
 * 两个按钮的提示框，点击任一按钮先回调再关闭
 */
public class ChooseDialog {

    private final Dialog dialog;
    private final TextView titleTv;
    private final TextView messageTv;
    private final TextView leftTv;
    private final TextView rightTv;
    /**
     * May stay null; the button handlers check for that and just dismiss.
     */
    private onClickListener listener;

    public ChooseDialog(Context context) {
        dialog = new Dialog(context, R.style.DialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose, null);
        titleTv = view.findViewById(R.id.chooseTitleTv);
        messageTv = view.findViewById(R.id.chooseMessageTv);
        leftTv = view.findViewById(R.id.chooseLeftTv);
        rightTv = view.findViewById(R.id.chooseRightTv);
        leftTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickLeft();
            }
            // Runs after the callback, so the dialog closes whether or not a listener is set.
            dialog.dismiss();
        });
        rightTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickRight();
            }
            dialog.dismiss();
        });
        dialog.setContentView(view);
    }

    public ChooseDialog setTitle(String title) {
        titleTv.setText(title);
        return this;
    }

    public ChooseDialog setMessage(String message) {
        messageTv.setText(message);
        return this;
    }

    public ChooseDialog setLeftButton(String text) {
        leftTv.setText(text);
        return this;
    }

    public ChooseDialog setRightButton(String text) {
        rightTv.setText(text);
        return this;
    }

    public ChooseDialog setOnClick(onClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface onClickListener {
        void onClickLeft();

        void onClickRight();
    }
}
