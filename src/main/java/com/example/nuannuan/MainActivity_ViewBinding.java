/*
 * Connects MainActivity's annotated view fields and its onclick handler to views found under a
 * root view, and undoes that in unbind. The activity constructor uses the window's decor view as
 * that root. Each of the three tab icons gets a debouncing listener that forwards to onclick, and
 * is kept in a field so unbind can detach it.
 */
package com.example.nuannuan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View mainHomeIvView;

  private View mainKnowledgeIvView;

  private View mainMineIvView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the member in the error raised when the id is absent or of the wrong
    // type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activityHomeViewpage, "field 'mViewPager'", ViewPager2.class);
    target.mainHomeLin = Utils.findRequiredViewAsType(source, R.id.mainHomeLin, "field 'mainHomeLin'", LinearLayout.class);
    target.mainKnowledgeLin = Utils.findRequiredViewAsType(source, R.id.mainKnowledgeLin, "field 'mainKnowledgeLin'", LinearLayout.class);
    target.mainMineLin = Utils.findRequiredViewAsType(source, R.id.mainMineLin, "field 'mainMineLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mainHomeIv, "method 'onclick'");
    mainHomeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainKnowledgeIv, "method 'onclick'");
    mainKnowledgeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainMineIv, "method 'onclick'");
    mainMineIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mainHomeLin = null;
    target.mainKnowledgeLin = null;
    target.mainMineLin = null;

    // Detaches the listeners so the icons stop calling back into the activity.
    mainHomeIvView.setOnClickListener(null);
    mainHomeIvView = null;
    mainKnowledgeIvView.setOnClickListener(null);
    mainKnowledgeIvView = null;
    mainMineIvView.setOnClickListener(null);
    mainMineIvView = null;
  }
}
