// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): the legend: the label of
// each data set, after a mark of its colour in the chosen form.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {
        /** No mark, but the space for it. */
        NONE,
        /** Neither mark nor space. */
        EMPTY,
        DEFAULT,
        SQUARE,
        CIRCLE,
        LINE
    }

    private LegendForm mForm = LegendForm.SQUARE;

    public LegendForm getForm() {
        return mForm;
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }
}
