// Small stand-in for the project's chart library copy, which isn't here; keeps only what the app calls.
package com.example.nuannuan.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AAChartView extends View {
    public AAChartModel chartModel;
    public Object options;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AAChartView(Context context) { super(context); }
    public AAChartView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Only the first series is drawn natively, as plain bars for "column" or an unfilled line with
     * dots for "area", and every other type draws no data; the library's AAChartView is a WebView
     * that renders the whole model through Highcharts.
     */
    public void aa_drawChartWithChartModel(AAChartModel model) {
        chartModel = model;
        invalidate();
    }

    /**
     * The options are only stored and never drawn here, while the library passes them to the chart
     * in its web page.
     */
    public void aa_updateChartWithOptions(Object options, boolean redraw) {
        this.options = options;
        if (redraw) invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        AAChartModel m = chartModel;
        if (m == null || m.series == null || m.series.length == 0 || m.series[0] == null) return;
        AASeriesElement s = m.series[0];
        Object[] data = s.data == null ? new Object[0] : s.data;
        int n = data.length;
        if (n == 0) return;
        float[] v = new float[n];
        float min = m.yAxisMin != null ? m.yAxisMin : 0f, max = min;
        for (int i = 0; i < n; i++) {
            v[i] = data[i] instanceof Number ? ((Number) data[i]).floatValue() : 0f;
            max = Math.max(max, v[i]);
        }
        float range = max > min ? max - min : 1f;
        float textSize = 12 * getResources().getDisplayMetrics().density, pad = textSize;
        float left = pad, top = pad, bottom = getHeight() - 2 * textSize, w = getWidth() - 2 * pad, h = bottom - top;
        float step = w / n;
        paint.setColor(s.color != null ? Color.parseColor(s.color) : Color.parseColor("#FD7F63"));
        float[] x = new float[n], y = new float[n];
        for (int i = 0; i < n; i++) {
            x[i] = left + step * (i + 0.5f);
            y[i] = bottom - (Math.max(v[i], min) - min) / range * h;
        }
        if ("column".equals(m.chartType)) {
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n; i++) canvas.drawRect(x[i] - step * 0.3f, y[i], x[i] + step * 0.3f, bottom, paint);
        } else if ("area".equals(m.chartType)) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(s.lineWidth != null ? s.lineWidth : 1f);
            for (int i = 1; i < n; i++) canvas.drawLine(x[i - 1], y[i - 1], x[i], y[i], paint);
            paint.setStyle(Paint.Style.FILL);
            float r = m.markerRadius != null ? m.markerRadius : 0f;
            if (r > 0) for (int i = 0; i < n; i++) canvas.drawCircle(x[i], y[i], r, paint);
        }
        if (m.categories == null) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(m.axesTextColor != null ? Color.parseColor(m.axesTextColor) : Color.GRAY);
        for (int i = 0; i < Math.min(n, m.categories.length); i++) {
            if (m.categories[i] != null) canvas.drawText(m.categories[i], x[i], bottom + textSize * 1.4f, paint);
        }
    }
}
