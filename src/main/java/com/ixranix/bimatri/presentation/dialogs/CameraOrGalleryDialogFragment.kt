/*
 * Shows a bottom sheet that offers camera or gallery and reports the choice to a listener the
 * caller supplies. A button click first calls the matching listener method, then clears isAbort,
 * then dismisses the sheet. Any dismissal, by a click or otherwise, runs onDismiss, which passes
 * the event on to the dismiss listener. Both listeners live only in fields, so they must be set on
 * each instance from newInstance before the sheet is shown.
 */
package com.ixranix.bimatri.presentation.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentCameraOrGalleryBinding

class CameraOrGalleryDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private var btmDialog: BottomSheetDialog? = null
    private lateinit var binding: FragmentCameraOrGalleryBinding
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    private var onClickListener: OnClickListener? = null

    /**
     * Stays true unless the camera or gallery button was clicked, so the dismiss listener can tell
     * a choice from a swipe or an outside tap. Inside onCameraClicked or onGalleryClicked it still
     * reads true.
     */
    var isAbort = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCameraOrGalleryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {}
        binding.btnOpenCamera.setOnClickListener(this)
        binding.btnOpenGallery.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_open_camera -> {
                onClickListener?.onCameraClicked()
                isAbort = false
            }

            R.id.btn_open_gallery -> {
                onClickListener?.onGalleryClicked()
                isAbort = false
            }
        }
        // Runs for every click, whatever the id.
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forwarded after the base class has handled the dismissal. Nothing is forwarded if no
        // listener was set.
        onDismissListener?.onDismiss(dialog)
    }

    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener) {
        this.onDismissListener = onDismissListener
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    companion object {
        const val TAG = "CameraOrGallery"

        @JvmStatic
        fun newInstance() = CameraOrGalleryDialogFragment().apply {
            arguments = Bundle().apply {}
        }
    }

    interface OnClickListener {
        fun onCameraClicked()
        fun onGalleryClicked()
    }
}
