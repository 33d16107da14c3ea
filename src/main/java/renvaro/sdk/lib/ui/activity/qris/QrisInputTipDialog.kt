/*
 * Lets the user type a tip amount, reformats the field as currency on each keystroke and checks
 * the stripped number before it can be submitted. The text watcher calls validatePayment, which
 * sets isFormValidationSuccess and swaps the Next button's background. The Next click reads that
 * flag, parses the stripped text and passes the number to the hosting QRisConfirmationActivity.
 */
package renvaro.sdk.lib.ui.activity.qris

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Window
import android.widget.EditText

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import renvaro.sdk.lib.R
import renvaro.sdk.lib.base.BaseDialog
import renvaro.sdk.lib.databinding.DialogQrisInputTipBinding
import renvaro.sdk.lib.util.FormValidation
import renvaro.sdk.lib.util.Utils

@Keep
class QrisInputTipDialog(
    activity: Activity,
    themeResId: Int
) :
    BaseDialog(activity, themeResId) {

    private lateinit var binding: DialogQrisInputTipBinding

    /**
     * Kept so the Next click can cast it to QRisConfirmationActivity; any other Activity makes
     * that cast throw ClassCastException.
     */
    var activity: Activity = activity
    var isFormValidationSuccess: Boolean = false

    var mTextWatcher: TextWatcher? = null

    private fun addTextWatcher(text: EditText) {
        mTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (charSequence.toString() != "") {
                    // setText below would fire this same callback again, so the watcher is
                    // detached while the field is rewritten and reattached afterwards; without
                    // this the reformat would recurse.
                    text.removeTextChangedListener(mTextWatcher)

                    val cleanString = Utils.removeCurrencyFormat(text.text.toString());
                    // An empty stripped result is written back as is rather than parsed, since
                    // toLong on an empty string throws NumberFormatException.
                    if (cleanString.isEmpty())
                        text.setText(cleanString)
                    else {
                        text.setText(Utils.numberToIDR(cleanString.toLong(), true))
                        // Moves the caret to the end so typing continues after the formatted
                        // digits.
                        text.setSelection(text.text.toString().length)
                    }
                    text.addTextChangedListener(mTextWatcher)

                    validatePayment(Utils.removeCurrencyFormat(charSequence.toString()))
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        }
        text.addTextChangedListener(mTextWatcher)
    }

    private fun initView() {
        // Tapping the root view closes the dialog without submitting an amount.
        binding.rootView.setOnClickListener { dismiss() }

        binding.btnNext.setOnClickListener {
            if (isFormValidationSuccess && binding.inputNominal.text.isNotEmpty()) {
                dismiss()
                // This parse relies on isFormValidationSuccess, which only becomes true after the
                // stripped text passed validation, and on the field not being empty: clearing it
                // skips validation and leaves the flag as it was.
                val nominal :Long = Utils.removeCurrencyFormat(binding.inputNominal.text.toString()).toLong()
                (activity as QRisConfirmationActivity).updateTipsAmount(nominal)
            }
        }

        addTextWatcher(binding.inputNominal)
    }

    private fun validatePayment(nominal: String) {
        val isNominalValidRequired = FormValidation.required(nominal)
        val isNominalOrder: Boolean =
            isNominalValidRequired && FormValidation.validAmount(
                nominal
            )
        // The checks chain with &&, so each runs only when the earlier ones pass; the minimum
        // check is given 1000.
        val isNominalMinimum: Boolean = isNominalOrder && FormValidation.validNominalMin(
            nominal,
            1000
        )
        if (isNominalMinimum) {
            // isNominalMinimum already implies the other two checks, so this sets the flag to
            // true.
            isFormValidationSuccess = (
                    isNominalValidRequired
                            && isNominalOrder
                            && isNominalMinimum
                    )
            binding.btnNext.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.button_primary_selector
                )
        } else {
            // A failed check clears the flag, so the Next click does nothing.
            isFormValidationSuccess = false
            binding.btnNext.background =
                ContextCompat.getDrawable(context, R.drawable.button_primary_selected_bg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogQrisInputTipBinding.inflate(layoutInflater)
        val window: Window? = window
        window?.setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.transparent50)))
        // requestWindowFeature has to come before setContentView below, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setLayout(widthLayout, heightLayout)
        val wlp = window?.attributes

        wlp?.gravity = Gravity.CENTER
        window?.attributes = wlp

        setContentView(binding.root)
        initView()
    }

}
