// Small stand-in for the project's chart library copy, which isn't here; keeps only what the app calls.
package com.example.nuannuan.AAChartCoreLib.AAChartCreator;

public class AASeriesElement {
    public Object[] data;
    public Float lineWidth;
    public String name;
    public String color;
    public Object fillColor;

    public AASeriesElement data(Object[] data) { this.data = data; return this; }
    public AASeriesElement lineWidth(float lineWidth) { this.lineWidth = lineWidth; return this; }
    public AASeriesElement name(String name) { this.name = name; return this; }
    public AASeriesElement color(String color) { this.color = color; return this; }
    public AASeriesElement fillColor(Object fillColor) { this.fillColor = fillColor; return this; }
}
