/*
 * Screen for entering the amount of a QRIS merchant payment. It reads an inquiry result from the
 * launching intent and shows the merchant details. For static codes it also drives an on-screen
 * keypad. A TextWatcher reformats the amount field on every edit and re-runs validation, which
 * decides whether the Next button submits a payment inquiry through QrisPresenter. A successful
 * inquiry opens QRisConfirmationActivity under request code 1313, and that screen's result can
 * close this one through onBackSuccess.
 */
package renvaro.sdk.lib.ui.activity.qris

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import renvaro.sdk.lib.R
import renvaro.sdk.lib.base.BaseActivity
import renvaro.sdk.lib.databinding.ActivityQrisQrPaymentBinding
import renvaro.sdk.lib.databinding.ContentQrisQrpaymentBinding
import renvaro.sdk.lib.databinding.LayoutKeyboardBinding
import renvaro.sdk.lib.interface_.RenvaroView
import renvaro.sdk.lib.model.request.qris.InquiryRequestPayment
import renvaro.sdk.lib.model.response.qris.QrisInquiryResponse
import renvaro.sdk.lib.presenter.qris.QrisPresenter
import renvaro.sdk.lib.util.FormValidation.required
import renvaro.sdk.lib.util.FormValidation.validnoPolis
import renvaro.sdk.lib.util.Utils.numberToIDR
import renvaro.sdk.lib.util.Utils.removeCurrencyFormat
import renvaro.sdk.lib.webview.model.response.SecResponseModel
import java.io.Serializable
import java.util.Locale
import retrofit2.Response

@Keep
class QRisInputActivity : BaseActivity(), RenvaroView.QrisInquiry {

    /**
     * Set only by validatePayment; the Next button's listener sends no inquiry while this is
     * false.
     */
    private var isFormValidationSuccess : Boolean = false
    private lateinit var binding: ActivityQrisQrPaymentBinding
    private lateinit var bindingContent: ContentQrisQrpaymentBinding
    private lateinit var bindingKeyboard: LayoutKeyboardBinding
    /**
     * Inquiry response taken from the "QRIS_INQUIRY" extra in initView; it supplies the merchant
     * details, the QR type, tips_amount and tips_percentage.
     */
    private var data: QrisInquiryResponse? = null
    val presenter = QrisPresenter(this)
    /**
     * Raw digit string built by the keypad, kept apart from the formatted text in etAmount;
     * setSelected caps it at 8 characters.
     */
    var inputted_answer = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityQrisQrPaymentBinding.inflate(layoutInflater)
        bindingContent = ContentQrisQrpaymentBinding.bind(binding.root)
        bindingKeyboard = LayoutKeyboardBinding.bind(binding.root)
        setContentView(binding.root)

        initView()
    }

    private fun dismissProgressDialog() {
        binding.rlLoading.visibility = View.GONE
    }

    private fun displayPaymentInfo(dataResponse: QrisInquiryResponse) {
        bindingContent.tvMerchantName.setText(dataResponse.data?.merchant_name)
        bindingContent.tvMerchantLocation.setText("${dataResponse.data?.merchant_address}")

        // A positive pay_amount prefills the field and locks it; because setupListener has already
        // attached the watcher, this setText also formats the value and runs validatePayment.
        if ((dataResponse.data?.pay_amount!!) > 0) {
            bindingContent.etAmount.setText("${dataResponse.data?.pay_amount}")
            bindingContent.etAmount.isEnabled = false
        }
    }

    private fun initNumPad() {
        bindingKeyboard.button1.isClickable = true
        bindingKeyboard.button1.setOnClickListener {
            setSelected("1")
        }

        bindingKeyboard.button2.isClickable = true
        bindingKeyboard.button2.setOnClickListener {
            setSelected("2")
        }

        bindingKeyboard.button3.isClickable = true
        bindingKeyboard.button3.setOnClickListener {
            setSelected("3")
        }

        bindingKeyboard.button4.isClickable = true
        bindingKeyboard.button4.setOnClickListener {
            setSelected("4")
        }

        bindingKeyboard.button5.isClickable = true
        bindingKeyboard.button5.setOnClickListener {
            setSelected("5")
        }

        bindingKeyboard.button6.isClickable = true
        bindingKeyboard.button6.setOnClickListener {
            setSelected("6")
        }

        bindingKeyboard.button7.isClickable = true
        bindingKeyboard.button7.setOnClickListener {
            setSelected("7")
        }

        bindingKeyboard.button8.isClickable = true
        bindingKeyboard.button8.setOnClickListener {
            setSelected("8")
        }

        bindingKeyboard.button9.isClickable = true
        bindingKeyboard.button9.setOnClickListener {
            setSelected("9")
        }

        bindingKeyboard.button0.isClickable = true
        bindingKeyboard.button0.setOnClickListener {
            setSelected("0")
        }

        // Only allowed below 5 digits, so "000" can take the buffer to at most 7 characters, for
        // example "1234" becomes "1234000".
        bindingKeyboard.button000.setOnClickListener {
            if(inputted_answer.length < 5)
                setSelected("000")
        }

        bindingKeyboard.buttonDelete.setOnClickListener {
            // Works from the displayed text, not from inputted_answer, so the buffer is resynced
            // with the field before the last character is dropped; an empty field just clears the
            // buffer.
            val str: String = removeCurrencyFormat(bindingContent.etAmount.text.toString()).trim()
            if (str.isNotEmpty()) {
                inputted_answer = str.substring(0, str.length - 1)
                bindingContent.etAmount.setText(inputted_answer)
            } else {
                inputted_answer = ""
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Listeners must exist before displayPaymentInfo writes the amount, or a prefilled amount
        // would stay unformatted and unvalidated.
        setupListener()

        if (intent!!.extras != null) {
            data = intent.getSerializableExtra("QRIS_INQUIRY") as QrisInquiryResponse?
        }

        displayPaymentInfo(data!!)

        binding.tvMasterTitle.text = "Bayar Merchant"

        // A null type_qr becomes the string "null" here, so it takes the keypad branch.
        val type_qr = data?.data?.type_qr.toString().lowercase(Locale.ROOT)
        // Dynamic QR codes carry a fixed amount, so the keypad is hidden
        if (type_qr.contains("dynamic")) {
            binding.key.visibility = View.GONE
        } else {
            binding.key.visibility = View.VISIBLE
            initNumPad()
        }

    }

    private fun setSelected(newNumber: String) {
        // A leading "000" is ignored so the amount cannot start with zeros from that key; a single
        // "0" is still accepted.
        if(inputted_answer.isEmpty() && newNumber == "000")
            return

        // Once 8 characters are reached every key is ignored, for example "1234567" accepts one
        // more digit and then stops.
        if(inputted_answer.length >= 8)
            return

        inputted_answer += newNumber.trim()
        bindingContent.etAmount.setText(inputted_answer)
    }

    private fun setupListener() {
        try {
            binding.ivLeftButton.setOnClickListener {
                onBackPressed()
            }

            binding.btnNext.setOnClickListener {
                if (isFormValidationSuccess) {
                    paymentInquiry()
                }
            }
            bindingContent.etAmount.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Clearing the field produces an empty string, which skips formatting and
                    // validation, so the Next button keeps its previous state.
                    if (s.toString() != "") {
                        // Detach while reformatting the amount as IDR to avoid recursive callbacks
                        bindingContent!!.etAmount.removeTextChangedListener(this)
                        val cleanPhoneNumber =
                            removeCurrencyFormat(bindingContent!!.etAmount.text.toString())
                        if (cleanPhoneNumber == "") {
                            bindingContent!!.etAmount.setText(cleanPhoneNumber)
                        } else {
                            bindingContent!!.etAmount.setText(
                                numberToIDR(cleanPhoneNumber!!.toLong(), true)
                            )
                            // setText puts the cursor at the start, so it is moved to the end of
                            // the formatted text so typing continues after the last digit.
                            bindingContent!!.etAmount.setSelection(
                                bindingContent!!.etAmount.text.toString().length
                            )
                        }
                        bindingContent!!.etAmount.addTextChangedListener(this)

                        // Validation uses the text passed to the callback, not the reformatted
                        // field, after removeCurrencyFormat strips the formatting.
                        val num = removeCurrencyFormat(s.toString())
                        validatePayment(num)

                    }
                }
            })
        } catch (ex: Exception) {
            setToast(ex.message.toString())
        }
    }

    private fun showProgressDialog() {
        binding.rlLoading.visibility = View.VISIBLE
    }

    private fun validatePayment(num: String) {
        // Both required and validnoPolis must pass. The button's background is swapped to match,
        // but the button stays clickable either way; the flag alone gates submission.
        val requiredResult = required(num)
        val validnoPolisResult = validnoPolis(num)
        if (requiredResult && validnoPolisResult) {
            isFormValidationSuccess = true
            binding.btnNext.background = ContextCompat.getDrawable(
                this, R.drawable.button_primary_selector
            )
        } else {
            isFormValidationSuccess = false
            binding.btnNext.background = ContextCompat.getDrawable(
                this, R.drawable.button_primary_selected_bg
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // 1313 matches the request code used in onInquirySuccess; only an OK result carrying
            // an "on_back" extra triggers onBackSuccess, and other results leave this screen open.
            1313 -> if (resultCode == RESULT_OK && data != null) {
                if(data.hasExtra("on_back")) {
                    onBackSuccess()
                }
            }
        }
    }

    override fun onInquiryFailed(command: String) {
        onLoading(false)
        setToast(command)
    }

    override fun onInquirySuccess(response: Response<QrisInquiryResponse>) {
        onLoading(false)
        // Waits 500 ms before leaving, matching the delayed spinner dismissal in onLoading. The
        // confirmation screen gets the new response body and the tips_percentage from the original
        // inquiry held in data.
        Handler().postDelayed({
            val confirmIntent = Intent(this, QRisConfirmationActivity::class.java)
            confirmIntent.putExtra("QRIS_INQUIRY", response.body() as Serializable?)
            confirmIntent.putExtra("QRIS_TIPS_PERCENTAGE", data?.data?.tips_percentage)
            startActivityForResult(confirmIntent, 1313)
        }, 500)

    }

    override fun onLoading(isLoading: Boolean) {
        // Showing is immediate, but hiding waits 500 ms, so a fast response still shows the loader
        // briefly.
        if (isLoading) showProgressDialog() else Handler().postDelayed(
            { dismissProgressDialog() },
            500
        )
    }

    private fun paymentInquiry() {
        val type = data?.data?.type.toString()
        val amount = removeCurrencyFormat(bindingContent.etAmount.text.toString())
        // An empty amount returns before onLoading(true), so no spinner is left showing without a
        // request.
        if (amount.isEmpty()) return

        onLoading(true)

        // The amount is the field text with formatting removed, parsed as an Int. The keypad's
        // 8-character cap keeps it below 100,000,000, within Int range.
        val reqModel = InquiryRequestPayment(
            "test",
            type,
            amount.toInt(),
            data?.data?.tips_amount!!
        )
        // The result comes back through onInquirySuccess or onInquiryFailed, and both clear the
        // loading state.
        presenter.inquiryTransactionQris(this, reqModel, accessToken(), getPhoneNumber())
    }

    override fun onGenerateKeySuccess(response: Response<SecResponseModel>) {
    }

    override fun onGenerateClientTokenFailed(error: String?, code: Int?) {
    }

    override fun onGenerateClientTokenSuccess(command: String?, isNeedToken: Boolean) {
    }


}
