/*
 * Wires SettingActivity to its layout through ButterKnife. The constructor fills the activity's
 * title and versionTv fields and gives five views a debouncing click listener that calls the
 * activity's single onclick(View). Those views are kept in fields so unbind() can detach the
 * listeners and drop every reference, and the binding can only be unbound once.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view7f09010a;

  private View view7f090197;

  private View view7f090051;

  private View view7f090232;

  private View view7f0900cc;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is not a TextView, the lookup raises an error that names
    // the quoted field.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'title'", TextView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
    view7f09010a = view;
    // All five listeners forward to the same onclick(View), so that method has to tell the views
    // apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementLin, "method 'onclick'");
    view7f090051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyLin, "method 'onclick'");
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutTv, "method 'onclick'");
    view7f090197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteUserTv, "method 'onclick'");
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Because target is set to null first, a second unbind() throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.versionTv = null;

    // Removing each listener stops the view from holding an anonymous listener that captures the
    // activity.
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f090051.setOnClickListener(null);
    view7f090051 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
    view7f090197.setOnClickListener(null);
    view7f090197 = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
  }
}
