package com.ixranix.bimatri.presentation.activity

import androidx.camera.core.CameraSelector
import com.ixranix.bimatri.databinding.ActivityCaptureSelfieBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Takes the selfie holding the ID card for a cash-loan application, front camera first; the saved picture goes back
 * as the "urlSelfie" extra.
 */
@AndroidEntryPoint(CaptureCameraActivity::class)
class CaptureFaceActivity : Hilt_CaptureFaceActivity() {
    override val initialLensFacing get() = CameraSelector.LENS_FACING_FRONT
    override val fileNamePrefix get() = "SELFIE_"
    override val resultExtra get() = "urlSelfie"

    override fun inflateViews() = ActivityCaptureSelfieBinding.inflate(layoutInflater).run {
        CaptureViews(root, tvCancel, tvFlip, btnTakePicture, viewFinder, rlTakePicture)
    }
}
