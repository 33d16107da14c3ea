package com.ixranix.bimatri.customsview.indicatorseekbar;

/**
 * 颜色收集器，主要用于收集进度条进度区域对应的颜色值
 */
public interface ColorCollector {

    /**
     * 收集进度区域对应的颜色值
     *
     * @param colors 区域对应的颜色值
     */
    boolean collectSectionTrackColor(int[] colors);
}
