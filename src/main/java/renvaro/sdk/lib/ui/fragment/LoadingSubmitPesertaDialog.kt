/*
 * Shows a loading dialog that the user cannot cancel; the factory taking a flag stores it in the
 * arguments, and onCreateView hides the loading header when that flag is true.
 */
package renvaro.sdk.lib.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import renvaro.sdk.lib.R

class LoadingSubmitPesertaDialog : DialogFragment() {
    companion object {
        fun newInstance(): LoadingSubmitPesertaDialog {
            return LoadingSubmitPesertaDialog()
        }

        /**
         * Bundle key for the caught flag; the no-argument factory sets no arguments, so the header
         * stays visible.
         */
        val ARG_CAUGHT = "PARAMS"

        fun newInstance(caught: Boolean): LoadingSubmitPesertaDialog {
            val args = Bundle()

            val fragment = LoadingSubmitPesertaDialog()
            args.putBoolean(ARG_CAUGHT, caught)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_loading_submit_peserta_dialog, container, false)
        // getBoolean returns false when the key is absent, so only an explicit true hides the
        // header.
        arguments?.let {
            if (it.getBoolean(ARG_CAUGHT)) {
                view.findViewById<TextView>(R.id.loading_header).visibility = View.GONE
            }
        }
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        return view
    }

}
