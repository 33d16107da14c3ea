/*
 * Shows a QRIS payment confirmation screen and, once the user confirms, builds an encrypted
 * payment payload for the processing screen. The inquiry arrives as an intent extra and fills the
 * merchant, amount and tip views. Pressing Next starts a fixed chain: presenter.getClientToken,
 * then onGenerateClientTokenSuccess calls presenter.getKey, then onGenerateKeySuccess decodes
 * three keys and opens PIN verification. The PIN result comes back in onActivityResult, which
 * builds the payload from the PIN, phone, amount, reference and time and launches the processing
 * activity. Fields such as data, validTips, keyVersion and the key bytes carry state between these
 * steps.
 */
package renvaro.sdk.lib.ui.activity.qris

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import com.google.gson.Gson
import renvaro.sdk.lib.R
import renvaro.sdk.lib.base.BaseActivity
import renvaro.sdk.lib.databinding.ActivityQrisPaymentBinding
import renvaro.sdk.lib.databinding.ContentQrisPaymentBinding
import renvaro.sdk.lib.encryption.Aes256
import renvaro.sdk.lib.encryption.TestCipher
import renvaro.sdk.lib.interface_.RenvaroView
import renvaro.sdk.lib.model.response.qris.QrisInquiryResponse
import renvaro.sdk.lib.presenter.qris.QrisPresenter
import renvaro.sdk.lib.ui.activity.pin.PinVerificationActivity
import renvaro.sdk.lib.util.Utils
import renvaro.sdk.lib.webview.model.response.SecResponseModel
import java.util.Base64
import retrofit2.Response

/**
 * Callbacks for the presenter's token, key and inquiry requests arrive through the
 * RenvaroView.QrisInquiry methods below.
 */
@SuppressLint("Registered")
@Keep
class QRisConfirmationActivity: BaseActivity(), RenvaroView.QrisInquiry {

    /**
     * The presenter is built with this activity as its view, so every result it reports comes back
     * to the override methods of this class.
     */
    val presenter = QrisPresenter(this)

    /**
     * Read from the launching intent and used only in the percentage branch of updateView; it
     * defaults to 0 when absent.
     */
    private var tipPercent = 0
    private var data: QrisInquiryResponse? = null
    private lateinit var binding: ActivityQrisPaymentBinding
    private lateinit var bindingContent: ContentQrisPaymentBinding

    private var plainText : String? = null
    private var cipher: String? = null

    /**
     * These stay null until onGenerateKeySuccess decodes the keys, and the PIN result feeds them
     * to TestCipher.
     */
    var clientPrivateKeyBytes: ByteArray? = null
    var clientPublicKeyBytes: ByteArray? = null
    var clientServerKeyBytes: ByteArray? = null

    /**
     * Taken from the key response and passed unchanged to the processing activity as "keyVersion".
     */
    private var keyVersion: Int? = null
    /**
     * Holds the last amount given to updateTipsAmount and is sent as the "tips" extra; it stays 0
     * if updateTipsAmount is never called.
     */
    private var validTips: Int = 0

    /**
     * Set from the token callback and used here only in the tester tracking map.
     */
    private var clientToken : String = ""

    /**
     * Opens the tip input dialog from the tip label's click listener.
     */
    private fun changeTipAmount() {
        val tipsDialog = QrisInputTipDialog(this, R.style.CoconutDialogFullScreen)
        tipsDialog.show()
    }

    /**
     * Hides the rlLoading overlay; onLoading(false) reaches this only after a 500 ms delay.
     */
    private fun dismissProgressDialog() {
        binding.rlLoading.visibility = View.GONE
    }

    private fun showProgressDialog() {
        binding.rlLoading.visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    private fun updateView(){
        bindingContent.tvMerchantName.text = "${data?.data?.merchant_name}"
        bindingContent.tvMerchantLocation.text = "${data?.data?.merchant_name} ${data?.data?.merchant_address}"
        // The inquiry must carry pay_amount: the non-null assertion throws if it is missing,
        // before any listener is set.
        val amount = data?.data?.pay_amount!!
        bindingContent.tvPayAmount.text = "${Utils.numberToIDR(amount.toInt(), true)}"
        bindingContent.tvPayAmountBottom.text = "${Utils.numberToIDR(amount.toInt(), true)}"

        // Utils maps tips_type to a case: 1 lets the user enter a tip, 2 uses the fixed
        // tips_amount from the inquiry, and any other value takes a percentage of the pay amount.
        val tipType = Utils.getTipTypeWithCondition(data?.data?.tips_type)

        when (tipType) {
            1 -> {
                bindingContent.tvTip.isClickable = true
                bindingContent.tvTip.text = Utils.getHTMLContent(getString(R.string.text_tip))

            }
            2 -> {
                bindingContent.tvTip.isClickable = false
                data?.data?.tips_amount?.let { updateTipsAmount(it.toLong()) }
            }
            else -> {
                bindingContent.tvTip.isClickable = false
                // For example, a pay_amount of 50000 with tipPercent 10 gives a tip of 5000.
                data?.data?.pay_amount?.let { updateTipsAmount((it * tipPercent / 100).toLong()) }
                if (tipPercent > 0){
                    bindingContent.tvPercentage.visibility = View.VISIBLE
                }
                // The text is set in every case, but the percentage label is made visible only
                // when the percentage is above zero.
                bindingContent.tvPercentage.text = "${tipPercent}%"
            }
        }

        // Starts the token, then key, then PIN chain; the overlay stays up until a failure
        // callback or the key callback hides it.
        binding.btnNext.setOnClickListener {
            onLoading(true)
            presenter.getClientToken(this@QRisConfirmationActivity, false)
        }

        binding.btnCancel.setOnClickListener {
            onBackPressed()
        }

        binding.ivLeftButton.setOnClickListener {
            onBackPressed()
        }

        bindingContent.tvTip.setOnClickListener {
            changeTipAmount()
        }

    }

    @SuppressLint("SimpleDateFormat")
    fun getCurrentTimestamp(): String {
        return (System.currentTimeMillis()/1000).toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrisPaymentBinding.inflate(layoutInflater)
        bindingContent = ContentQrisPaymentBinding.bind(binding.root)
        setContentView(binding.root)

        // The cast throws if the "QRIS_INQUIRY" extra is absent, so the caller must always supply
        // it.
        data = intent.getSerializableExtra("QRIS_INQUIRY") as QrisInquiryResponse
        tipPercent = intent.getIntExtra("QRIS_TIPS_PERCENTAGE", 0)


        updateView()

        // Tracking is sent only for tester numbers and includes the full inquiry as JSON.
        if (isNumberTester()) {
            var mapping = HashMap<String, Any>()
            mapping["eventName"] = "QRis Confirmation Page"
            mapping["user"] = getUserLog()
            mapping["logResponse"] = Gson().toJson(data)
            presenter.tracking(this, getAppId().toString(), mapping.toString())
        }


    }

    override fun onInquirySuccess(response: Response<QrisInquiryResponse>) {

    }

    override fun onInquiryFailed(command: String) {
        onLoading(false)
        setToast(command)
    }

    /**
     * Showing happens at once, while hiding waits 500 ms.
     */
    override fun onLoading(state: Boolean) {
        if(state){
            showProgressDialog()
        }else{
            Handler().postDelayed({
                dismissProgressDialog()
            }, 500)
        }
    }

    override fun onGenerateClientTokenFailed(message: String?, code: Int?) {
        onLoading(false)
        setToast(message.toString())
    }

    /**
     * The returned message is treated as the client token and used at once to request the keys.
     */
    override fun onGenerateClientTokenSuccess(message: String?, code: Boolean) {
        clientToken = message.toString()
        presenter.getKey(this, message.toString())
    }

    @SuppressLint("NewApi")
    override fun onGenerateKeySuccess(response: Response<SecResponseModel>) {
        // The overlay is hidden before the body is checked; with a null body nothing else happens
        // and the PIN screen is not opened.
        onLoading(false)

        response.body()?.let {
            val privateKey = it.data?.privateKey
            val publicKey = it.data?.publicKey
            val serverKey = it.data?.serverKey
            keyVersion = it.data?.version

            // java.util.Base64 exists only from API 26, so older devices decode with
            // android.util.Base64; both decode standard Base64 text.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
                clientPrivateKeyBytes = Base64.getDecoder().decode(privateKey)
                clientPublicKeyBytes = Base64.getDecoder().decode(publicKey)
                clientServerKeyBytes = Base64.getDecoder().decode(serverKey)
            } else {
                clientPrivateKeyBytes = android.util.Base64.decode(privateKey,android.util.Base64.DEFAULT)
                clientPublicKeyBytes = android.util.Base64.decode(publicKey,android.util.Base64.DEFAULT)
                clientServerKeyBytes = android.util.Base64.decode(serverKey,android.util.Base64.DEFAULT)
            }

            if (isNumberTester()){
                var mapping = HashMap<String, Any>()
                mapping["eventName"] = "QRis Generate Confirmation"
                mapping["user"] = getUserLog()
                mapping["logResponse"] = "keyVersion: $keyVersion"
                var mapping2 = HashMap<String, Any>()
                mapping2["clientPrivateKey"] = clientPrivateKeyBytes.toString()
                mapping2["clientPublicKey"] = clientPublicKeyBytes.toString()
                mapping2["clientServerKeyBytes"] = clientServerKeyBytes.toString()
                mapping["decodeValue"] = mapping2
                presenter.tracking(this, getAppId().toString(), mapping.toString())
            }

            // The PIN screen opens 500 ms later with request code 1313, the same code later used
            // for the processing activity.
            Handler().postDelayed({
                startActivityForResult(Intent(this@QRisConfirmationActivity, PinVerificationActivity::class.java), 1313)
            }, 500)
        }

    }


    /**
     * The Long is narrowed to Int for validTips. For example, a tip of 5000 on a pay_amount of
     * 50000 shows a bottom total of 55000.
     */
    fun updateTipsAmount(tipsAmount: Long) {
        val tipAmount = tipsAmount.toInt()
        validTips = tipAmount
        bindingContent.tvTips.text = "${Utils.numberToIDR(tipsAmount, true)}"
        // If the inquiry has no inner data the total is null and the bottom amount is set to null
        // text; pay_amount must be present or the assertion throws.
        val total = data?.data?.let { it.pay_amount!! + tipAmount }
        bindingContent.tvPayAmountBottom.text = total?.let { Utils.numberToIDR(it, true) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The PIN and processing activities both report back under 1313, so the extras decide the
        // path: "pin_verification" builds a payment, and "on_back" calls onBackSuccess.
        if (requestCode == 1313) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.hasExtra("pin_verification")) {

                    val pin = data.getStringExtra("pin_verification")
                    // The plaintext has six pipe-separated fields, for example
                    // PAY|<pin>|<phone>|50000|<reference>|<seconds>.
                    plainText = "PAY|"+pin+"|"+getPhoneNumber()+"|"+
                            this@QRisConfirmationActivity.data?.data?.pay_amount+"|"+this@QRisConfirmationActivity.data?.data?.payment_reference_id+"|"+getCurrentTimestamp()

                    try {
                        // TestCipher takes the server, public and private key bytes in that order,
                        // and any newlines in its output are removed before use.
                        cipher = TestCipher().generateCipher(clientServerKeyBytes, clientPublicKeyBytes, clientPrivateKeyBytes, plainText!!)
                            ?.replace("\n", "")
                        if (isNumberTester()) {
                            setToast("$cipher--")
                        }

                        if (isNumberTester()){
                            var mapping = HashMap<String, Any>()
                            mapping["clientToken"] = clientToken
                            mapping["eventName"] = "Move QRis Processing"
                            mapping["user"] = getUserLog()
                            mapping["log"] = Gson().toJson(this@QRisConfirmationActivity.data)
                            presenter.tracking(this@QRisConfirmationActivity, getAppId().toString(), mapping.toString())
                        }

                        // The launch has its own try, so a failure to start the activity is only
                        // shown as a toast and does not trigger the AES path below.
                        try {
                            val intent = Intent(this@QRisConfirmationActivity, QRisProcessingActivityNew::class.java)
                            intent.putExtra("QRIS_INQUIRY", this.data)
                            intent.putExtra("cipher", cipher.toString())
                            intent.putExtra("tips", validTips)
                            intent.putExtra("keyVersion", keyVersion)
                            startActivityForResult(intent, 1313)
                        } catch (e: Exception) {
                            setToast("${e.message}")
                            println("An unexpected error occurred: ${e.message}")
                        }
                    }catch (e: Exception) {
                        // Any exception from building the cipher or from the tracking step above
                        // leads here.
                        if (isNumberTester()){
                            setToast("${e.message}")
                        }
                        // Fall back to AES when the key-based cipher cannot be built
                        cipher = Aes256.encrypt(plainText, "aW1rYXMyMDIw")

                        try {
                            val intent = Intent(this@QRisConfirmationActivity, QRisProcessingActivityNew::class.java)
                            intent.putExtra("QRIS_INQUIRY", this.data)
                            intent.putExtra("cipher", cipher.toString())
                            intent.putExtra("tips", validTips)
                            intent.putExtra("keyVersion", keyVersion)
                            startActivityForResult(intent, 1313)
                        } catch (e: Exception) {
                            setToast("${e.message}")
                            println("An unexpected error occurred: ${e.message}")
                        }
                    }
                } else if(data != null && data.hasExtra("on_back")) {
                    // Reached only when the result carries no PIN extra.
                    onBackSuccess()
                }
            }
        }
    }

}
