// Small stand-in for the project's chart library copy, which isn't here; keeps only what the app calls.
package com.example.nuannuan.AAChartCoreLib.AAOptionsModel;

public class AAColumn {
    public Float borderRadius;

    public AAColumn borderRadius(float borderRadius) { this.borderRadius = borderRadius; return this; }
}
