package com.selvifen.modules.splash

import androidx.core.util.Consumer
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import com.selvifen.IOHApplication

/**
 * Takes the first window layout: records whether the device folds, shows the matching splash
 * image, then stops listening.
 */
class WindowLayoutConsumer(
    private val tracker: WindowInfoTrackerCallbackAdapter,
    private val activity: SplashActivity,
) : Consumer<WindowLayoutInfo> {
    override fun accept(value: WindowLayoutInfo) {
        (activity.applicationContext as IOHApplication).isFoldDevice =
            value.displayFeatures.any { it is FoldingFeature }
        activity.setDynamicSplashImage()
        tracker.removeWindowLayoutInfoListener(this)
    }
}
