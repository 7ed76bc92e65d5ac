// Small stand-in for the project's chart library copy, which isn't here; keeps only what the app calls.
package com.example.nuannuan.AAChartCoreLib.AAOptionsModel;

public class AAPlotOptions {
    public AAColumn column;

    public AAPlotOptions column(AAColumn column) { this.column = column; return this; }
}
