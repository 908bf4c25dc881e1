/*
 * Adds setValue, which forwards to the protected setProgressValue, so callers can pass a
 * fractional value that gets clamped to 0..100.
 */
package com.belvito.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 检测结果页的水波进度球，用 setValue 设置数值（0~100）。
 */
public class WaveProgress extends WaveProgressView {

    public WaveProgress(Context context) {
        super(context);
    }

    public WaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setValue(float value) {
        setProgressValue(value);
    }
}
