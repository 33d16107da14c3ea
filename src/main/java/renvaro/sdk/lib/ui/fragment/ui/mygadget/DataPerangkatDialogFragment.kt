/*
 * Shows a dialog listing device data labels as an accent-coloured bullet list, followed by a
 * second text from a string resource and a close button that dismisses it. onCreateView inflates
 * the binding, and onViewCreated then builds the spanned text and wires the button, so both steps
 * rely on the binding existing first.
 */
package renvaro.sdk.lib.ui.fragment.ui.mygadget

import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import renvaro.sdk.lib.R
import renvaro.sdk.lib.databinding.FragmentDataPerangkatDialogBinding

class DataPerangkatDialogFragment : DialogFragment() {

    lateinit var binding: FragmentDataPerangkatDialogBinding

    fun initButton() {
        binding.buttonClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDataPerangkatDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each label sits on its own line because BulletSpan draws one bullet per paragraph, and
        // each span below starts at a line start.
        val string = "IMEI; " + '\n' +
                "Manufacture; " + '\n' +
                "Gadget Model; " + '\n' +
                "Brand; dan" + '\n' +
                "Build ID; "
        val spannableStringBuilder = SpannableStringBuilder(string)
        // IMEI;
        val colorAccent = resources.getColor(R.color.colorAccent)
        // Each span runs from the label's indexOf to that index plus its length, here 0 to 6 for
        // the six characters of "IMEI; "; editing a label without its number shifts the span, and
        // a missing label gives -1, which makes setSpan throw.
        spannableStringBuilder.setSpan(
            BulletSpan(30, colorAccent),
            string.indexOf("IMEI; "),
            string.indexOf("IMEI; ") + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Manufacture;
        spannableStringBuilder.setSpan(
            BulletSpan(30, colorAccent),
            string.indexOf("Manufacture; "),
            string.indexOf("Manufacture; ") + 13,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Gadget Model;
        spannableStringBuilder.setSpan(
            BulletSpan(30, colorAccent),
            string.indexOf("Gadget Model; "),
            string.indexOf("Gadget Model; ") + 14,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Brand; dan
        spannableStringBuilder.setSpan(
            BulletSpan(30, colorAccent),
            string.indexOf("Brand; dan"),
            string.indexOf("Brand; dan") + 10,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // "Build ID; " is ten characters, so this span ends at the end of the text, which has no
        // trailing newline.
        spannableStringBuilder.setSpan(
            BulletSpan(30, colorAccent),
            string.indexOf("Build ID; "),
            string.indexOf("Build ID; ") + 10,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.bulletText.text = spannableStringBuilder
        binding.text2.text = getString(R.string.data_perangkat_dialog_text_2)
        initButton()
    }

    companion object {
        fun newInstance(): DataPerangkatDialogFragment {
            return DataPerangkatDialogFragment()
        }
    }
}
