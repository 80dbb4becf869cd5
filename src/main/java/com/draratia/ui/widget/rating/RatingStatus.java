/*
 * Two states, Disable and Enable, with ordinals 0 and 1.
 */
package com.draratia.ui.widget.rating;

public enum RatingStatus {
   Disable,
   Enable;
}
