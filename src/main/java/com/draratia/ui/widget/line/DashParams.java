package com.draratia.ui.widget.line;

/** The dash pattern of a dashed line: dash and gap lengths and phase in px, and the DashPathEffect built from them. */
public class DashParams {
    public int dashLength;
    public int gapLength;
    public int phase;
    public Object pathEffect;
}
