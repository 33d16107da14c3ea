/*
 * Drives the QRIS payment confirmation screen. It reads the inquiry, the cipher, the tip and the
 * key version from the launching intent, sends a confirm request through
 * QrisConfirmPaymentPresenter, and renders the outcome in a status panel and a receipt bottom
 * sheet. The presenter answers through the RenvaroView.Qris callbacks, and each callback rewrites
 * views in the shared bindings. A confirm result stores the payment reference and trace id, which
 * a later status check on a pending (408) result sends back. The success flag gates navigation:
 * back and the done and close buttons leave the screen only after a payment result has arrived.
 */
package renvaro.sdk.lib.ui.activity.qris

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import renvaro.sdk.lib.R
import renvaro.sdk.lib.base.BaseActivity
import renvaro.sdk.lib.databinding.ActivityQrisProcessingBinding
import renvaro.sdk.lib.databinding.ContentQrisProcessingBinding
import renvaro.sdk.lib.databinding.LayoutProgressQrisBinding
import renvaro.sdk.lib.databinding.LayoutStatusBinding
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
class QRisProcessingActivity : BaseActivity(), RenvaroView.Qris {

    private lateinit var binding : ActivityQrisProcessingBinding
    /**
     * The content, progress and status bindings are bound onto the root of binding in onCreate, so
     * all four bindings share one view hierarchy.
     */
    private lateinit var bindingContentProcess : ContentQrisProcessingBinding
    private lateinit var bindingStatus : LayoutStatusBinding
    private lateinit var bindingProgress : LayoutProgressQrisBinding
    /**
     * This is the inquiry from the launching intent. It supplies inquiry_id for the confirm
     * request and type_qr for the receipt.
     */
    private var data : QrisInquiryResponse? = null
    /**
     * This value is sent as credentials.password.value in the confirm request.
     */
    private var cipher : String? = null
    private var tips : Int? = null
    private var keyVersion : Int? = null
    /**
     * Set by onPaymentSuccess and onPaymentFailed. setBack checks it before leaving.
     */
    private var success : Boolean = false
    /**
     * Saved from the confirm response so that the pending status check can send it back together
     * with traceId.
     */
    private var paymentReferences : String? = null
    private var traceId : String? = null

    /**
     * The presenter reports back to this activity through RenvaroView.Qris.
     */
    val presenter : QrisConfirmPaymentPresenter = QrisConfirmPaymentPresenter(this)

    /**
     * Replaces the cached balance that onPaymentSuccess shows with the fetched balance_amount, cut
     * to Int by toInt. If the body, data or amount is null, the text is set to null and the view
     * shows nothing.
     */
    override fun onBalanceSuccess(response: Response<BalanceResponse>) {
        val number = response.body()?.data?.balance_amount
        bindingContentProcess.tvBalance.text =  number?.toInt()?.let { RenvaroUtil.numberToIDR(it, true) }
    }

    /**
     * Falls back to the locally stored balance from getBalance, which is the same value
     * onPaymentSuccess shows before the fetch.
     */
    override fun onBalanceFailed(message: String?, code: Int?) {
        bindingContentProcess.tvBalance.text =  Utils.numberToIDR(getBalance(), true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrisProcessingBinding.inflate(layoutInflater)
        // These views sit inside the inflated root, so binding them to it gives typed access
        // without a second inflate. They must be bound before any callback touches them.
        bindingContentProcess = ContentQrisProcessingBinding.bind(binding.root)
        bindingProgress = LayoutProgressQrisBinding.bind(binding.root)
        bindingStatus = LayoutStatusBinding.bind(binding.root)
        setContentView(binding.root)

        // Each extra is read only when its key is present, so a missing key leaves its field null.
        // For example, without "tips" the request carries a null tips_amount_custom.
        if (intent.hasExtra("QRIS_INQUIRY")) {
            data = intent.getSerializableExtra("QRIS_INQUIRY") as QrisInquiryResponse
        }

        if (intent.hasExtra("cipher")){
            cipher = intent.getStringExtra("cipher")
        }

        if (intent.hasExtra("tips")){
            tips = intent.getIntExtra("tips", 0)
        }

        if (intent.hasExtra("keyVersion")){
            // The default 2 applies only when the key exists but holds no int. An absent key keeps
            // keyVersion null.
            keyVersion = intent.getIntExtra("keyVersion", 2)
        }
        // A failure while wiring the bottom sheet is shown as a toast instead of ending the
        // activity.
        try {
            initBottomSheet()
        }catch (e:Exception){
            setToast(e.message.toString())
        }

    }

    /**
     * Starts the confirm call. The progress view goes up first, then one request is built and
     * shared by the tracking log and the payment call, so both see the same trace_id. Tracking
     * runs only for tester numbers and sends the map in its toString form.
     */
    override fun onPayment() {
        onLoading(true)
        val request = getRequest()
        if(isNumberTester()) {
            val mapping = HashMap<String, Any>()
            mapping["eventName"] = "Execute QRis Processing Payment"
            mapping["user"] = getUserLog()
            mapping["log"] = Gson().toJson(data)
            mapping["request"] = request

            presenter.tracking(this, getAppId().toString(), mapping.toString())
        }
        presenter.confirmPayment(this, request, getAccessToken(), getPhoneNumber())
    }

    /**
     * Showing progress hides the receipt and status panels. Hiding it brings back only the status
     * panel and leaves the receipt for setupStatus to show or hide by result code.
     */
    override fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            bindingProgress.layoutProgress.visibility = View.VISIBLE
            bindingContentProcess.layoutReceipt.visibility = View.GONE
            bindingStatus.layoutStatusSuccess.visibility = View.GONE
        } else {
            bindingProgress.layoutProgress.visibility = View.GONE
            bindingStatus.layoutStatusSuccess.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the receipt from the confirm response. Nullable fields are rendered with toString, so
     * a missing value shows as the text null, and amounts are cut to Int before IDR formatting.
     * success is set first so that the done and close buttons can leave.
     */
    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun onPaymentSuccess(response: QrisConfirmTransResponse?) {
        onLoading(false)
        success = true
        binding.apply {

            bindingContentProcess.tvPengakuisisiValue.text = response?.data?.acquirer_name.toString()
            bindingContentProcess.tvNameMerchantValue.text = response?.data?.merchant_name.toString()
            bindingContentProcess.tvLokasiFee.text = response?.data?.merchant_address.toString()
            bindingContentProcess.tvCustomerPanValue.text = response?.data?.customer_pan.toString()
            bindingContentProcess.tvMerchantPanValue.text = response?.data?.merchant_pan.toString()
            bindingContentProcess.tvNorefValue.text = response?.data?.ref_number.toString()
            bindingContentProcess.tvTypeTransaction.text = data?.data?.type_qr.toString()
            bindingContentProcess.tvTotalPembayaran.text = response?.data?.transaction_amount?.toInt()?.let {
                Utils.numberToIDR(
                    it, true)
            }
            // With a null payment_reference_id the label reads "ID Transaksi null", because string
            // concatenation renders null that way.
            var transactionIdLabel = "ID Transaksi "
            bindingContentProcess.tvIdTransaction.text = transactionIdLabel + response?.data?.payment_reference_id
            bindingContentProcess.tvTipReceipt.text = response?.data?.tips_amount?.toInt()?.let { Utils.numberToIDR(it, true) }
            bindingContentProcess.tvByrMerchantReceipt.text = response?.data?.pay_amount?.toInt()?.let { Utils.numberToIDR(it, true) }
            bindingContentProcess.tvAdminFee2.text = response?.data?.admin_fee?.toInt()?.let { Utils.numberToIDR(it, true) }
            // The reference and trace id are stored before setupStatus runs, because the
            // check-status tap on a pending result reads them.
            paymentReferences = response?.data?.payment_reference_id.toString()
            traceId = response?.data?.trace_id.toString()

            setupStatus(response, true)
            bindingContentProcess.tvMerchantName.text = response?.data?.merchant_name.toString()
            bindingStatus.tvTotal.text = response?.data?.transaction_amount?.toInt()?.let { Utils.numberToIDR(it, true) }
            bindingStatus.tvMerchantLocation1.text = response?.data?.merchant_name.toString() + response?.data?.merchant_address.toString()
            bindingContentProcess.tvMerchantLocation.text = response?.data?.merchant_name.toString() + response?.data?.merchant_address.toString()

            // Copies this response's payment_reference_id to the clipboard, not the stored string
            // copy.
            bindingContentProcess.tvc.setOnClickListener {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("ID Transaksi", response?.data?.payment_reference_id)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(applicationContext, "ID Transaksi Berhasil di copy", Toast.LENGTH_SHORT).show()
            }

            bindingContentProcess.btnDone.setOnClickListener {
                setBack()
            }
            bindingStatus.btnClose.setOnClickListener {
                setBack()
            }

            // The cached balance is shown at once and replaced when the presenter answers through
            // onBalanceSuccess or onBalanceFailed.
            bindingContentProcess.tvBalance.text =  Utils.numberToIDR(getBalance(), true)
            presenter.getBalance(this@QRisProcessingActivity, getAccessToken(), getPhoneNumber())

        }

    }

    /**
     * Shows the failure message in both panels and hides the receipt. success is set to true here
     * as well, so back and the buttons can leave after a failure.
     */
    override fun onPaymentFailed(command: String) {
        success = true
        with(bindingContentProcess) {
            tvStatusValue.text = getString(R.string.text_failed)
            statusCheckSuccess.setImageDrawable(ContextCompat.getDrawable(this@QRisProcessingActivity, R.drawable.ic_qris_failed_small))
        }
        with(bindingStatus){
            icStatusFailed.visibility = View.VISIBLE
            icStatusSuccess.visibility = View.GONE
            icStatusPending.visibility = View.GONE
        }

        bindingContentProcess.llSuccess.visibility = View.GONE
        bindingStatus.tvTotals.text = command.toString()
        bindingContentProcess.tvDate.text = command.toString() + "\nMohon maaf, saat ini transaksi Kamu tidak dapat diproses. "
        bindingContentProcess.layoutReceipt.visibility = View.GONE
        bindingContentProcess.btnDone.setOnClickListener {
            setBack()
        }
        bindingStatus.btnClose.setOnClickListener {
            setBack()
        }
    }

    /**
     * This is the result of a manual status check. Passing false means any code other than 200 or
     * 408 leaves the status texts as they were and only hides the receipt.
     */
    override fun onStatusSuccess(response: QrisConfirmTransResponse?) {
        setupStatus(response, false)
    }

    /**
     * Each call makes a new random trace_id, so every payment attempt goes out under a fresh id.
     * inquiry_id comes from the intent's inquiry and is null when that extra was absent.
     */
    private fun getRequest() : QrisConfirmPaymentRequest {
        return QrisConfirmPaymentRequest().apply {
            trace_id = UUID.randomUUID().toString()
            inquiry_id = data?.data?.inquiry_id?.toLong()
            tips_amount_custom = tips
            credentials = QrisConfirmPaymentRequest.Credentials().apply {
                password = QrisConfirmPaymentRequest.Credentials.Password().apply {
                    value = cipher.toString()
                    key_version = keyVersion
                }
            }
        }
    }

    /**
     * A failed status check only shows a toast, and the displayed status stays as it was.
     */
    override fun onStatusFailed(command: String) {
        setToast(command)
    }

    /**
     * Both helpers set the arrow and the label, then request the new sheet state. Once the sheet
     * settles, the callback in initBottomSheet rewrites the arrow and label and swaps the click
     * listeners.
     */
    private fun setCollapsedState(activity:QRisProcessingActivity, behaviorQRis: BottomSheetBehavior<RelativeLayout>) {
        activity.bindingContentProcess.ivArrow.setImageDrawable(
            ContextCompat.getDrawable(
            activity,
            R.drawable.ic_arrow_drop_down_red_16dp
        ))
        activity.bindingContentProcess.tvSubTitleReceipt.text = "TUTUP"
        behaviorQRis.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun setExpandedState(activity:QRisProcessingActivity, behaviorQRis: BottomSheetBehavior<RelativeLayout>) {
        activity.bindingContentProcess.ivArrow.setImageDrawable(
            ContextCompat.getDrawable(
            activity,
            R.drawable.ic_arrow_drop_up_red_16dp
        ))
        activity.bindingContentProcess.tvSubTitleReceipt.text = "BUKTI TRANSAKSI"
        behaviorQRis.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * In this class, the toggle listeners on the receipt title and arrow are set only from this
     * callback. They exist only after the sheet first reaches the expanded or collapsed state.
     * When expanded, a tap collapses the sheet; when collapsed, a tap expands it. Dragging,
     * settling and other states are ignored.
     */
    private fun initBottomSheet() {
        val qrisBottomSheetBehavior = BottomSheetBehavior.from(bindingContentProcess.layoutReceipt)
        qrisBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bindingContentProcess.ivArrow.setImageDrawable(ContextCompat.getDrawable(this@QRisProcessingActivity, R.drawable.ic_arrow_drop_down_red_16dp))
                        bindingContentProcess.tvSubTitleReceipt.text = "TUTUP"
                        bindingContentProcess.tvSubTitleReceipt.setOnClickListener {
                            setCollapsedState(
                                this@QRisProcessingActivity,
                                qrisBottomSheetBehavior
                            )
                        }
                        bindingContentProcess.ivArrow.setOnClickListener {
                            setCollapsedState(
                                this@QRisProcessingActivity,
                                qrisBottomSheetBehavior
                            )
                        }
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bindingContentProcess.ivArrow.setImageDrawable(ContextCompat.getDrawable(this@QRisProcessingActivity, R.drawable.ic_arrow_drop_up_red_16dp))
                        bindingContentProcess.tvSubTitleReceipt.text = "BUKTI TRANSAKSI"
                        bindingContentProcess.tvSubTitleReceipt.setOnClickListener {
                            setExpandedState(
                                this@QRisProcessingActivity,
                                qrisBottomSheetBehavior
                            )
                        }
                        bindingContentProcess.ivArrow.setOnClickListener {
                            setExpandedState(
                                this@QRisProcessingActivity,
                                qrisBottomSheetBehavior
                            )
                        }
                    }
                    else -> {
                        // Not used
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Not used
            }
        })
    }

    /**
     * Leaves through onBackSuccess only after a payment result has set success. Before that, back
     * presses and button taps do nothing.
     */
    private fun setBack() {
        if (success) onBackSuccess()
    }

    /**
     * Overrides system back without calling super, so back never takes the default path and only
     * goes through setBack.
     */
    override fun onBackPressed() {
        setBack()
    }

    /**
     * Picks the view state from response.code: 408 shows as pending with a tap-to-recheck icon,
     * and 200 shows as success. Any other code shows as failed only when the success parameter,
     * which shadows the field, is true. For example, code 500 from onPaymentSuccess shows the
     * failed texts, while the same code from onStatusSuccess only hides the receipt. The date is
     * the device's current time, not a time from the response.
     */
    private fun setupStatus(response: QrisConfirmTransResponse?, success: Boolean) {
        val currentDate = Calendar.getInstance().time

        if (response?.code == 408) {
            bindingContentProcess.statusCheckSuccess.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_qris_pending_small))
            bindingStatus.icStatusPending.visibility = View.VISIBLE
            bindingStatus.icStatusSuccess.visibility = View.GONE
            bindingStatus.icStatusFailed.visibility = View.GONE
            bindingContentProcess.tvStatusValue.text = getString(R.string.text_pending)
            bindingStatus.tvTransaksiStatus.text = getString(R.string.text_transaction_pending)
            // The pattern gives day/month/year, then hours on a 24-hour clock and minutes.
            bindingContentProcess.tvDate.text = SimpleDateFormat("dd/MM/yyyy, HH:mm").format(currentDate)
            bindingContentProcess.llSuccess.visibility = View.VISIBLE
            bindingContentProcess.layoutReceipt.visibility = View.VISIBLE

            // Each tap sends a check-status request built from the reference and trace id that
            // onPaymentSuccess stored before calling this method.
            bindingContentProcess.statusCheckSuccess.setOnClickListener {
                val request = QrisCheckStatusRequest(paymentReferences.toString(), traceId.toString())
                presenter.checkStatus(
                    this@QRisProcessingActivity,
                    request,
                    getAccessToken(), getPhoneNumber())
            }
        } else if (response?.code == 200){
            bindingContentProcess.tvStatusValue.text = getString(R.string.text_success)
            bindingContentProcess.statusCheckSuccess.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_qris_success_small))
            bindingStatus.icStatusSuccess.visibility = View.VISIBLE
            bindingStatus.icStatusPending.visibility = View.GONE
            bindingStatus.icStatusFailed.visibility = View.GONE
            bindingStatus.tvTransaksiStatus.text = getString(R.string.text_transaction_success)
            bindingContentProcess.tvDate.text = SimpleDateFormat("dd/MM/yyyy, HH:mm").format(currentDate)
            bindingContentProcess.llSuccess.visibility = View.VISIBLE
            bindingContentProcess.layoutReceipt.visibility = View.VISIBLE
        } else {
            if (success) {
                bindingContentProcess.tvStatusValue.text = getString(R.string.text_failed)
                bindingContentProcess.statusCheckSuccess.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_qris_failed_small))
                bindingStatus.tvTransaksiStatus.text = getString(R.string.text_transaction_failed)
                bindingContentProcess.llSuccess.visibility = View.GONE
                bindingContentProcess.tvDate.text = "Mohon maaf, saat ini transaksi Kamu tidak dapat diproses."
                bindingStatus.icStatusFailed.visibility = View.VISIBLE
                bindingStatus.icStatusSuccess.visibility = View.GONE
                bindingStatus.icStatusPending.visibility = View.GONE
            }
            bindingContentProcess.layoutReceipt.visibility = View.GONE
        }

        // Listeners are reattached on every call and replace earlier ones, so both buttons keep
        // leaving through setBack.
        bindingContentProcess.btnDone.setOnClickListener {
            setBack()
        }
        bindingStatus.btnClose.setOnClickListener {
            setBack()
        }
    }
}
