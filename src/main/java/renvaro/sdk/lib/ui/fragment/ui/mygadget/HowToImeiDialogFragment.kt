/*
 * Shows the IMEI help dialog from a view binding. newInstance stores both texts in the arguments
 * bundle, which survives fragment re-creation, and onCreateView reads them back each time the view
 * is built.
 */
package renvaro.sdk.lib.ui.fragment.ui.mygadget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import renvaro.sdk.lib.databinding.FragmentHowToImeiDialogBinding

/** Explains how to find the IMEI; "tutup" closes it. The two texts, when not blank, replace the layout's title and subtitle. */
class HowToImeiDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog attaches the returned view itself.
        val binding = FragmentHowToImeiDialogBinding.inflate(inflater, container, false)
        // Null or blank arguments leave the layout's own text. For example, newInstance("", " ")
        // keeps both defaults.
        arguments?.getString(ARG_TITLE)?.takeIf { it.isNotBlank() }?.let { binding.title.text = it }
        arguments?.getString(ARG_SUBTITLE)?.takeIf { it.isNotBlank() }?.let { binding.subtitle.text = it }
        binding.tutup.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_SUBTITLE = "subtitle"

        fun newInstance(title: String, subtitle: String) = HowToImeiDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_SUBTITLE, subtitle)
            }
        }
    }
}
