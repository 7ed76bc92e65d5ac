/*
 * Wires BmiShowActivity to its layout. It fills eleven view fields: the period radio group and its
 * four buttons, the chart, the text views and the pointer gauge. It also sends clicks on finishIv
 * and otherIv to onclick. unbind clears these fields and both click listeners, and throws if run a
 * second time.
 */
package com.example.nuannuan.view.mine;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.nuannuan.R;
import com.example.nuannuan.widget.PointerImageView;

public class BmiShowActivity_ViewBinding implements Unbinder {
    private BmiShowActivity target;

    private View view7f09010a;

    private View view7f09020f;

    public BmiShowActivity_ViewBinding(BmiShowActivity target) {
        // Looks up every id under the window's decor view, so the lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public BmiShowActivity_ViewBinding(final BmiShowActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent or the view is of another class, and
        // the error names the quoted field. A layout lacking the chart or any radio button stops
        // binding at that lookup.
        target.typeRadio = Utils.findRequiredViewAsType(source, R.id.typeRadio, "field 'typeRadio'", RadioGroup.class);
        target.radioWeek = Utils.findRequiredViewAsType(source, R.id.radioWeek, "field 'radioWeek'", RadioButton.class);
        target.radioMonth = Utils.findRequiredViewAsType(source, R.id.radioMonth, "field 'radioMonth'", RadioButton.class);
        target.radioSeason = Utils.findRequiredViewAsType(source, R.id.radioSeason, "field 'radioSeason'", RadioButton.class);
        target.radioYear = Utils.findRequiredViewAsType(source, R.id.radioYear, "field 'radioYear'", RadioButton.class);
        target.chartView = Utils.findRequiredViewAsType(source, R.id.chartView, "field 'chartView'", AAChartView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
        target.heightTv = Utils.findRequiredViewAsType(source, R.id.heightTv, "field 'heightTv'", TextView.class);
        target.weightTv = Utils.findRequiredViewAsType(source, R.id.weightTv, "field 'weightTv'", TextView.class);
        target.myBmiTv = Utils.findRequiredViewAsType(source, R.id.myBmiTv, "field 'myBmiTv'", TextView.class);
        target.pointIv = Utils.findRequiredViewAsType(source, R.id.pointIv, "field 'pointIv'", PointerImageView.class);
        view = Utils.findRequiredView(source, R.id.finishIv, "method 'onclick'");
        view7f09010a = view;
        // The debouncing listener ignores a click that comes in while an earlier click is still
        // being handled, and otherwise passes the clicked view to onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.otherIv, "method 'onclick'");
        view7f09020f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BmiShowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields and the two click listeners are cleared here. The check-change listener
        // that initView sets on typeRadio is not touched.
        target.typeRadio = null;
        target.radioWeek = null;
        target.radioMonth = null;
        target.radioSeason = null;
        target.radioYear = null;
        target.chartView = null;
        target.timeTv = null;
        target.heightTv = null;
        target.weightTv = null;
        target.myBmiTv = null;
        target.pointIv = null;

        view7f09010a.setOnClickListener(null);
        view7f09010a = null;
        view7f09020f.setOnClickListener(null);
        view7f09020f = null;
    }
}
