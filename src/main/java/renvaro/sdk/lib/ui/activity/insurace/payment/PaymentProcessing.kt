/*
 * Runs a gadget insurance payment as soon as the screen opens and then shows the receipt. onCreate
 * reads the inquiry, cipher and device details from the intent and calls onPayment. onPayment
 * shows the progress layout and sends the confirm request through the presenter. The presenter
 * then calls back onPaymentSuccess or onPaymentFailed, and each one fills the receipt views. The
 * success flag starts false and is set by both callbacks. Until one of them runs, back press and
 * setBack do nothing.
 */
package renvaro.sdk.lib.ui.activity.insurace.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import renvaro.sdk.lib.R
import renvaro.sdk.lib.base.BaseActivity
import renvaro.sdk.lib.interface_.RenvaroView
import renvaro.sdk.lib.model.request.qris.QrisConfirmPaymentRequest
import renvaro.sdk.lib.model.response.insurance.GadgetConfirmTransResponse
import renvaro.sdk.lib.model.response.insurance.GadgetnquiryResponse
import renvaro.sdk.lib.presenter.insurance.MyGadgetPaymentPresenter
import renvaro.sdk.lib.util.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID

class PaymentProcessing : BaseActivity(), RenvaroView.Gadget {
    private var data: GadgetnquiryResponse? = null
    private var cipher: String? = null
    private var model: String? = null
    private var manufature: String? = null
    private var name: String? = null
    /**
     * Becomes true once any result callback has run, in either callback. setBack checks it before
     * it leaves the screen.
     */
    private var success : Boolean = false
    val presenter = MyGadgetPaymentPresenter(this)

    /**
     * Back is ignored while the payment request has no result yet.
     */
    override fun onBackPressed() {
        setBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gadget_processing)

        // The intent must carry a QRIS_INQUIRY extra. If it is missing, the cast to a non-null
        // type throws.
        data = intent.getSerializableExtra("QRIS_INQUIRY") as GadgetnquiryResponse
        cipher = intent.getStringExtra("cipher")
        model = intent.getStringExtra("model")
        manufature = intent.getStringExtra("manufacture")
        name = intent.getStringExtra("name")

        // The payment starts straight away. There is no confirm step, so recreating the activity
        // sends the request again.
        onPayment()
    }

    /**
     * Shows either the progress layout or the receipt layout, never both.
     */
    override fun onLoading(loading: Boolean) {
        if (loading) {
            findViewById<View>(R.id.layout_progress).visibility = View.VISIBLE
            findViewById<View>(R.id.layout_receipt).visibility = View.GONE
        } else {
            findViewById<View>(R.id.layout_progress).visibility = View.GONE
            findViewById<View>(R.id.layout_receipt).visibility = View.VISIBLE
        }
    }

    override fun onPayment() {
        onLoading(true)
        presenter.confirmPayment(this, QrisConfirmPaymentRequest().apply {
            // A new UUID is made on each call, so a retried payment gets a new trace id.
            trace_id = UUID.randomUUID().toString()
            // If the inquiry or its data is null, the request goes out with a null inquiry_id.
            inquiry_id = data?.data?.inquiry_id
            credentials = QrisConfirmPaymentRequest.Credentials().apply {
                password = QrisConfirmPaymentRequest.Credentials.Password().apply {
                    value = cipher
                }
            }
        }, getAccessToken(), getPhoneNumber())
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun onPaymentSuccess(response: GadgetConfirmTransResponse?) {
        success = true
        onLoading(false)
        findViewById<TextView>(R.id.tv_nama_peserta).text = name
        findViewById<TextView>(R.id.tv_gadget_model).text = model
        findViewById<TextView>(R.id.tv_manufactur).text = manufature
        val currentDate = Calendar.getInstance().time
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy, HH:mm")
        // The time comes from the device clock at callback time, not from the response. The WIB
        // suffix is added to it.
        findViewById<TextView>(R.id.tv_date).text = "${simpleDateFormat.format(currentDate)} WIB"

        findViewById<TextView>(R.id.tv_id_transaction).text = "ID Transaksi ${response?.data?.ottocash_ref}"
        // The amount goes through toInt before toLong, so only values in Int range come through.
        // If the amount or the data is null, the view gets null text.
        findViewById<TextView>(R.id.tv_byr_merchant_receipt).text = response?.data?.transaction_amount?.toInt()?.toLong()
                ?.let { Utils.numberToIDR(it, true) }
        // Shows the balance cached by the base activity. It is not taken from this response.
        findViewById<TextView>(R.id.tv_balance).text = Utils.numberToIDR(getBalance(), true)
        findViewById<TextView>(R.id.tv_total_pembayaran).text = response?.data?.transaction_amount?.toInt()?.toLong()?.let { Utils.numberToIDR(it, true) }
        // The response code picks the outcome. 408 means pending and 200 means success. Anything
        // else, including a null response or a null code, falls to the failure branch.
        if (response != null && response.code == 408) {
            findViewById<ImageView>(R.id.status_check_success).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_qris_pending_small))
            findViewById<TextView>(R.id.tv_status_value).text = "Tertunda"
            findViewById<TextView>(R.id.tv_status).text = "Transaksi Tertunda!"
            findViewById<TextView>(R.id.tv_date).text = "${simpleDateFormat.format(currentDate)} WIB"
            findViewById<ConstraintLayout>(R.id.ll_success).visibility = View.VISIBLE

        } else if (response?.code == 200) {
            findViewById<TextView>(R.id.tv_status_value).text = "Berhasil"
            findViewById<ImageView>(R.id.status_check_success).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_qris_success_small))
            findViewById<TextView>(R.id.tv_status).text = "Transaksi Berhasil!"
            findViewById<TextView>(R.id.tv_date).text = "${simpleDateFormat.format(currentDate)} WIB"
            findViewById<ConstraintLayout>(R.id.ll_success).visibility = View.VISIBLE

        } else {
            findViewById<TextView>(R.id.tv_status_value).text = "Gagal"
            findViewById<ImageView>(R.id.status_check_success).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_qris_failed_small))
            findViewById<TextView>(R.id.tv_status).text = "Transaksi Gagal!"
            findViewById<ConstraintLayout>(R.id.ll_success).visibility = View.GONE
            // On failure, the date view shows an apology message in place of the timestamp.
            findViewById<TextView>(R.id.tv_date).text = "Mohon maaf, saat ini transaksi Kamu tidak dapat diproses."
        }


        // Each callback sets its own listener. Whichever runs sets the listener on the done
        // button.
        findViewById<Button>(R.id.btn_done).setOnClickListener {
            setBack()
        }
    }

    /**
     * The command text from the presenter is shown on the line above the apology in the date view.
     */
    override fun onPaymentFailed(command: String) {
        success = true
        findViewById<TextView>(R.id.tv_status_value).text = "Gagal"
        findViewById<ImageView>(R.id.status_check_success).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_qris_failed_small))
        findViewById<TextView>(R.id.tv_status).text = "Transaksi Gagal!"
        findViewById<ConstraintLayout>(R.id.ll_success).visibility = View.GONE
        findViewById<TextView>(R.id.tv_date).text = "$command\nMohon maaf, saat ini transaksi Kamu tidak dapat diproses. "

        findViewById<Button>(R.id.btn_done).setOnClickListener {
            setBack()
        }
    }

    /**
     * Leaves through onBackSuccess only after a result has arrived. Otherwise the call has no
     * effect.
     */
    fun setBack(){
        if (success){
            onBackSuccess()
        }

    }
}
