/* Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (not served): the
 * chart's legend, which the app switches off. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        CIRCLE
    }

    public void setForm(LegendForm form) {
    }
}
