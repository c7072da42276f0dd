// Stand-in for ruler-picker's RulerValuePickerListener (com.kevalpatel2106:ruler-picker).
package com.kevalpatel2106.rulerpicker;

public interface RulerValuePickerListener {
    /** The value the picker settled on. */
    void onValueChange(int selectedValue);

    /** A value passed while the picker is moving. */
    void onIntermediateValueChange(int selectedValue);
}
