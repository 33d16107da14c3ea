/*
 * Carries a seek bar's progress, tick text, thumb position and whether the user caused the change,
 * as public mutable fields.
 */
package com.ixranix.bimatri.customsview.indicatorseekbar;

/**
 * 进度参数类，包括进度、是否使用户触发等属性
 */
public class SeekParams {

    /**
     * 进度条对象
     */
    public IndicatorSeekBar seekBar;

    /**
     * 进度
     */
    public int progress;

    /**
     * 小数的进度
     */
    public float progressFloat;

    /**
     * 是否是用户引起的
     */
    public boolean fromUser;

    /**
     * 刻度文字
     */
    public String tickText;

    /**
     * thumb position
     */
    public int thumbPosition;

    /**
     * Package-private, and every field other than the bar keeps its default (0, false or null)
     * until something assigns it.
     */
    SeekParams(IndicatorSeekBar iBar) {
        this.seekBar = iBar;
    }
}
