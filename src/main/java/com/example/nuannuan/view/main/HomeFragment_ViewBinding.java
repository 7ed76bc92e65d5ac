/*
 * Binds the home screen's views into HomeFragment and routes taps to its onclick method. The
 * constructor finds each field's view in source by id and casts it to the field's type, stopping
 * with an exception that quotes the field or method name when a view is missing. Every click
 * target then gets a DebouncingOnClickListener that forwards the tapped view to target.onclick.
 * unbind undoes all of this once: it nulls the fragment's fields, detaches every listener and
 * drops the views, and a second call throws.
 */
package com.example.nuannuan.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;
import com.haibin.calendarview.CalendarView;

/**
 * One instance per bound view; target turns null in unbind, which is how a repeated call is
 * caught.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each of the eight view fields keeps one click target so unbind can remove its listener later.
   */
  private View view7f0900d2;

  private View view7f0900cc;

  private View view7f0900e4;

  private View view7f0900d3;

  private View view7f0900de;

  private View view7f0900d9;

  private View view7f0901ac;

  private View view7f0901ad;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each click target in turn, just long enough to store it and set its listener.
    View view;
    // A missing view, or one of another type, ends binding with an exception naming the field.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.curMouthTv = Utils.findRequiredViewAsType(source, R.id.curMouthTv, "field 'curMouthTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'locationTv'", TextView.class);
    target.updateTimeTv = Utils.findRequiredViewAsType(source, R.id.updateTimeTv, "field 'updateTimeTv'", TextView.class);
    target.weatherTv = Utils.findRequiredViewAsType(source, R.id.weatherTv, "field 'weatherTv'", TextView.class);
    target.temperatureTv = Utils.findRequiredViewAsType(source, R.id.temperatureTv, "field 'temperatureTv'", TextView.class);
    target.windTv = Utils.findRequiredViewAsType(source, R.id.windTv, "field 'windTv'", TextView.class);
    target.clothesIndexDetailTv = Utils.findRequiredViewAsType(source, R.id.clothesIndexDetailTv, "field 'clothesIndexDetailTv'", TextView.class);
    target.sunIndexDetailTv = Utils.findRequiredViewAsType(source, R.id.sunIndexDetailTv, "field 'sunIndexDetailTv'", TextView.class);
    target.umbrellaIndexDetailTv = Utils.findRequiredViewAsType(source, R.id.umbrellaIndexDetailTv, "field 'umbrellaIndexDetailTv'", TextView.class);
    target.weatherBgIv = Utils.findRequiredViewAsType(source, R.id.weatherBgIv, "field 'weatherBgIv'", ImageView.class);
    target.myStepNumTv = Utils.findRequiredViewAsType(source, R.id.myStepNumTv, "field 'myStepNumTv'", TextView.class);
    target.myBmiTv = Utils.findRequiredViewAsType(source, R.id.myBmiTv, "field 'myBmiTv'", TextView.class);
    // The quoted text names onclick, so a missing click target reports which method needed it.
    view = Utils.findRequiredView(source, R.id.lastYearIv, "method 'onclick'");
    view7f0900d2 = view;
    // The debouncing listener ignores further taps until the main thread has run a posted reset,
    // so a fast double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastMonthIv, "method 'onclick'");
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextMonthIv, "method 'onclick'");
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextYearIv, "method 'onclick'");
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mySportIv, "method 'onclick'");
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myBmiIv, "method 'onclick'");
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView15, "method 'onclick'");
    view7f0901ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView16, "method 'onclick'");
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the rest of unbind can still reach the
    // fragment.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, HomeFragment code that touches these fields fails with a NullPointerException.
    target.mCalendarView = null;
    target.curMouthTv = null;
    target.locationTv = null;
    target.updateTimeTv = null;
    target.weatherTv = null;
    target.temperatureTv = null;
    target.windTv = null;
    target.clothesIndexDetailTv = null;
    target.sunIndexDetailTv = null;
    target.umbrellaIndexDetailTv = null;
    target.weatherBgIv = null;
    target.myStepNumTv = null;
    target.myBmiTv = null;

    // Clearing listeners stops the views calling into the fragment, and nulling the fields lets
    // this object drop its hold on them.
    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
  }
}
