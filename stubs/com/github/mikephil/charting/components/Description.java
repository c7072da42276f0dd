// Stand-in for MPAndroidChart's Description: the chart's description label (only its enabled flag).
package com.github.mikephil.charting.components;

/**
 * No text, unlike MPAndroidChart's Description.
 */
public class Description extends ComponentBase {
}
