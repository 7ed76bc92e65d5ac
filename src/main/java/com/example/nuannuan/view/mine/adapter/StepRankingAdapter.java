/*
 * Adapter for the step ranking list. setData replaces the whole list and redraws every row. Each
 * row shows its 1-based rank, nickname, step count and like count, and the like count's color
 * shows whether the item is liked. Taps on the like count go to the OnLikeClickListener with that
 * row's item, and the listener decides whether to like or unlike.
 */
package com.example.nuannuan.view.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.nuannuan.R;
import com.example.nuannuan.model.mine.StepRankingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 步数排行列表
 */
public class StepRankingAdapter extends RecyclerView.Adapter<StepRankingAdapter.Holder> {
    private final List<StepRankingBean.RankingDTO> list = new ArrayList<>();
    private final OnLikeClickListener listener;

    public interface OnLikeClickListener {
        void onLike(StepRankingBean.RankingDTO item);
    }

    public StepRankingAdapter(OnLikeClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<StepRankingBean.RankingDTO> data) {
        list.clear();
        // A null list counts as empty and clears the rows.
        if (data != null) list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step_ranking, parent, false);
        Holder holder = new Holder(view);
        // The listener is set once per holder, and the position is read at click time, because a
        // recycled holder shows different items over its life.
        holder.likeTv.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION covers a holder whose item is being removed or is not yet laid out;
            // calling list.get with it would be wrong or out of range.
            if (position != RecyclerView.NO_POSITION && listener != null) listener.onLike(list.get(position));
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        StepRankingBean.RankingDTO item = list.get(position);
        // The rank comes from the list position, so the server's order is the ranking; for
        // example, the third entry shows 3.
        holder.rankTv.setText(String.valueOf(position + 1));
        holder.nicknameTv.setText(item.getNickname());
        holder.stepTv.setText(item.getStep() + "步");
        holder.likeTv.setText(String.valueOf(item.getLikeCount()));
        holder.likeTv.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                item.isLiked() ? R.color.cl_FD7F63 : R.color.cl_999999));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView rankTv;
        final TextView nicknameTv;
        final TextView stepTv;
        final TextView likeTv;

        Holder(View itemView) {
            super(itemView);
            rankTv = itemView.findViewById(R.id.rankTv);
            nicknameTv = itemView.findViewById(R.id.nicknameTv);
            stepTv = itemView.findViewById(R.id.stepTv);
            likeTv = itemView.findViewById(R.id.likeTv);
        }
    }
}
