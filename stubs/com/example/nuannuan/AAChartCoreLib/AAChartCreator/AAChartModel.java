// Small stand-in for the project's chart library copy, which isn't here; keeps only what the app calls.
package com.example.nuannuan.AAChartCoreLib.AAChartCreator;

import com.example.nuannuan.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.example.nuannuan.AAChartCoreLib.AAOptionsModel.AAStyle;

/**
 * Fields start out null because no constructor presets them, unlike AAChartCore, whose
 * AAChartModel constructor fills in defaults such as a line chart type and enabled legend, tooltip
 * and axis labels.
 */
public class AAChartModel {
    public String chartType, yAxisTitle, axesTextColor, markerSymbol, markerSymbolStyle;
    public Boolean dataLabelsEnabled, xAxisLabelsEnabled, yAxisLabelsEnabled, yAxisAllowDecimals, legendEnabled;
    public AAStyle dataLabelsStyle;
    public Float yAxisGridLineWidth, yAxisMin, markerRadius, borderRadius;
    public Integer xAxisTickInterval;
    public String[] categories;
    public AAScrollablePlotArea scrollablePlotArea;
    public AASeriesElement[] series;

    public AAChartModel chartType(String v) { chartType = v; return this; }
    public AAChartModel dataLabelsEnabled(boolean v) { dataLabelsEnabled = v; return this; }
    public AAChartModel dataLabelsStyle(AAStyle v) { dataLabelsStyle = v; return this; }
    public AAChartModel xAxisLabelsEnabled(boolean v) { xAxisLabelsEnabled = v; return this; }
    public AAChartModel xAxisTickInterval(int v) { xAxisTickInterval = v; return this; }
    public AAChartModel yAxisGridLineWidth(float v) { yAxisGridLineWidth = v; return this; }
    public AAChartModel yAxisMin(float v) { yAxisMin = v; return this; }
    public AAChartModel yAxisTitle(String v) { yAxisTitle = v; return this; }
    public AAChartModel yAxisLabelsEnabled(boolean v) { yAxisLabelsEnabled = v; return this; }
    public AAChartModel yAxisAllowDecimals(boolean v) { yAxisAllowDecimals = v; return this; }
    public AAChartModel legendEnabled(boolean v) { legendEnabled = v; return this; }
    public AAChartModel categories(String[] v) { categories = v; return this; }
    public AAChartModel axesTextColor(String v) { axesTextColor = v; return this; }
    public AAChartModel markerRadius(float v) { markerRadius = v; return this; }
    public AAChartModel markerSymbol(String v) { markerSymbol = v; return this; }
    public AAChartModel markerSymbolStyle(String v) { markerSymbolStyle = v; return this; }
    public AAChartModel borderRadius(float v) { borderRadius = v; return this; }
    public AAChartModel scrollablePlotArea(AAScrollablePlotArea v) { scrollablePlotArea = v; return this; }
    public AAChartModel series(AASeriesElement[] v) { series = v; return this; }
}
