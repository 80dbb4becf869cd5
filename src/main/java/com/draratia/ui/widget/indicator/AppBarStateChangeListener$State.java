package com.draratia.ui.widget.indicator;

/**
 * Possible states reported for an app bar.
 */
public enum AppBarStateChangeListener$State {
   EXPANDED,
   COLLAPSED,
   IDLE;
}
