/*
 * Connects MenstrualPeriodActivity's four label fields and five clickable rows to the views of a
 * layout, and takes those links down again. The constructor looks up each view in the source and
 * assigns the labels straight into the activity's fields. It gives every clickable view a
 * debouncing listener that forwards to the activity's single onclick switch. The clickable views
 * are kept in fields so that unbind can detach their listeners, and unbind may run only once per
 * binding.
 */
package com.example.nuannuan.view.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class MenstrualPeriodActivity_ViewBinding implements Unbinder {
  private MenstrualPeriodActivity target;

  private View view7f0900ad;

  private View view7f0902a6;

  private View view7f090221;

  private View view7f0900c3;

  private View view7f09010a;

  public MenstrualPeriodActivity_ViewBinding(MenstrualPeriodActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MenstrualPeriodActivity_ViewBinding(final MenstrualPeriodActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: ButterKnife throws if the id is missing or, for typed lookups, if
    // the view has another type. The quoted string names the member in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.durationDaysTv = Utils.findRequiredViewAsType(source, R.id.durationDaysTv, "field 'durationDaysTv'", TextView.class);
    target.periodTV = Utils.findRequiredViewAsType(source, R.id.periodTV, "field 'periodTV'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
    view7f09010a = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // being posted, so a fast double tap runs onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dateCon, "method 'onclick'");
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sustainCon, "method 'onclick'");
    view7f0902a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.periodCon, "method 'onclick'");
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmTv, "method 'onclick'");
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of repeating the work; after this
    // the activity's label fields are null.
    MenstrualPeriodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.durationDaysTv = null;
    target.periodTV = null;
    target.dateTv = null;

    // Each listener is removed so the views stop holding callbacks into the activity.
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
  }
}
