/*
 * A full-width popup that lists BottomDialogEntity rows through BottomDialogAdapter. The data is
 * supplied later through setAdapterData. Choosing a row first passes the entity to the caller's
 * listener, which may be null, and then dismisses the popup.
 */
package com.example.nuannuan.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.nuannuan.R;

import java.util.List;

public class BottomDialog extends PopupWindow {
    private final BottomDialogAdapter adapter;

    public BottomDialog(Activity activity, BottomDialogAdapter.DialogSelectListance listance) {
        super(activity);
        // Inflated with a null parent because the popup has no container; its size comes from
        // setWidth and setHeight below.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom, null);
        RecyclerView recyclerView = view.findViewById(R.id.bottomRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BottomDialogAdapter(entity -> {
            if (listance != null) listance.select(entity);
            dismiss();
        });
        recyclerView.setAdapter(adapter);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with focusable and outside-touchable lets a tap outside
        // the popup, or the back key, close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setAdapterData(List<BottomDialogEntity> list) {
        adapter.setData(list);
    }
}
