package com.project.baseres.charts.BarChart;

import model.BarData;

/**
 * Where BarChart draws the texts of one (tapped or last) bar: the bar's data and value texts, its
 * center, the heights of its value and top value, and the offsets of value, top value and title.
 */
public final class BarDrawInfo {
    public final float valueOffset;
    public final float topValueOffset;
    public final float titleOffset;
    public final BarData data;
    public final String valueText;
    public final String topValueText;
    public final float centerX;
    public final float valueHeight;
    public final float topValueHeight;

    public BarDrawInfo(float valueOffset, float topValueOffset, float titleOffset, BarData data, String valueText,
                       String topValueText, float centerX, float valueHeight, float topValueHeight) {
        this.valueOffset = valueOffset;
        this.topValueOffset = topValueOffset;
        this.titleOffset = titleOffset;
        this.data = data;
        this.valueText = valueText;
        this.topValueText = topValueText;
        this.centerX = centerX;
        this.valueHeight = valueHeight;
        this.topValueHeight = topValueHeight;
    }
}
