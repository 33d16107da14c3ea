package com.ixranix.bimatri.customsview.indicatorseekbar;

/**
 * 定义进度方法回调接口
 */
public interface OnSeekChangeListener {

    /**
     * 进度条变化的方法
     *
     * @param seekParams 进度参数
     */
    void onSeeking(SeekParams seekParams);

    /**
     * 开始滑动触发的方法
     *
     * @param seekBar 进度条对象
     */
    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    /**
     * 停止滑动触发的方法
     *
     * @param seekBar 进度条对象
     */
    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
