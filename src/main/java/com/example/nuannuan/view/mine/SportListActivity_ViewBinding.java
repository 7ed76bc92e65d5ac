/*
 * Wires SportListActivity to its layout through ButterKnife. The constructor looks up sixteen
 * required views and writes them into the activity's fields. It then gives finishIv and otherIv
 * debouncing click listeners that call the activity's onclick(View). unbind() nulls all those
 * fields and detaches both listeners, and it works once, throwing if called again.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.nuannuan.R;
import com.google.android.material.divider.MaterialDivider;

public class SportListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the views are bound. unbind() sets it to null, which marks the binding as used
   * up.
   */
  private SportListActivity target;

  private View view7f09010a;

  private View view7f09020f;

  public SportListActivity_ViewBinding(SportListActivity target) {
    // Looks up views from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SportListActivity_ViewBinding(final SportListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // another type. A layout change that drops one of these ids therefore breaks binding at once.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.typeRadio = Utils.findRequiredViewAsType(source, R.id.typeRadio, "field 'typeRadio'", RadioGroup.class);
    target.radioDay = Utils.findRequiredViewAsType(source, R.id.radioDay, "field 'radioDay'", RadioButton.class);
    target.radioWeek = Utils.findRequiredViewAsType(source, R.id.radioWeek, "field 'radioWeek'", RadioButton.class);
    target.radioMonth = Utils.findRequiredViewAsType(source, R.id.radioMonth, "field 'radioMonth'", RadioButton.class);
    target.totalStepTv = Utils.findRequiredViewAsType(source, R.id.totalStepTv, "field 'totalStepTv'", TextView.class);
    target.totalStepNameTv = Utils.findRequiredViewAsType(source, R.id.totalStepNameTv, "field 'totalStepNameTv'", TextView.class);
    target.totalDistanceTv = Utils.findRequiredViewAsType(source, R.id.totalDistanceTv, "field 'totalDistanceTv'", TextView.class);
    target.totalDistanceNameTv = Utils.findRequiredViewAsType(source, R.id.totalDistanceNameTv, "field 'totalDistanceNameTv'", TextView.class);
    target.avgStepTv = Utils.findRequiredViewAsType(source, R.id.avgStepTv, "field 'avgStepTv'", TextView.class);
    target.avgDistanceTv = Utils.findRequiredViewAsType(source, R.id.avgDistanceTv, "field 'avgDistanceTv'", TextView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", MaterialDivider.class);
    target.averageCon = Utils.findRequiredViewAsType(source, R.id.averageCon, "field 'averageCon'", ConstraintLayout.class);
    target.allStepTv = Utils.findRequiredViewAsType(source, R.id.allStepTv, "field 'allStepTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    // chartView must be an AAChartView, the type that showChartView draws into.
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chartView, "field 'chartView'", AAChartView.class);
    view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
    view7f09010a = view;
    // Both listeners call onclick(View), whose switch on the view id chooses between finishing and
    // opening the other page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherIv, "method 'onclick'");
    view7f09020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SportListActivity target = this.target;
    // Clearing target before the field resets makes a repeated unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any activity code that still touches a bound field, such as
    // mySportRecords, would hit null.
    target.titleTv = null;
    target.typeRadio = null;
    target.radioDay = null;
    target.radioWeek = null;
    target.radioMonth = null;
    target.totalStepTv = null;
    target.totalStepNameTv = null;
    target.totalDistanceTv = null;
    target.totalDistanceNameTv = null;
    target.avgStepTv = null;
    target.avgDistanceTv = null;
    target.divider = null;
    target.averageCon = null;
    target.allStepTv = null;
    target.timeTv = null;
    target.chartView = null;

    // Removing the listeners means the views no longer hold listeners that capture the activity.
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f09020f.setOnClickListener(null);
    view7f09020f = null;
  }
}
