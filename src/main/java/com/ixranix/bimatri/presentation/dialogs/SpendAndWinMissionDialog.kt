/*
 * Full-screen, title-less dialog whose whole content is a MissionFragment created with true and
 * placed in fragment_container. Its window background is transparent, so only the child's layout
 * is visible. A caller may register one callback, which runs on dismissal before the superclass
 * handles it.
 */
package com.ixranix.bimatri.presentation.dialogs

import androidx.fragment.app.DialogFragment
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.SpendAndWinMissionDialogBinding
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.MissionFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class SpendAndWinMissionDialog : Hilt_SpendAndWinMissionDialog() {

    private var _binding: SpendAndWinMissionDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var onDismissFunction: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.full_screen_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SpendAndWinMissionDialogBinding.inflate(inflater, container, false)

        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        dialog?.requestWindowFeature(STYLE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Using childFragmentManager ties MissionFragment's lifecycle to this dialog, and replace
        // keeps a single child in the container.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, MissionFragment.newInstance(true)).commit()

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The default is an empty lambda, so dismissal works without any listener being set.
        onDismissFunction.invoke()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setOnDismissListener(block: () -> Unit) {
        // Only one callback is kept, and a later call replaces it; the lambda is not saved in
        // state, so a recreated dialog starts with the no-op default.
        this.onDismissFunction = block
    }

    companion object {
        const val TAG = "SpendAndWinMissionDialog"

        @JvmStatic
        fun newInstance() = SpendAndWinMissionDialog().apply {
            arguments = Bundle().apply {

            }
        }
    }
}
