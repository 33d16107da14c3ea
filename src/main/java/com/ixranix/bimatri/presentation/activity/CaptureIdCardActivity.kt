package com.ixranix.bimatri.presentation.activity

import androidx.camera.core.CameraSelector
import com.ixranix.bimatri.databinding.ActivityCaptureIdCardBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Takes the picture of the ID card (KTP) for a cash-loan application, back camera first; the saved picture goes back
 * as the "urlIdCard" extra.
 */
@AndroidEntryPoint(CaptureCameraActivity::class)
class CaptureIdCardActivity : Hilt_CaptureIdCardActivity() {
    override val initialLensFacing get() = CameraSelector.LENS_FACING_BACK
    override val fileNamePrefix get() = "KTP_"
    override val resultExtra get() = "urlIdCard"

    override fun inflateViews() = ActivityCaptureIdCardBinding.inflate(layoutInflater).run {
        CaptureViews(root, tvCancel, tvFlip, btnTakePicture, viewFinder, rlTakePicture)
    }
}
