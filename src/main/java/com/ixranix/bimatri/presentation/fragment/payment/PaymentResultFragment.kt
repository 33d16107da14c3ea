/*
 * Shows the outcome of a purchase or payment and, for payments still pending, polls the backend
 * until they settle. onCreate reads the arguments written by one of the newInstance factories, and
 * onViewCreated picks one flow: poll by transaction id, show a balance or package transfer result,
 * confirm a survey, resume a pending transaction, recover a virtual account screen, or call
 * executeBuy. The presenter's callbacks then draw a waiting, success or failed screen. Each
 * waiting flow stores the id to poll in transactionId and starts a CountDownTimer whose ticks call
 * checkTransaction. Results come back through changeStatus into changeStatusState, and the
 * success, failed and survey setups cancel the timer.
 */
package com.ixranix.bimatri.presentation.fragment.payment

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.quarilor.umps.paymentlib.PaymentListener
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.CSATSubmitRatingData
import com.ixranix.bimatri.data.remote.entity.CheckTransactionRequestModel
import com.ixranix.bimatri.data.remote.entity.FintechPaymentActionModel
import com.ixranix.bimatri.data.remote.entity.FintechPaymentResponseModel
import com.ixranix.bimatri.data.remote.entity.InsuranceFormRequestModel
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.PaymentUrlInfo
import com.ixranix.bimatri.data.remote.entity.PendingTransaction
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.PurchaseResponse
import com.ixranix.bimatri.data.remote.entity.VirtualAccountInfoResponseModel
import com.ixranix.bimatri.data.remote.entity.VoucherResponse
import com.ixranix.bimatri.databinding.FragmentPaymentResultBinding
import com.ixranix.bimatri.external.CSATSurveyHelper
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.InAppReviewHelper
import com.ixranix.bimatri.external.enums.GroupPayment
import com.ixranix.bimatri.external.enums.PaymentMethodType
import com.ixranix.bimatri.external.enums.ProductMainCategory
import com.ixranix.bimatri.external.enums.SurveyTrigger
import com.ixranix.bimatri.external.enums.TransactionStatus
import com.ixranix.bimatri.external.enums.TransactionType
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.priceToInt
import com.ixranix.bimatri.external.extension.toIDR
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.external.interfaces.IOnBackPressed
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.fragment.VirtualPaymentDetailFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.RewardFragment
import com.ixranix.bimatri.presentation.presenter.payment.PaymentResultPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import com.ixranix.bimatri.utils.FirebaseAnalyticsService
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseReloadProductsResultFragment::class)
class PaymentResultFragment : Hilt_PaymentResultFragment(), PaymentResultInterface,
    View.OnClickListener, IOnBackPressed {

    /**
     * Created in onCreate with this fragment as its PaymentResultInterface callback, so touching
     * it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: PaymentResultPresenter
    /**
     * Null until onCreate. The dialog show and hide helpers check it before use.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Drives both the mm:ss label and the periodic status checks. startTimer replaces it. The
     * success, failed and survey setups and onDestroy cancel it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Id sent with every status check. It comes from the arguments, and the e-wallet, virtual
     * account and gateway flows overwrite it before they start the timer.
     */
    private var transactionId: String? = null

    //STATE
    internal var binding: FragmentPaymentResultBinding? = null
    /**
     * When non-null, and no transaction id, transfer type or survey type matched first,
     * onViewCreated resumes this transaction through executePendingTransaction.
     */
    private var pendingTransaction: PendingTransaction? = null
    /**
     * Supplies the subject, body and button text for the survey confirmation screen.
     */
    private var csatSubmitRatingData: CSATSubmitRatingData? = null
    /**
     * Passed to the CSAT popup. openSurvey switches it to CLAIM_VOUCHER once a voucher code is
     * present, and it never switches back.
     */
    private var trigger: String = SurveyTrigger.PURCHASE.displayName

    /**
     * Read from the arguments only when VA_INFO is also present, so a status passed alone is
     * ignored.
     */
    private var vaTransactionStatus: TransactionStatus? = null

    @Inject
    lateinit var inAppReviewHelper: InAppReviewHelper

    @Inject
    lateinit var csatSurveyHelper: CSATSurveyHelper

    /**
     * Non-null marks a virtual account flow. It makes checkTransaction stop ignoring failed
     * statuses and gives changeStatusState its virtual account texts.
     */
    internal var virtualAccountPaymentInfo: VirtualAccountInfoResponseModel? = null

    /** The transaction the in-app wallet payment is started for. */
    private val transactionIdForPayment: String? get() = transactionId

    /**
     * A key absent from the arguments leaves its field null. transactionType keeps its base value
     * unless TRANSACTION_TYPE was written.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.transactionId = it.getString(TRANSACTION_ID)
            this.product = it.getParcelable(PRODUCT)
            this.productAddOn = it.getParcelable(PRODUCT_ADD_ON)
            this.paymentInfo = it.getParcelable(PAYMENT_INFO)
            this.insuranceFormRequestModel = it.getParcelable("INSURANCE_PRODUCT")
            this.voucherCode = it.getString("VOUCHER_CODE")
            this.targetMsisdnNew = it.getString("TARGET_MSISDN")
            // Read twice: once to test for null and once to cast, so a factory that wrote no type
            // leaves the current value untouched.
            if (it.getSerializable("TRANSACTION_TYPE") != null) this.transactionType =
                it.getSerializable("TRANSACTION_TYPE") as TransactionType
            this.csatSubmitRatingData = it.getParcelable(SURVEY_DATA)
            this.pendingTransaction = it.getParcelable(PENDING_TRANSACTION)

            // If VA info exists, it's a state recovery scenario. Use it for full UI setup.
            if (it.containsKey(VA_INFO)) {
                // Recovery data. Together with vaTransactionStatus it decides below whether to
                // render a final status at once or to resume polling.
                this.virtualAccountPaymentInfo = it.getParcelable(VA_INFO)
                if (it.containsKey(VA_TRANSACTION_STATUS)) {
                    vaTransactionStatus = it.getSerializable(VA_TRANSACTION_STATUS) as TransactionStatus
                }
            }
        }
        // The presenter reports back through this fragment's PaymentResultInterface methods, often
        // from an IO coroutine.
        presenter = PaymentResultPresenter(repository, this)
        // Safe to build here because a fragment is attached to its activity by onCreate.
        loadingDialog = LoadingDialog(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaymentResultBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The branches are tested in order and the first match wins. A non-empty transactionId beats
     * every other argument, including a pending transaction or virtual account info.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any exception is printed and the rest of the method is skipped, including the analytics
        // calls at the end.
        try {
            super.onViewCreated(view, savedInstanceState)
            // Runs before the branches so the package name and price are on screen.
            // changeStatusState later checks whether the package name is still empty.
            setupViews()
            binding?.let { data ->
                // Case: Normal flow with just a transactionId to check
                if ((transactionId ?: "").isNotEmpty()) {
                    // checkTransaction itself launches the presenter call on IO again. This outer
                    // launch only moves the request setup off the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        checkTransaction()
                    }
                }
                // Case: Kikipu Balance Transfer success
                else if (transactionType == TransactionType.TRANSFER_BALANCE) {
                    // The transfer already happened before this screen. product.status only
                    // chooses which result to display, and null counts as failure.
                    if (product?.status == true) {
                        data.tvStatus.text =
                            getString(R.string.kikipu_purchase_success_title)
                        data.tvStatusDescription.text =
                            getString(R.string.kikipu_purchase_success_desc).replace(
                                "{targetMsisdn}", product?.targetMsisdn ?: "", false
                            )

                        val firebaseParams = Bundle().apply {
                            // Balance transfers log the price as the item name. Package transfers
                            // below log the product name.
                            putString(FirebaseAnalyticsService.Param.itemName, productPrice)
                            putString(FirebaseAnalyticsService.Param.method, "Pulsa")
                        }

                        FirebaseAnalyticsService.logEvent(
                            FirebaseAnalyticsService.Event.kikipu, firebaseParams
                        )
                    } else {
                        setupFailedStatus()
                    }
                    hideLoading()
                }
                // Case: Kikida Package Transfer success
                else if (transactionType == TransactionType.TRANSFER_PACKAGE) {
                    if (product?.status == true) {
                        data.tvStatus.text =
                            getString(R.string.kikida_purchase_success_title)
                        data.tvStatusDescription.text =
                            getString(R.string.kikida_purchase_success_desc).replace(
                                "{targetMsisdn}", product?.targetMsisdn ?: "", false
                            )

                        val firebaseParams = Bundle().apply {
                            putString(FirebaseAnalyticsService.Param.itemName, product?.productName)
                            putString(FirebaseAnalyticsService.Param.method, "Pulsa")
                        }

                        FirebaseAnalyticsService.logEvent(
                            FirebaseAnalyticsService.Event.kikida, firebaseParams
                        )
                    } else {
                        setupFailedStatus()
                    }
                    hideLoading()
                }
                // Case: Survey was answered and we're just showing a confirmation screen.
                else if (transactionType == TransactionType.SURVEY) {
                    setupSuccessSurvey()
                    hideLoading()
                }
                // Case: A pending transaction is passed to be processed immediately.
                else if (pendingTransaction != null) {
                    // Turns the stored transaction into the same response objects the presenter
                    // would deliver, so the normal waiting screens and timer are reused.
                    executePendingTransaction()
                    hideLoading()
                }
                // Case: A recovery flow for Virtual Account payments based on state.
                else if (virtualAccountPaymentInfo != null) {
                    // Copied to a local val so it can be smart-cast. vaTransactionStatus is a
                    // mutable property.
                    val status = vaTransactionStatus
                    // A final status (anything other than IN_PROGRESS) is drawn at once without
                    // polling. A null or in-progress status falls through to resume polling.
                    if (status != null && status != TransactionStatus.IN_PROGRESS) {
                        changeStatus(
                            status, product, false
                        )
                    } else {
                        // Must be set before checkTransaction, which builds its request from
                        // transactionId. checkVirtualAccountPaymentStatus then draws the waiting
                        // screen and starts the countdown.
                        this.transactionId = virtualAccountPaymentInfo?.data?.transactionId
                        checkTransaction()
                        checkVirtualAccountPaymentStatus()
                    }
                }

                // Default Case: Standard flow when all info is passed via Parcelables.
                else {
                    // Reached, for example, from the product, insurance and voucher factories.
                    // They pass no transaction id, no pending transaction and no virtual account
                    // info.
                    executeBuy()
                }
            }

            // Sent on every view creation, whichever branch ran above.
            requireContext().let {
                //Apps Flyer
                AppsFlyerService.viewScreenEvent(
                    context = it,
                    screenName = "thank you",
                    encryptedMsisdn = preferences.getEncryptedMSISDN(),
                    categoryName = ProductMainCategory.findByKey(product?.menuIdSource).displayName,
                    menuSegmentName = product?.menuCategoryName,
                    productName = product?.productName,
                    imageUrl = product?.metadata?.IMG_BANNER,
                    originalPrice = product?.productPrice,
                    finalPrice = totalAmount.toString(),
                    paymentMethodName = paymentInfo?.methodName,
                    productId = product?.productId,
                    nativeOptionClevertap = product?.nativeOptionClevertap ?: 0
                )
                AppsFlyerService.thankYouPageEvent(requireContext(), preferences.getEncryptedMSISDN())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both buttons go home. Only the secondary one sets the is_pulsa_reload extra to true.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnPrimary -> {
                redirectToHome()
            }

            R.id.btnSecondary -> {
                redirectToHome(true)
            }
        }
    }

    /**
     * Cancelling stops later ticks from calling checkTransaction. With binding null, every
     * binding?. access below becomes a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
        binding = null
    }

    /**
     * May be called from the presenter's IO coroutine. The UI work is moved to the main thread
     * before changeStatusState touches views.
     */
    override fun changeStatus(
        status: TransactionStatus,
        productDetail: ProductDetail?,
        ignoreDeletePendingTransactionDoku: Boolean
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            changeStatusState(
                status, this@PaymentResultFragment, productDetail, ignoreDeletePendingTransactionDoku
            )
        }
    }

    override fun showLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.layoutLoading?.visible()
        }
    }

    override fun hideLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.layoutLoading?.gone()
        }
    }

    /**
     * Tests activity for null before requireActivity so a detached fragment does not throw. Any
     * other failure is caught and printed.
     */
    override fun showDialogLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                if (activity != null && requireActivity().isFinishing == false && isAdded && loadingDialog != null) loadingDialog?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun hideDialogLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                if (activity != null && requireActivity().isFinishing == false && isAdded && loadingDialog != null) {
                    // Dismisses only a showing dialog, so calling hide twice, or without a
                    // matching show, is harmless.
                    if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Changes only the texts. The icon, the ripple colour and the timer stay as they were, and the
     * survey popup opens one second later.
     */
    override fun onSuccess() {
        binding?.apply {
            tvStatus.text = getString(R.string.payment_processed)
            tvStatusDescription.text =
                getString(R.string.your_package_activation_is_currently_in_process)
            openSurvey()
        }
    }

    /**
     * Passing null for the secondary text makes setupFailedStatus fall back to buy_package.
     */
    override fun onFailed() {
        setupFailedStatus(
            status = getString(R.string.purchase_failed),
            statusDescription = getString(R.string.sorry_your_package_has_not_been_successfully_activate),
            secondaryButtonText = null
        )
    }

    /**
     * A status of true gives the success screen and then opens the survey. A status of false or
     * null gives the failed screen.
     */
    override fun onSuccessPurchaseProduct(response: PurchaseResponse) {
        binding?.apply {
            if (response.status == true) {
                setupSuccessStatus()
                // The redirect opens only after the success screen is set, and only when the
                // response asks for it.
                if (response.isRedirectToLink == true) {
                    openApplication(product?.redirectLink)
                }

                FirebaseAnalyticsService.trackPurchase(product)

                openSurvey()
            } else {
                setupFailedStatus()
            }

            //Appsflyer
            if (product?.totalComplete != null) requireContext().let {
                AppsFlyerService.claimWelcomeOfferEvent(
                    context = it,
                    encryptedMsisdn = preferences.getEncryptedMSISDN(),
                    type = "gamesclub",
                    completeGames = product?.totalComplete,
                    status = response.status
                )
            }
        }
    }

    /**
     * Only the exact string "201" enters the waiting flow. Any other status, including null, shows
     * the failed screen.
     */
    override fun onSuccessEWallet(response: FintechPaymentResponseModel) {
        if (response.status == "201") {
            // The returned orderId becomes the id that the timer's status checks query.
            this.transactionId = response.orderId
            binding?.apply {
                tvStatus.text = getString(R.string.waiting_for_payment)
                tvStatusDescription.text = getString(R.string.waiting_for_payment_status)
                btnPrimary.text = getString(R.string.continue_payment)
                // Replaces the onClick listener set in setupViews, so the primary button now
                // continues the payment instead of going home.
                btnPrimary.setOnClickListener {
                    // Method code "25" goes through the Quarilor SDK with "order_id" renamed in the
                    // redirect URL. For example, "...?order_id=9" becomes "...?bima_order_id=9",
                    // and every occurrence is replaced. Code "17" opens the deeplink in the in-app
                    // web view. Any other method tries the deeplink app and falls back to the Play
                    // Store URL when openApplication returns false.
                    if (paymentInfo?.methodCode.equals("25")) {
                        executeQuarilor(
                            transactionId,
                            response.actions?.redirectUrl?.replace("order_id", "bima_order_id").toString()
                        )
                    } else if (paymentInfo?.methodCode.equals("17")) {
                        openInAppWebView(
                            response.actions?.deeplinkUrl.toString(), paymentInfo?.methodName.toString()
                        )
                    } else if (!openApplication(response.actions?.deeplinkUrl)) openApplication(
                        response.actions?.playStoreUrl
                    )
                }
                btnSecondary.text = getString(R.string.back_to_dashboard)
                btnSecondary.setOnClickListener { redirectToHome() }

                btnSecondary.visible()
                // The server decides the countdown length and the check interval, both in seconds.
                // See createCountDownTimer for when checks fire.
                startTimer(response.maxTimeInSeconds.toLong(), response.intervalInSeconds.toLong())
            }
        } else setupFailedStatus()
    }

    /**
     * Pushes the payment detail screen on top, then turns this screen into a waiting screen
     * underneath. paymentInfo must be non-null here, or the !! throws NullPointerException.
     */
    override fun onSuccessVirtualAccount(response: PaymentUrlInfo) {
        binding?.apply {
            navigation.push(
                requireActivity(), VirtualPaymentDetailFragment.newInstance(
                    response.fullPath, paymentInfo!!, tvPrice.text.toString()
                )
            )

            this@PaymentResultFragment.transactionId = response.transactionId
            tvStatus.text = getString(R.string.waiting_for_payment)
            tvStatusDescription.text = getString(R.string.waiting_for_payment_status)
            btnPrimary.text = getString(R.string.back_to_dashboard)
            btnPrimary.setOnClickListener { redirectToHome() }
            // Virtual account waiting screens show only the primary button, which goes home.
            btnSecondary.gone()

            startTimer(
                response.maxTimeInSeconds.toLong(), response.intervalInSeconds.toLong()
            )
        }
    }

    /**
     * Resumes a virtual account wait. The countdown runs from now until paymentExpiredDate, read
     * as dd/MM/yyyy HH:mm:ss. For example, an expiry 10 minutes ahead gives startTimer(600, 15)
     * when the interval is missing. An expiry already passed gives a non-positive duration, and
     * CountDownTimer then calls onFinish at once without ticking.
     */
    private fun checkVirtualAccountPaymentStatus() {
        binding?.apply {
            virtualAccountPaymentInfo?.let { response ->
                this@PaymentResultFragment.transactionId = response.data.transactionId
                tvStatus.text = getString(R.string.waiting_for_payment)
                tvStatusDescription.text = getString(R.string.va_waiting_for_payment_status)
                btnPrimary.text = getString(R.string.back_to_dashboard)
                btnPrimary.setOnClickListener { redirectToHome() }


                val differenceInSeconds = appUtils.getSecondsDifferenceFromCurrentDate(
                    endDateStr = response.data.paymentExpiredDate, dateFormatStr = "dd/MM/yyyy HH:mm:ss"
                )

                startTimer(
                    differenceInSeconds, response.data.intervalInSeconds?.toLong() ?: 15L
                )
            }
        }
    }

    /**
     * The payment page address is the base address with its /api/v1/ suffix removed, followed by
     * data.fullPath. fullPath is expected to start with a slash.
     */
    override fun onSuccessPaymentGateway(data: PaymentUrlInfo) {
        binding?.apply {
            this@PaymentResultFragment.transactionId = data.transactionId
            tvStatus.text = getString(R.string.waiting_for_payment)
            tvStatusDescription.text = getString(R.string.waiting_for_payment_status)
            btnPrimary.text = getString(R.string.continue_payment)
            btnPrimary.setOnClickListener {
                openInAppWebView(
                    "https://api.example/api/v1/".replace("/api/v1/", "") + data.fullPath,
                    paymentInfo?.methodName.toString()
                )
            }

            btnSecondary.text = getString(R.string.back_to_dashboard)
            btnSecondary.setOnClickListener { redirectToHome() }
            btnSecondary.visible()

            startTimer(data.maxTimeInSeconds.toLong(), data.intervalInSeconds.toLong())

            // For custom-data purchases, the product is stamped with the current time and saved as
            // pending. changeStatusState clears it later unless told to keep it.
            if (transactionType == TransactionType.CUSTOM_DATA) {
                product?.let {
                    it.homeAnnouncementDate = appUtils.getStringFormatDateFromDate(
                        date = Calendar.getInstance().time, "yyyy/MM/dd HH:mm"
                    )
                    preferences.savePendingCustomData(it)
                }
            }
        }
    }

    /**
     * On success only the texts and secondary button change, and the icon and timer are left as
     * they were. On failure the price is hidden and the server's message is shown.
     */
    override fun onSuccessVoucherReload(response: VoucherResponse) {
        binding?.let { data ->
            if (response.status) {
                data.tvStatus.text = getString(R.string.recharge_processed)
                data.tvStatusDescription.text = getString(R.string.recharge_processed_message)
                data.btnSecondary.visible()

                openSurvey()
            } else {
                data.tvPrice.gone()
                setupFailedStatus(
                    status = getString(R.string.topup_failed),
                    statusDescription = response.message,
                    secondaryButtonText = null
                )
            }
        }
    }

    /**
     * Fills the header from the product and any add-on, and points both buttons at onClick.
     * changeStatusState calls it again when a status response brings the product.
     */
    internal fun setupViews() {
        binding?.apply {
            // Stays 0 when there is no product, which hides the price below.
            var price = 0
            product?.let {
                tvPackageName.text = it.productName
                price = it.productPrice.priceToInt()
            }

            productAddOn?.let {
                // For example, "Package A" with add-on "B" shows "Package A + B", and the two
                // prices are summed, so 15000 + 5000 shows 20000 formatted by toIDR.
                tvPackageName.text = "${tvPackageName.text} + ${it.productName}"
                price += it.productPrice.priceToInt()
            }

            tvPrice.text = price.toIDR()
            // invisible, not gone, so the layout keeps the price's space.
            if (price <= 0) tvPrice.invisible()

            rippleSuccessBackground.startRippleAnimation()

            btnPrimary.setOnClickListener(this@PaymentResultFragment)
            btnSecondary.setOnClickListener(this@PaymentResultFragment)
        }
    }

    private fun setupWaitingStatus() {
        binding?.apply {
            rippleSuccessBackground.animate().alpha(0f).setDuration(500)
                .setInterpolator(DecelerateInterpolator()).withEndAction {
                    rippleSuccessBackground.changeColor("#50FFA800")
                    imgStatus.setImageResource(R.drawable.ic_waiting_for_pay)

                    rippleSuccessBackground.animate().alpha(1f).setDuration(500)
                        .setInterpolator(AccelerateInterpolator()).start()
                }.start()
        }
    }

    /**
     * Null arguments fall back to the default failure texts. The ripple fades out over 500 ms,
     * changes colour and icon, then fades back in over 500 ms.
     */
    internal fun setupFailedStatus(
        status: String? = null,
        statusDescription: String? = null,
        secondaryButtonText: String? = null
    ) {
        binding?.apply {
            tvStatus.text = status ?: getString(R.string.payment_failed)
            tvStatusDescription.text =
                statusDescription ?: getString(R.string.your_package_is_not_active_description)

            btnPrimary.text = getString(R.string.back_to_dashboard)
            btnPrimary.setOnClickListener(this@PaymentResultFragment)

            btnSecondary.text = secondaryButtonText ?: getString(R.string.buy_package)
            btnSecondary.visible()
            btnSecondary.setOnClickListener(this@PaymentResultFragment)

            rippleSuccessBackground.animate().alpha(0f).setDuration(500)
                .setInterpolator(DecelerateInterpolator()).withEndAction {
                    rippleSuccessBackground.changeColor("#50FF0041")
                    imgStatus.setImageResource(R.drawable.ic_failed_pay)

                    rippleSuccessBackground.animate().alpha(1f).setDuration(500)
                        .setInterpolator(AccelerateInterpolator()).start()
                }.start()
        }
        // Stops polling: once a failure is shown, no more status checks run.
        timer?.cancel()
    }

    /**
     * An isSecondaryButton of null or false hides the secondary button. The default of true shows
     * it.
     */
    internal fun setupSuccessStatus(
        status: String? = null,
        statusDescription: String? = null,
        isSecondaryButton: Boolean? = true
    ) {
        binding?.apply {
            tvTimer.gone()

            tvStatus.text = status ?: getString(R.string.payment_successful)
            tvStatusDescription.text =
                statusDescription ?: getString(R.string.your_package_is_active_description)

            btnPrimary.text = getString(R.string.back_to_dashboard)
            btnPrimary.setOnClickListener(this@PaymentResultFragment)

            btnSecondary.text = getString(R.string.buy_other_package)
            if (isSecondaryButton == true) btnSecondary.visible() else btnSecondary.gone()
            btnSecondary.setOnClickListener(this@PaymentResultFragment)

            rippleSuccessBackground.animate().alpha(0f).setDuration(500)
                .setInterpolator(DecelerateInterpolator()).withEndAction {
                    rippleSuccessBackground.changeColor("#5000C365")
                    imgStatus.setImageResource(R.drawable.ic_green_success_pay)

                    rippleSuccessBackground.animate().alpha(1f).setDuration(500)
                        .setInterpolator(AccelerateInterpolator()).start()

                    // Runs when the fade-out ends, about 500 ms later. For TOPUP_BALANCE it shows
                    // the secondary button even when isSecondaryButton was false.
                    if (transactionType == TransactionType.TOPUP_BALANCE) {
                        btnSecondary.visible()
                    }
                }.start()

            // Set after the generic listener, so for mission products the primary button opens the
            // reward screen instead of going home.
            if (product?.isMission == true) {
                btnPrimary.text = getString(R.string.view_mission)
                btnPrimary.setOnClickListener {
                    FragmentNavigation.push(RewardFragment.newInstance(1))
                }
            }

            inAppReviewHelper.openReviewBottomSheetScreenType(
                parentFragmentManager, "PAYMENT_SUCCESS_SCREEN"
            )
        }
        // Stops polling once success is shown.
        timer?.cancel()
    }

    /**
     * Shown for an answered survey. Null survey fields leave the matching text views empty.
     */
    private fun setupSuccessSurvey() {
        binding?.apply {
            tvTimer.gone()

            tvStatus.text = csatSubmitRatingData?.subject
            tvStatusDescription.text = csatSubmitRatingData?.body

            btnPrimary.text = csatSubmitRatingData?.cta
            btnPrimary.setOnClickListener(this@PaymentResultFragment)

            // invisible rather than gone, so the button's space is kept.
            btnSecondary.invisible()

            rippleSuccessBackground.animate().alpha(0f).setDuration(500)
                .setInterpolator(DecelerateInterpolator()).withEndAction {
                    rippleSuccessBackground.changeColor("#5000C365")
                    imgStatus.setImageResource(R.drawable.ic_green_success_pay)

                    rippleSuccessBackground.animate().alpha(1f).setDuration(500)
                        .setInterpolator(AccelerateInterpolator()).start()

                    if (transactionType == TransactionType.TOPUP_BALANCE) {
                        btnSecondary.visible()
                    }
                }.start()

            inAppReviewHelper.openReviewBottomSheetScreenType(
                parentFragmentManager, "PAYMENT_SUCCESS_SCREEN"
            )
        }
        timer?.cancel()
    }

    /**
     * Times are in seconds and are converted to milliseconds for CountDownTimer. The timer label
     * is shown here and hidden again by the success setups.
     */
    private fun startTimer(time: Long = 120L, intervalCheck: Long = 10L) {
        binding?.let { data ->
            timer = createCountDownTimer(data, intervalCheck, this, time * 1000)
            timer?.start()
            data.tvTimer.visible()
        }
    }

    /**
     * Finishes the current activity and starts MainActivity. The flag passed in becomes the
     * is_pulsa_reload extra.
     */
    private fun redirectToHome(displayRecommendedProduct: Boolean = false) {
        Intent(requireActivity(), MainActivity::class.java).apply {
            requireActivity().finish()
            putExtra("is_pulsa_reload", displayRecommendedProduct)
        }.run { startActivity(this) }
    }

    /**
     * Removes the virtual account detail screen, if present, so a final status is seen on this
     * screen. If that screen is absent, nothing happens.
     */
    internal fun clearTransactionProcessPage() {
        try {
            requireActivity().supportFragmentManager.findFragmentByTag("VirtualPaymentDetailFragment")
                ?.let {
                    navigation.remove(requireActivity(), it)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called once when the flow starts, then on every matching timer tick. The request always
     * carries the current transactionId.
     */
    fun checkTransaction() {
        CheckTransactionRequestModel(transactionId).apply {
            // ignoreFailedStatus is true for the credit card group or method code "15". For the
            // virtual account group the line below replaces it, giving true only when there is no
            // virtual account info.
            var ignoreFailedStatus =
                PaymentMethodType.findGroupById(paymentInfo?.methodCode) == GroupPayment.CREDIT_CARD ||
                    paymentInfo?.methodCode == "15"
            if (PaymentMethodType.findGroupById(paymentInfo?.methodCode) == GroupPayment.VIRTUAL_ACCOUNT) {
                ignoreFailedStatus = virtualAccountPaymentInfo == null
            }

            // requireContext throws IllegalStateException if the fragment is detached at this
            // point.
            init(requireContext())

            lifecycleScope.launch(Dispatchers.IO) {
                presenter.checkTransactionStatus(this@apply, ignoreFailedStatus)
            }
        }
    }

    /**
     * Skipped for the survey flow itself. The popup is posted one second later on the main looper,
     * and an exception thrown by then, such as from a detached fragment, is caught and printed.
     */
    internal fun openSurvey() {
        if (transactionType != TransactionType.SURVEY) {
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    // The assignment sticks, so any later popup from this screen also uses
                    // CLAIM_VOUCHER.
                    if (!voucherCode.isNullOrEmpty()) trigger = SurveyTrigger.CLAIM_VOUCHER.displayName
                    csatSurveyHelper.openCSATPopup(
                        requireContext(), requireActivity().supportFragmentManager, trigger
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)
        }
    }

    /**
     * Rebuilds paymentInfo from the stored payment code and sends the transaction to one of three
     * waiting flows. An isRest transaction goes to the e-wallet flow, the virtual account group
     * goes to the virtual account flow, and anything else goes to the payment gateway flow.
     */
    private fun executePendingTransaction() {
        pendingTransaction?.let { transaction ->
            paymentInfo = PaymentDetail(
                methodId = transaction.paymentCode,
                methodName = "",
                isRest = transaction.isRest,
                isActive = true
            )
            if (transaction.isRest) {
                // The hard-coded "201" guarantees that onSuccessEWallet takes its waiting branch
                // instead of the failed screen.
                onSuccessEWallet(
                    response = FintechPaymentResponseModel(
                        status = "201", orderId = transaction.transactionId, actions = FintechPaymentActionModel(
                            nativeUrl = transaction.chargingUrl,
                            playStoreUrl = transaction.playStoreUrl,
                            appStoreUrl = transaction.appStoreUrl
                        ), internalTransactionId = transaction.transactionId, intervalInSeconds = transaction.intervalInSeconds, maxTimeInSeconds = transaction.maxTimeInSeconds
                    )
                )
            } else if (PaymentMethodType.findGroupById(transaction.paymentCode) == GroupPayment.VIRTUAL_ACCOUNT) {
                // chargingUrl is appended to the base host and parsed so its path and query fill
                // PaymentUrlInfo. For example, "/va/pay?id=7" gives path "/va/pay" and query
                // "id=7". A parse failure, or a null transactionId hitting !!, throws into
                // onViewCreated's catch.
                val request = URL("https://api.example/api/v1/".replace("/api/v1/", "") + transaction.chargingUrl)
                onSuccessVirtualAccount(
                    response = PaymentUrlInfo(
                        transactionId = transaction.transactionId!!, fullPath = request.path, queryParams = request.query, intervalInSeconds = transaction.intervalInSeconds, maxTimeInSeconds = transaction.maxTimeInSeconds
                    )
                )
            }
            // Case: Pending Payment Gateway Transaction
            else {
                val request = URL("https://api.example/api/v1/".replace("/api/v1/", "") + transaction.chargingUrl)
                onSuccessPaymentGateway(
                    data = PaymentUrlInfo(
                        transactionId = transaction.transactionId!!,
                        fullPath = request.path,
                        queryParams = request.query,
                        intervalInSeconds = transaction.intervalInSeconds,
                        maxTimeInSeconds = transaction.maxTimeInSeconds
                    )
                )
            }
        }
    }

    /**
     * Stored first, so the status checks and changeStatusState that follow treat this as a virtual
     * account flow. The navigation itself runs on the main thread.
     */
    override fun redirectToVirtualAccount(response: VirtualAccountInfoResponseModel) {
        virtualAccountPaymentInfo = response
        lifecycleScope.launch(Dispatchers.Main) {
            redirectToVirtualAccountState(response, this@PaymentResultFragment)
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Does nothing when product is null. A failure shows the SDK's error text as a toast only
     * while the fragment is still attached.
     */
    private fun startQuarilorPayment(orderId: String?, deeplinkUrl: String?) {
        product?.let {
            quarilorHelper.startPayment(
                orderId,
                deeplinkUrl,
                it,
                object : PaymentListener {
                    override fun onResultSuccess(
                        paymentId: String?,
                        orderId: String?,
                        payId: String?
                    ) {
                        // Sucess Payment Callback
                    }

                    override fun onResultFailure(
                        errorDescription: String?,
                        errorCode: String?,
                        paymentId: String?,
                        orderId: String?
                    ) {
                        // Guards requireContext, which would throw after detach.
                        if (activity != null && isAdded && !isDetached) {
                            Toast.makeText(requireContext(), errorDescription, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            )
        }
    }

    private fun executeQuarilor(orderId: String?, deeplinkUrl: String?) {
        try {
            // The SDK must finish initialising before startQuarilorPayment runs. The loading dialog
            // covers the init and is dismissed on success, on failure and on an exception.
            showDialogLoading()
            quarilorHelper.initQuarilorSDK(requireContext(), requireActivity(), object : PaymentListener {
                override fun onResultSuccess(paymentId: String?, orderId: String?, payId: String?) {
                    hideDialogLoading()
                    // The order id passed on is transactionIdForPayment, read from transactionId
                    // when the init callback fires.
                    startQuarilorPayment(this@PaymentResultFragment.let { _ -> orderIdForPayment(orderId) }, deeplinkUrl)
                }

                override fun onResultFailure(errorDescription: String?, errorCode: String?, paymentId: String?, orderId: String?) {
                    hideDialogLoading()
                }

                private fun orderIdForPayment(callbackOrderId: String?): String? = transactionIdForPayment
            })
        } catch (e: Exception) {
            // Closes the dialog when initialisation throws synchronously, before either callback
            // can run.
            hideDialogLoading()
            e.printStackTrace()
        }
    }

    /**
     * Argument keys. TRANSACTION_TYPE, INSURANCE_PRODUCT, VOUCHER_CODE and TARGET_MSISDN are
     * written as literals and must match the reads in onCreate.
     */
    companion object {
        private const val TRANSACTION_ID = "transaction_id"
        private const val PRODUCT = "product"
        private const val PRODUCT_ADD_ON = "product_addon"
        private const val PAYMENT_INFO = "payment_info"
        private const val PENDING_TRANSACTION = "pending_transaction"
        private const val SURVEY_DATA = "SURVEY_DATA"
        private const val VA_INFO = "va_info"
        private const val VA_TRANSACTION_STATUS = "va_transaction_status"

        /**
         * Product purchase. When the type is TRANSFER_BALANCE or TRANSFER_PACKAGE, product.status
         * alone decides the result shown, and nothing else is called.
         */
        @JvmStatic
        fun newInstance(
            product: ProductDetail,
            paymentInfo: PaymentDetail? = null,
            productAddOn: ProductDetail? = null,
            transactionType: TransactionType? = TransactionType.PRODUCT
        ) = PaymentResultFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PRODUCT, product)
                putParcelable(PRODUCT_ADD_ON, productAddOn)
                putParcelable(PAYMENT_INFO, paymentInfo)
                putSerializable("TRANSACTION_TYPE", transactionType)
            }
        }

        /**
         * Only the transaction id is passed, so onViewCreated goes straight to polling.
         */
        @JvmStatic
        fun newInstance(transactionId: String) = PaymentResultFragment().apply {
            arguments = Bundle().apply {
                putString(TRANSACTION_ID, transactionId)
            }
        }

        @JvmStatic
        fun newInstance(
            product: ProductDetail,
            insuranceProduct: InsuranceFormRequestModel,
            paymentInfo: PaymentDetail,
            transactionType: TransactionType = TransactionType.INSURANCE
        ) = PaymentResultFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PRODUCT, product)
                putParcelable("INSURANCE_PRODUCT", insuranceProduct)
                putParcelable(PAYMENT_INFO, paymentInfo)
                putSerializable("TRANSACTION_TYPE", transactionType)
            }
        }

        /**
         * No product is passed, so the price is 0 and stays hidden.
         */
        @JvmStatic
        fun newInstance(
            voucherCode: String,
            targetMsisdn: String,
            transactionType: TransactionType = TransactionType.TOPUP_BALANCE
        ) = PaymentResultFragment().apply {
            arguments = Bundle().apply {
                putString("VOUCHER_CODE", voucherCode)
                putString("TARGET_MSISDN", targetMsisdn)
                putSerializable("TRANSACTION_TYPE", transactionType)
            }
        }

        @JvmStatic
        fun newInstance(
            csatSubmitRatingData: CSATSubmitRatingData, transactionType: TransactionType = TransactionType.SURVEY
        ) = PaymentResultFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SURVEY_DATA, csatSubmitRatingData)
                putSerializable("TRANSACTION_TYPE", transactionType)
            }
        }

        /**
         * Wraps the product name in a ProductDetail so that setupViews can show it. The price is
         * not set in that ProductDetail.
         */
        @JvmStatic
        fun newInstance(pendingTransaction: PendingTransaction) = PaymentResultFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PENDING_TRANSACTION, pendingTransaction)
                putParcelable(
                    PRODUCT, ProductDetail(productName = pendingTransaction.productName)
                )
            }
        }

        /**
         * Recovery of a virtual account screen. IN_PROGRESS resumes polling, and any other status
         * is drawn at once.
         */
        @JvmStatic
        fun newInstance(
            virtualAccountPaymentInfo: VirtualAccountInfoResponseModel,
            product: ProductDetail?,
            status: TransactionStatus
        ) = PaymentResultFragment().apply {
            arguments = Bundle().apply {
                putParcelable(VA_INFO, virtualAccountPaymentInfo)
                putParcelable(PRODUCT, product)
                putSerializable(VA_TRANSACTION_STATUS, status)
            }
        }
    }
}

// Shows the remaining time as mm:ss and re-checks the transaction every intervalCheck seconds
internal fun createCountDownTimer(
    binding: FragmentPaymentResultBinding,
    intervalCheck: Long,
    fragment: PaymentResultFragment,
    millisInFuture: Long
): CountDownTimer = object : CountDownTimer(millisInFuture, 1000) {
    // minutes uses the remainder within an hour, so hours are dropped. For example, 3725 s left
    // shows 02:05. A check fires when the remaining whole seconds are a multiple of intervalCheck,
    // such as every 15 s. intervalCheck must be non-zero, or the modulo throws
    // ArithmeticException.
    override fun onTick(millisUntilFinished: Long) {
        val totalSeconds: Long = millisUntilFinished/1000
        val remainingSecondAfterMinutes = totalSeconds % 3600
        val minutes = remainingSecondAfterMinutes / 60
        val seconds = totalSeconds % 60
        binding.tvTimer.text = String.format("%02d:%02d", minutes, seconds)
        if (totalSeconds % intervalCheck == (0).toLong()) {
            fragment.checkTransaction()
        }
    }
    // Reaching zero triggers no final check and no change on screen.
    override fun onFinish() {}
}

/**
 * Only SUCCESS and FAILED change the screen and remove the detail page. Any other status leaves
 * the timer running, so polling continues. The steps after the status checks run for every status.
 */
internal fun changeStatusState(
    status: TransactionStatus,
    fragment: PaymentResultFragment,
    productDetail: ProductDetail?,
    ignoreDeletePendingTransactionDoku: Boolean
) = with(fragment) {
    if (status == TransactionStatus.SUCCESS) {
        if(virtualAccountPaymentInfo != null){
            // For virtual account payments, success shows the virtual account texts and hides the
            // secondary button.
            setupSuccessStatus(
                getString(R.string.payment_successful),
                getString(R.string.va_success_status_description),
                false
            )
        } else {
            setupSuccessStatus()
        }
        openSurvey()
        clearTransactionProcessPage()
    } else if (status == TransactionStatus.FAILED) {
        if(virtualAccountPaymentInfo != null){
            setupFailedStatus(
                getString(R.string.payment_failed),
                getString(R.string.va_failed_status_description),
                getString(R.string.view_transaction_history)
            )

            // Hidden right after setupFailedStatus made it visible, so a virtual account failure
            // shows only the primary button.
            binding?.btnSecondary?.gone()
        } else {
            setupFailedStatus()
        }

        clearTransactionProcessPage()
    }

    // Fills the header when no product came with the arguments, as in the transaction-id-only
    // flow. setupViews also resets both button listeners to onClick, replacing any set by
    // setupSuccessStatus above.
    if(binding?.tvPackageName?.text?.isEmpty() == true){
        productDetail?.let{
            product = it
            setupViews()
        }
    }

    // The presenter's flag keeps the saved custom data. Without the flag, custom-data purchases
    // drop it on every status, final or not.
    if(!ignoreDeletePendingTransactionDoku && transactionType == TransactionType.CUSTOM_DATA){
        preferences.clearPendingCustomData()
    }

    hideLoading()
}

/**
 * Adds the virtual account detail screen, passing the response data under HOW_TO_VA_DETAIL.
 */
internal fun redirectToVirtualAccountState(response: VirtualAccountInfoResponseModel, fragment: PaymentResultFragment) {
    val bundle = Bundle()
    bundle.putParcelable("HOW_TO_VA_DETAIL", response.data)
    fragment.navigation.add(fragment.requireActivity(), VirtualPaymentDetailFragment(), bundle)
}
