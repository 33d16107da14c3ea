/*
 * Confirms a gadget insurance payment by showing the amount and device details from the intent,
 * then runs a callback chain that ends at PaymentProcessing with an encrypted payload. Tapping
 * next asks QrisPresenter for a client token. onGenerateClientTokenSuccess requests keys, and
 * onGenerateKeySuccess decodes three Base64 keys into byte fields and opens PIN verification.
 * onActivityResult then builds a pipe-separated PAY string from the returned PIN, encrypts it with
 * TestCipher and forwards it. The key bytes go into the saved-instance bundle, so they outlive
 * recreation while the PIN screen is in front.
 */
package renvaro.sdk.lib.ui.activity.insurace.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import renvaro.sdk.lib.R
import renvaro.sdk.lib.base.BaseActivity
import renvaro.sdk.lib.encryption.TestCipher
import renvaro.sdk.lib.interface_.RenvaroView
import renvaro.sdk.lib.model.response.insurance.GadgetnquiryResponse
import renvaro.sdk.lib.model.response.qris.QrisInquiryResponse
import renvaro.sdk.lib.presenter.qris.QrisPresenter
import renvaro.sdk.lib.ui.activity.pin.PinVerificationActivity
import renvaro.sdk.lib.util.Utils
import renvaro.sdk.lib.webview.model.response.SecResponseModel

import java.util.Base64

import retrofit2.Response

class PaymentConfirmation : BaseActivity(),
    RenvaroView.QrisInquiry {

    /**
     * These three intent strings are shown by updateView and passed unchanged to
     * PaymentProcessing.
     */
    var model: String? = null
    var manufacture: String? = null
    var name: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gadget_payment)

        // The cast is to a non-null type, so a missing extra throws here.
        val omegaInquiry = intent.getSerializableExtra("QRIS_INQUIRY") as GadgetnquiryResponse

        // Must be set before updateView, which reads pay_amount with !!.
        data = omegaInquiry
        this.model = intent.getStringExtra("model")
        this.manufacture = intent.getStringExtra("manufacture")
        this.name = intent.getStringExtra("name")
        updateView()
        // Restores the keys after recreation; without this, the !! calls in onActivityResult would
        // throw on null bytes.
        if (savedInstanceState != null) {
            clientPrivateKeyBytes = savedInstanceState.getByteArray("clientPrivateKeyBytes")
            clientPublicKeyBytes = savedInstanceState.getByteArray("clientPublicKeyBytes")
            clientServerKeyBytes = savedInstanceState.getByteArray("clientServerKeyBytes")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putByteArray("clientPrivateKeyBytes", clientPrivateKeyBytes)
        outState.putByteArray("clientPublicKeyBytes", clientPublicKeyBytes)
        outState.putByteArray("clientServerKeyBytes", clientServerKeyBytes)
    }

    /**
     * Holds the encrypted PAY string that is passed to PaymentProcessing as the "cipher" extra.
     */
    private var cipher: String? = null
    var clientPrivateKeyBytes: ByteArray? = null
    var clientPublicKeyBytes: ByteArray? = null
    var clientServerKeyBytes: ByteArray? = null
    private var plainText: String? = null
    private var data: GadgetnquiryResponse? = null
    /**
     * Created when the activity is constructed and given this activity as its callback view.
     */
    val presenter: QrisPresenter = QrisPresenter(this)


    override fun onGenerateClientTokenSuccess(clientToken: String?, isRetry: Boolean) {
        // A null token becomes the string "null" through toString.
        presenter.getKey(this, clientToken.toString())
    }

    @SuppressLint("NewApi")
    override fun onGenerateKeySuccess(response: Response<SecResponseModel>) {
        // If the body or its data is null, all three keys are null.
        val clientPrivateKey: String? = response.body()?.data?.privateKey
        val clientPublicKey: String? = response.body()?.data?.publicKey
        val serverPublicKey: String? = response.body()?.data?.serverKey

        // On API 26 and above the java.util decoder is used, and android.util.Base64 below that.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            this.clientPrivateKeyBytes = Base64.getDecoder().decode(clientPrivateKey)
            this.clientPublicKeyBytes = Base64.getDecoder().decode(clientPublicKey)
            this.clientServerKeyBytes = Base64.getDecoder().decode(serverPublicKey)
        } else {
            this.clientPrivateKeyBytes =
                android.util.Base64.decode(clientPrivateKey, android.util.Base64.DEFAULT)
            this.clientPublicKeyBytes =
                android.util.Base64.decode(clientPublicKey, android.util.Base64.DEFAULT)
            this.clientServerKeyBytes =
                android.util.Base64.decode(serverPublicKey, android.util.Base64.DEFAULT)
        }
        // Request code 1313 is also used for PaymentProcessing. onActivityResult acts only on
        // results that carry "pin_verification".
        val i = Intent(this, PinVerificationActivity::class.java)
        startActivityForResult(i, 1313)
    }

    @SuppressLint("SimpleDateFormat")
    fun getCurrentTimestamp(): String {
        return (System.currentTimeMillis() / 1000).toString()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (requestCode == 1313) {
            if (data != null && data.hasExtra("pin_verification")) {
                val otp = data.getStringExtra("pin_verification")

                // Fields in order are PAY, PIN, phone, amount, reference and timestamp, for
                // example "PAY|pin|phone|150000|ref|1700000000". A null value is concatenated as
                // "null".
                plainText =
                    "PAY|" + otp + "|" + getPhoneNumber() + "|" + this.data?.data?.pay_amount + "|" + this.data?.data?.app_reference_number + "|" + getCurrentTimestamp()

                // Needs all three key byte arrays from onGenerateKeySuccess, or from the restored
                // bundle; if any is null, the !! throws.
                cipher = TestCipher().generateCipher(
                    clientServerKeyBytes!!, clientPublicKeyBytes!!, clientPrivateKeyBytes!!,
                    plainText!!
                )
                // Strips line breaks from the cipher text, so the extra holds a single line.
                this.cipher = this.cipher?.replace("\n", "")

                val intent =
                    Intent(this, PaymentProcessing::class.java)

                // this.data is the stored inquiry field, because the parameter named data shadows
                // it.
                intent.putExtra("QRIS_INQUIRY", this.data)
                intent.putExtra("cipher", cipher)
                intent.putExtra("model", model)
                intent.putExtra("manufacture", manufacture)
                intent.putExtra("name", name)
                startActivityForResult(intent, 1313)

            }
        }

    }

    override fun onGenerateClientTokenFailed(message: String?, errorCode: Int?) {

    }

    override fun onInquirySuccess(response: Response<QrisInquiryResponse>) {

    }

    override fun onInquiryFailed(command: String) {

    }

    /**
     * Shows the loading overlay while the presenter reports work in progress and hides it
     * otherwise.
     */
    override fun onLoading(loading: Boolean) {
        if (loading) {
            findViewById<RelativeLayout>(R.id.rlLoading).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.rlLoading).visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateView() {
        findViewById<TextView>(R.id.tv_pay)
            .text =
            Utils.numberToIDR(data?.data?.pay_amount!!, false)

        findViewById<TextView>(R.id.tv_nama_peserta).text = name
        findViewById<TextView>(R.id.tv_gadget_model).text = model
        findViewById<TextView>(R.id.tv_manufacture).text = manufacture
        findViewById<TextView>(R.id.tv_pay_amount2)
            .text =
            Utils.numberToIDR(data?.data?.pay_amount!!, false)
        findViewById<TextView>(R.id.tv_total_payment)
            .text =
            Utils.numberToIDR(data?.data?.pay_amount!!, false)

        // Starts the token, key, PIN and payment chain; each tap begins a new chain.
        findViewById<Button>(R.id.btn_next).setOnClickListener {
            presenter.getClientToken(this@PaymentConfirmation, false)
        }

        findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageView>(R.id.iv_left_button).setOnClickListener {
            onBackPressed()
        }
    }
}
