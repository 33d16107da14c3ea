/*
 * Runs a QRIS payment confirmation screen. onCreate reads the inquiry, cipher, tips and key
 * version from the intent, and onPayment then shows the progress layout and sends a confirm
 * request through the presenter. The presenter answers through the RenvaroView.Qris callbacks:
 * onPaymentSuccess fills the receipt, keeps the payment reference and trace id, and hands the
 * response code to setupStatus, while onPaymentFailed shows the failed view. A 408 code leaves the
 * payment pending and lets a tap on the status icon ask for a status check, whose answer comes
 * back through onStatusSuccess or onStatusFailed. The success flag, set by either payment
 * callback, controls back navigation.
 */
package renvaro.sdk.lib.ui.activity.qris

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import renvaro.sdk.lib.R
import renvaro.sdk.lib.base.BaseActivity
import renvaro.sdk.lib.databinding.ActivityQrisProcessingNewBinding
import renvaro.sdk.lib.interface_.RenvaroView
import renvaro.sdk.lib.model.request.qris.QrisCheckStatusRequest
import renvaro.sdk.lib.model.request.qris.QrisConfirmPaymentRequest
import renvaro.sdk.lib.model.response.account.BalanceResponse
import renvaro.sdk.lib.model.response.qris.QrisConfirmTransResponse
import renvaro.sdk.lib.model.response.qris.QrisInquiryResponse
import renvaro.sdk.lib.presenter.qris.QrisConfirmPaymentPresenter
import renvaro.sdk.lib.util.Utils
import renvaro.sdk.lib.webview.util.RenvaroUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID
import retrofit2.Response

@Keep
class QRisProcessingActivityNew : BaseActivity(), RenvaroView.Qris {
    private lateinit var binding: ActivityQrisProcessingNewBinding
    /**
     * Built with this activity as its view, so each network result comes back through one of the
     * callbacks below.
     */
    val presenter = QrisConfirmPaymentPresenter(this)
    /**
     * Inquiry result passed in by the caller; only its inquiry_id, its type_qr and its JSON form
     * for the tracking log are read here.
     */
    private var data: QrisInquiryResponse? = null
    /**
     * Sent as the password value in the confirm request; stays null when the intent has no cipher
     * extra.
     */
    private var cipher: String? = null
    /**
     * Set from the confirm response in onPaymentSuccess and sent with traceId in every later
     * status check.
     */
    private var paymentReferences: String? = null
    /**
     * Becomes true once either payment callback has run; setBack reads it.
     */
    private var success = false
    /**
     * Null when the intent carries no tips extra, and tips_amount_custom is then sent as null.
     */
    private var tips: Int? = null
    /**
     * Trace id taken from the confirm response, not the UUID that getRequest puts in the request.
     */
    private var traceId: String? = null
    private var keyVersion: Int? = null

    /**
     * Builds the nested request: the cipher and key version go into Credentials.Password, which is
     * wrapped in Credentials and attached along with the inquiry id and tips. If cipher is null,
     * Kotlin's toString turns it into the text "null" rather than throwing.
     */
    private fun getRequest(): QrisConfirmPaymentRequest {
        val password = QrisConfirmPaymentRequest.Credentials.Password()
        password.value = cipher.toString()
        password.key_version = keyVersion
        val credentials = QrisConfirmPaymentRequest.Credentials()
        credentials.password = password
        val req = QrisConfirmPaymentRequest()
        // A fresh UUID is made on every call.
        req.trace_id = UUID.randomUUID().toString()
        // Null when no inquiry was passed, so the request then carries no inquiry id.
        req.inquiry_id = data?.data?.inquiry_id?.toLong()
        req.tips_amount_custom = tips
        req.credentials = credentials
        return req
    }

    /**
     * Ties the receipt sheet's arrow and subtitle to its state. The click listeners are replaced
     * on every state change, so a tap always moves the sheet to the other state. Collapsed shows
     * the up arrow and expands on tap. Any other state, dragging and settling included, shows the
     * down arrow and collapses on tap. Until the first state change, neither view has a listener
     * from here.
     */
    private fun initBottomSheet() {
        try {
            val bottomSheetBehavior = BottomSheetBehavior.from(binding.layoutReceipt)
            bottomSheetBehavior.setBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(view: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        binding.ivArrow.setImageDrawable(
                            ContextCompat.getDrawable(this@QRisProcessingActivityNew, R.drawable.ic_arrow_drop_up_red_16dp))
                        binding.tvSubTitleReceipt.text = "BUKTI TRANSAKSI"
                        binding.tvSubTitleReceipt.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }
                        binding.ivArrow.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }
                    } else {
                        binding.ivArrow.setImageDrawable(
                            ContextCompat.getDrawable(this@QRisProcessingActivityNew, R.drawable.ic_arrow_drop_down_red_16dp))
                        binding.tvSubTitleReceipt.text = "TUTUP"
                        binding.tvSubTitleReceipt.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
                        binding.ivArrow.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
                    }
                }

                override fun onSlide(view: View, slideOffset: Float) {}
            })
        } catch (throwable: Exception) {
            // BottomSheetBehavior.from throws when layoutReceipt has no bottom sheet behavior. The
            // message is shown only when isNumberTester() returns true; otherwise it is dropped
            // and the screen runs without sheet controls.
            if (isNumberTester()) {
                setToast(throwable.message.toString())
            }
        }
    }

    // Leaving the screen is only allowed once the payment has a result.
    private fun setBack() {
        if (success) {
            onBackSuccess()
        }
    }

    /**
     * Picks the status view from the response code: 408 is pending, 200 is success, and any other
     * code depends on isSuccess. isSuccess is true only when called from onPaymentSuccess. So a
     * first confirm result with another code shows the failed view, while a status-check result
     * with another code only hides the receipt and keeps the views already shown.
     */
    private fun setupStatus(response: QrisConfirmTransResponse?, isSuccess: Boolean) {
        val date = Calendar.getInstance().time
        if (response?.code == 408) {
            binding.statusCheckSuccess.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_qris_pending_small
                )
            )
            binding.icStatusPending.visibility = View.VISIBLE
            binding.icStatusSuccess.visibility = View.GONE
            binding.icStatusFailed.visibility = View.GONE
            binding.tvStatusValue.text = getString(R.string.text_pending)
            binding.tvTransaksiStatus.text = getString(R.string.text_transaction_pending)
            // Uses the time of this screen update, not a time from the response, shown as
            // day/month/year and then 24-hour hours:minutes.
            binding.tvDate.text = SimpleDateFormat("dd/MM/yyyy, HH:mm").format(
                date)
            binding.llSuccess.visibility = View.VISIBLE
            binding.layoutReceipt.visibility = View.VISIBLE

            // Only the pending branch sets this tap. The check reads the reference and trace id
            // saved in onPaymentSuccess at tap time, and its answer returns through
            // onStatusSuccess or onStatusFailed, which can call this method again.
            binding.statusCheckSuccess.setOnClickListener {
                this.presenter.checkStatus(
                    this,
                    QrisCheckStatusRequest(paymentReferences.toString(), traceId.toString()),
                    this.getAccessToken(),
                    this.getPhoneNumber())
            }
        } else {
            if (response?.code == 200) {
                binding.tvStatusValue.text = getString(R.string.text_success)
                binding.statusCheckSuccess.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_qris_success_small
                    )
                )
                binding.icStatusSuccess.visibility = View.VISIBLE
                binding.icStatusPending.visibility = View.GONE
                binding.icStatusFailed.visibility = View.GONE
                binding.tvTransaksiStatus.text = getString(R.string.text_transaction_success)
                binding.tvDate.text = SimpleDateFormat("dd/MM/yyyy, HH:mm").format(date)
                binding.llSuccess.visibility = View.VISIBLE
                binding.layoutReceipt.visibility = View.VISIBLE
            } else {
                if (isSuccess) {
                    binding.tvStatusValue.text = getString(R.string.text_failed)

                    binding.statusCheckSuccess.setImageDrawable(
                        ContextCompat.getDrawable(
                            this, R.drawable.ic_qris_failed_small
                        )
                    )
                    binding.tvTransaksiStatus.text = getString(R.string.text_transaction_failed)
                    binding.llSuccess.visibility = View.GONE
                    binding.tvDate.text = "Mohon maaf, saat ini transaksi Kamu tidak dapat diproses."


                    binding.icStatusFailed.visibility = View.VISIBLE
                    binding.icStatusSuccess.visibility = View.GONE
                    binding.icStatusPending.visibility = View.GONE


                }
                // The receipt is hidden for every result that is neither pending nor a 200
                // response.
                binding.layoutReceipt.visibility = View.GONE
            }
        }


        // Bound again on every call, so both buttons always lead to setBack.
        binding.btnDone.setOnClickListener { setBack() }
        binding.btnClose.setOnClickListener { setBack() }
    }

    /**
     * The base back handling is never called, so the back key does nothing until success is true.
     */
    override fun onBackPressed() {
        setBack()
    }

    /**
     * Falls back to the value from getBalance(), the same one onPaymentSuccess shows before
     * requesting a fresh balance.
     */
    override fun onBalanceFailed(reason: String?, error: Int?) {
        binding.tvBalance.text = Utils.numberToIDR(getBalance(), true)
    }

    override fun onBalanceSuccess(response: Response<BalanceResponse>) {
        // When balance_amount is missing, the balance already on screen stays.
        if (response.body()?.data?.balance_amount != null) {
            binding.tvBalance.text = response.body()?.data?.balance_amount?.let {
                RenvaroUtil.numberToIDR(
                    it.toInt(),
                    true
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrisProcessingNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Every extra is optional, and a missing one leaves its field null. Because hasExtra is
        // checked first, the defaults 0 and 2 below apply only when the extra exists but cannot be
        // read as an Int.
        if (intent.hasExtra("QRIS_INQUIRY")) {
            data = intent.getSerializableExtra("QRIS_INQUIRY") as QrisInquiryResponse
        }
        if (intent.hasExtra("cipher")) {
            cipher = intent.getStringExtra("cipher")
        }
        if (intent.hasExtra("tips")) {
            this.tips = intent.getIntExtra("tips", 0)
        }
        if (intent.hasExtra("keyVersion")) {
            this.keyVersion = intent.getIntExtra("keyVersion", 2)
        }
        // The payment is sent at once on creation. A thrown exception is shown only for
        // isNumberTester() and is otherwise dropped; if onLoading(true) already ran, the progress
        // layout stays on screen.
        try {
            initBottomSheet()
            onPayment()
        } catch (throwable: Exception) {
            if (isNumberTester()) {
                setToast(throwable.message.toString())
            }
        }
    }

    /**
     * The receipt is hidden while loading but not shown again here; setupStatus decides its
     * visibility afterwards.
     */
    override fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.layoutProgress.visibility = View.VISIBLE
            binding.layoutReceipt.visibility = View.GONE
            binding.layoutStatusSuccess.visibility = View.GONE
        } else {
            binding.layoutProgress.visibility = View.GONE
            binding.layoutStatusSuccess.visibility = View.VISIBLE
        }
    }

    override fun onPayment() {
        onLoading(true)
        val request = getRequest()
        // Tracking is sent only for isNumberTester(). The map goes out in Kotlin's {key=value,
        // ...} text form, with data and request already turned into JSON.
        if (isNumberTester()) {
            val mapping: MutableMap<String, Any?> = mutableMapOf()
            mapping["eventName"] = "Execute QRis Processing Payment"
            mapping["user"] = this.getUserLog()
            mapping["log"] = Gson().toJson(data)
            mapping["request"] = Gson().toJson(request)
            this.presenter.tracking(this, getAppId().toString(), mapping.toString())
        }
        this.presenter.confirmPayment(
            this, request, this.getAccessToken(), this.getPhoneNumber()
        )
    }

    /**
     * Marks the payment as finished so back works, and shows the reason twice: alone in tvTotals,
     * and above the apology text in tvDate.
     */
    override fun onPaymentFailed(reason: String) {
        success = true
        binding.tvStatusValue.text = getString(R.string.text_failed)
        binding.statusCheckSuccess.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.ic_qris_failed_small
            )
        )
        binding.icStatusFailed.visibility = View.VISIBLE
        binding.icStatusSuccess.visibility = View.GONE
        binding.icStatusPending.visibility = View.GONE
        binding.llSuccess.visibility = View.GONE
        binding.tvTotals.text = reason.toString()
        binding.tvDate.text = "${reason}\nMohon maaf, saat ini transaksi Kamu tidak dapat diproses. "
        binding.layoutReceipt.visibility = View.GONE
        binding.btnDone.setOnClickListener { setBack() }
        binding.btnClose.setOnClickListener { setBack() }
    }

    /**
     * Fills the receipt from the confirm response, saves the payment reference and trace id for
     * status checks, and lets setupStatus choose the status view. It then shows the cached balance
     * and asks the presenter for a fresh one. Nullable text fields go through toString, so a
     * missing value appears as the text "null", while a missing amount gives null to its view and
     * leaves it empty.
     */
    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun onPaymentSuccess(response: QrisConfirmTransResponse?) {
        onLoading(false)
        success = true
        binding.tvPengakuisisiValue.text = response?.data?.acquirer_name.toString()
        binding.tvNameMerchantValue.text = response?.data?.merchant_name.toString()
        binding.tvLokasiFee.text = response?.data?.merchant_address.toString()
        binding.tvCustomerPanValue.text = response?.data?.customer_pan.toString()
        binding.tvMerchantPanValue.text = response?.data?.merchant_pan.toString()
        binding.tvNorefValue.text = response?.data?.ref_number.toString()
        binding.tvTypeTransaction.text = data?.data?.type_qr.toString()
        binding.tvTotalPembayaran.text =
            response?.data?.transaction_amount?.let { Utils.numberToIDR(it.toInt(), true) }
        binding.tvIdTransaction.text = "ID Transaksi ${response?.data?.payment_reference_id}"
        binding.tvTipReceipt.text =
            response?.data?.tips_amount?.let { Utils.numberToIDR(it.toInt(), true) }
        binding.tvByrMerchantReceipt.text =
            response?.data?.pay_amount?.let { Utils.numberToIDR(it.toInt(), true) }
        binding.tvAdminFee2.text =
            response?.data?.admin_fee?.let { Utils.numberToIDR(it.toInt(), true) }
        // Kept for the status check that setupStatus sets up; with no response data, both hold the
        // text "null".
        paymentReferences = response?.data?.payment_reference_id.toString()
        traceId = response?.data?.trace_id.toString()
        this.setupStatus(response, isSuccess = true)

        binding.tvMerchantName.text = response?.data?.merchant_name.toString()
        binding.tvTotal.text =
            response?.data?.transaction_amount?.let { Utils.numberToIDR(it.toInt(), true) }

        binding.tvMerchantLocation1.text =
            "${response?.data?.merchant_name}${response?.data?.merchant_address}"
        binding.tvMerchantLocation.text =
            "${response?.data?.merchant_name}${response?.data?.merchant_address}"

        // Copies the raw payment_reference_id, which may be null, under the label "ID Transaksi".
        binding.tvc.setOnClickListener {
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText(
                "ID Transaksi", response?.data?.payment_reference_id
            )
            clipboard.setPrimaryClip(clipData)
            Toast.makeText(
                applicationContext,
                "ID Transaksi Berhasil di copy",
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.btnDone.setOnClickListener { setBack() }
        binding.btnClose.setOnClickListener { setBack() }
        // Shows the cached balance straight away; onBalanceSuccess replaces it when the fresh
        // value arrives.
        binding.tvBalance.text = Utils.numberToIDR(getBalance(), true)
        this.presenter.getBalance(
            this,
            this.getAccessToken(),
            this.getPhoneNumber()
        )
    }

    /**
     * A failed status check only shows a toast, leaving the pending view and its status tap in
     * place.
     */
    override fun onStatusFailed(reason: String) {
        setToast(reason)
    }

    /**
     * Passes isSuccess = false, so a result other than 200 or 408 does not switch to the failed
     * view.
     */
    override fun onStatusSuccess(response: QrisConfirmTransResponse?) {
        this.setupStatus(response, isSuccess = false)
    }
}
