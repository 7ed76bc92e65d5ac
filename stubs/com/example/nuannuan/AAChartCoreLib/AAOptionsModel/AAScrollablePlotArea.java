// Small stand-in for the project's chart library copy, which isn't here; keeps only what the app calls.
package com.example.nuannuan.AAChartCoreLib.AAOptionsModel;

public class AAScrollablePlotArea {
    public Integer minWidth;
    public Integer scrollPositionY;

    public AAScrollablePlotArea minWidth(int minWidth) { this.minWidth = minWidth; return this; }
    public AAScrollablePlotArea scrollPositionY(int scrollPositionY) { this.scrollPositionY = scrollPositionY; return this; }
}
