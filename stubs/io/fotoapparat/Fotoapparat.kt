// Stand-in for Fotoapparat (not served): keeps the chosen settings; start, stop and updateConfiguration open no camera and do nothing harmful.
package io.fotoapparat

import android.content.Context
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.selector.back
import io.fotoapparat.view.CameraView

class Fotoapparat(
    private val context: Context,
    private val view: CameraView,
    private val scaleType: ScaleType = ScaleType.CenterCrop,
    private val lensPosition: LensPositionSelector = back(),
    private val cameraErrorCallback: (CameraException) -> Unit = {}
) {
    private var started = false
    private var configuration = UpdateConfiguration()

    fun start() {
        started = true
    }

    fun stop() {
        started = false
    }

    fun updateConfiguration(newConfiguration: UpdateConfiguration) {
        configuration = newConfiguration
    }
}
