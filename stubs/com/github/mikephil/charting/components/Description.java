// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): the description text of a
// chart, which the app only switches off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
