/*
 * Lists BottomDialogEntity names, one row each. setData swaps in a new list and redraws all rows.
 * A tap anywhere on a row reports that row's entity to the DialogSelectListance given at
 * construction.
 */
package com.example.nuannuan.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.nuannuan.R;

import java.util.ArrayList;
import java.util.List;

public class BottomDialogAdapter extends RecyclerView.Adapter<BottomDialogAdapter.Holder> {
    private final List<BottomDialogEntity> list = new ArrayList<>();
    private final DialogSelectListance listance;

    public interface DialogSelectListance {
        void select(BottomDialogEntity entity);
    }

    public BottomDialogAdapter(DialogSelectListance listance) {
        this.listance = listance;
    }

    public void setData(List<BottomDialogEntity> data) {
        list.clear();
        // The entries are copied, so later changes to the caller's list don't show until setData
        // is called again; null gives an empty list.
        if (data != null) list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_dialog, parent, false);
        Holder holder = new Holder(view);
        // The whole row is the click target. The position is looked up at tap time so a reused
        // holder reports its current item, and taps at NO_POSITION are ignored.
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && listance != null) listance.select(list.get(position));
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.nameTv.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView nameTv;

        Holder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.itemNameTv);
        }
    }
}
