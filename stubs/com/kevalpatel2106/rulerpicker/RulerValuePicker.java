// Stand-in for ruler-picker's RulerValuePicker (com.kevalpatel2106:ruler-picker): a FrameLayout holding a
// SeekBar that picks whole values in min..max (default 0..100; android:min / android:max in XML set them).
package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * Uses a SeekBar in place of the library's scrolling ruler, so values move in whole steps and
 * there are no ruler marks or labels.
 */
public class RulerValuePicker extends FrameLayout {
    /**
     * Used only by this picker: a pause of this length after the last change, or the release of
     * the thumb, counts as the value being settled.
     */
    private static final long SETTLE_DELAY_MS = 300;

    private final SeekBar seekBar;
    private int minValue = 0;
    private int maxValue = 100;
    private int currentValue = 0;
    private RulerValuePickerListener listener;

    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onValueChange(currentValue);
            }
        }
    };

    public RulerValuePicker(Context context) {
        this(context, null);
    }

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Sorted by attribute id, as obtainStyledAttributes requires.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.max, android.R.attr.min});
            maxValue = a.getInt(0, maxValue);
            minValue = a.getInt(1, minValue);
            a.recycle();
        }
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                currentValue = minValue + progress;
                if (listener != null) {
                    listener.onIntermediateValueChange(currentValue);
                }
                // Settles once the value stops changing (also covers key presses).
                removeCallbacks(settle);
                postDelayed(settle, SETTLE_DELAY_MS);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                removeCallbacks(settle);
                settle.run();
            }
        });
        setMinMaxValue(minValue, maxValue);
    }

    /** Moves to the value (clamped to min..max) and reports it as moved and settled. */
    public void selectValue(int value) {
        removeCallbacks(settle);
        currentValue = clamp(value);
        seekBar.setProgress(currentValue - minValue);
        if (listener != null) {
            listener.onIntermediateValueChange(currentValue);
            listener.onValueChange(currentValue);
        }
    }

    public void setMinMaxValue(int minValue, int maxValue) {
        this.minValue = Math.min(minValue, maxValue);
        this.maxValue = Math.max(minValue, maxValue);
        currentValue = clamp(currentValue);
        seekBar.setMax(this.maxValue - this.minValue);
        seekBar.setProgress(currentValue - this.minValue);
    }

    public void setValuePickerListener(RulerValuePickerListener listener) {
        this.listener = listener;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    private int clamp(int value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }
}
