/*
 * ViewPager2 adapter that serves pages from a list of ready fragment instances, in list order.
 */
package com.example.nuannuan.base.baseAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 的页面适配器，页面顺序即 setFragments 传入的顺序
 */
public class FragmentStateAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    /**
     * Starts as an empty list, so getItemCount is 0 until setFragments is called.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public FragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setFragments(List<Fragment> fragments) {
        // The list is kept as given, not copied, and nothing here tells the adapter that its
        // contents changed.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
