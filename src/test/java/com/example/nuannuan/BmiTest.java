/*
 * Robolectric tests for the BMI flow. The first test goes from the show screen to the calculator,
 * computes a BMI, and checks the result screen. It then returns to the show screen to check the
 * latest record and the chart. The second test checks the calculator's input validation. Each test
 * logs in with its own phone number.
 */
package com.example.nuannuan;

import static com.example.nuannuan.TestHelper.text;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;

import com.example.nuannuan.AAChartCoreLib.AAChartCreator.AAChartView;
import com.example.nuannuan.view.mine.*;
import com.example.nuannuan.widget.PointerImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class BmiTest extends TestHelper {


    /**
     * Fills both fields and presses the calculate button, so each call is a new submission.
     */
    static void calculate(Activity a, String height, String weight) {
        ((EditText) a.findViewById(R.id.heightEt)).setText(height);
        ((EditText) a.findViewById(R.id.weightEt)).setText(weight);
        a.findViewById(R.id.calulateTv).performClick();
    }

    @Test
    public void calculatorResultAndAssessment() throws Exception {
        TestHelper.login("13900000701");
        var show = Robolectric.buildActivity(BmiShowActivity.class).setup();
        var bmi = show.get();
        bmi.findViewById(R.id.otherIv).performClick();
        var calc = TestHelper.next(bmi, BmiCalulateActivity.class);
        calculate(calc, "170", "65");
        TestHelper.waitFor(calc::isFinishing);
        assertEquals("计算成功", ShadowToast.getTextOfLatestToast());
        var result = TestHelper.next(calc, BmiResultActivity.class);
        // 65 / (1.70 × 1.70) = 22.49, which the screen shows rounded to one decimal as BMI=22.5.
        TestHelper.waitFor(() -> text(result, R.id.myBmiTv).equals("BMI=22.5"));
        assertEquals(22.5f, ((PointerImageView) result.findViewById(R.id.pointIv)).getQuantity(), 0f);

        // Pausing and resuming gives the show screen a chance to reload before the checks below.
        show.pause().resume();
        var today = "" + LocalDate.now();
        AAChartView chart = bmi.findViewById(R.id.chartView);
        // Exactly one chart category is expected, which holds only for an account with no earlier
        // BMI records.
        TestHelper.waitFor(() -> text(bmi, R.id.myBmiTv).equals("BMI=22.5") && chart.chartModel.categories.length == 1);
        assertEquals("最近计算BMI日期:" + today, text(bmi, R.id.timeTv));
        assertEquals("170cm 65kg", text(bmi, R.id.heightTv) + " " + text(bmi, R.id.weightTv));
        assertEquals(today + " 22.5", chart.chartModel.categories[0] + " " + chart.chartModel.series[0].data[0]);

        // Clearing the model first means the wait below passes only after the month switch has
        // drawn a new chart.
        chart.chartModel = null;
        bmi.findViewById(R.id.radioMonth).performClick();
        TestHelper.waitFor(() -> chart.chartModel != null && chart.chartModel.series[0].data[0].equals(22.5));
    }

    @Test
    public void emptyFieldSendsNothingAndNonNumberIsRefused() throws Exception {
        TestHelper.login("13900000702");
        var calc = Robolectric.setupActivity(BmiCalulateActivity.class);
        calculate(calc, "170", "");
        TestHelper.settle();
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        calculate(calc, "abc", "65");
        // The refusal toast is waited for, and the screen must stay open so the input can be
        // corrected.
        TestHelper.waitFor(() -> "身高和体重须为正数".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(calc.isFinishing());
    }
}
