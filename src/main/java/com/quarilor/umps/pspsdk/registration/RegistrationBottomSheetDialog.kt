package com.quarilor.umps.pspsdk.registration

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quarilor.umps.pspsdk.R

class RegistrationBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Both views are assigned in onCreateDialog. Reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressBar: ProgressBar
    private lateinit var textViewPleaseWait: TextView

    private val showRegistrationSuccess = Runnable {
        // Hide progress bar
        progressBar.visibility = View.GONE
        textViewPleaseWait.text = getString(R.string.registration_success)
    }

    companion object {
        const val TAG = "RegistrationBottomSheetDialog"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so this cast holds.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.bottom_sheet_registration, null)
        dialog.setContentView(view)

        // Initialize UI components
        progressBar = view.findViewById(R.id.progress_bar)
        textViewPleaseWait = view.findViewById(R.id.text_view_please_wait)

        // Let the bottom sheet choose its peek height automatically
        val parent = view.parent as View
        // This must come after setContentView. Only then is the parent the sheet container that
        // carries a BottomSheetBehavior; otherwise from() throws IllegalArgumentException.
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO

        // Start registration process when the sheet is created
        startRegistrationProcess()

        return dialog
    }

    /**
     * The delayed update is posted on the sheet's wait text.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    private fun startRegistrationProcess() {
        // Show progress bar
        progressBar.visibility = View.VISIBLE
        textViewPleaseWait.text = getString(R.string.please_wait)

        // Show the success message after a delay
        textViewPleaseWait.postDelayed(showRegistrationSuccess, 3000) // 3 seconds
    }

    override fun onDestroyView() {
        textViewPleaseWait.removeCallbacks(showRegistrationSuccess)
        super.onDestroyView()
    }
}
