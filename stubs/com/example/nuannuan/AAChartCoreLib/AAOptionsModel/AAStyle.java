// Small stand-in for the project's chart library copy, which isn't here; keeps only what the app calls.
package com.example.nuannuan.AAChartCoreLib.AAOptionsModel;

public class AAStyle {
    public String color;

    public AAStyle color(String color) { this.color = color; return this; }
}
