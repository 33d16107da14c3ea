package com.selvifen.modules.payment

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ContactPicked
import com.selvifen.controls.IOHTimer
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.PaymentWarningObject
import com.selvifen.funtional.permissionchecker.callbacks.PermissionCallback
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.reloadbalance.adapter.PaymentConfirmationAdapter
import com.selvifen.modules.transactionhistory.model.TransactionItem
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.Quarilor.IQuarilorCallBack
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPaymentConfirmationBinding
import com.ixranix.bimatri.databinding.PaymentWaitingBinding
import com.ixranix.bimatri.databinding.RowItemEmergencyServiceCardBinding

/**
 * Confirmation screen for a purchase. It can stack a channel list and a waiting page over the
 * summary, and back() closes them one at a time.
 */
class PaymentConfirmationFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks,
    ContactPicked.ContactSelectionCallback, PermissionCallback, IOHTimer.IIOHTimerCallBack,
    IQuarilorCallBack {

    lateinit var binding: FragmentPaymentConfirmationBinding
    var transactionDetail: TransactionItem? = null
    var mECKeyValueList: ArrayList<KeyValueData>? = null
    var mPurchaseObject: PurchaseObject? = null
    var mSelectedChannel: Channel? = null
    /**
     * Request id given to the payment warning dialog so its callbacks can be told apart from other
     * dialogs handled by this fragment.
     */
    val mPaymentWarningDRId = 0

    var paymentWaitingView: PaymentWaitingBinding? = null
    lateinit var mAdapter: PaymentConfirmationAdapter
    lateinit var mOfferType: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
        // With no purchase object nothing is bound and mOfferType stays uninitialised, so reading
        // it later would throw.
        mPurchaseObject?.run {
            mOfferType = offerType
            showBonusSection(this)
            showTopCard(this)
            bindDisplayObject(this)
            // Channels are only loaded when no existing transaction is being shown
            if (transactionDetail == null) {
                mPaymentViewModel.getPaymentChannels(
                    mContext,
                    supportedPaymentChannels,
                    offerType, false
                )
            }
        }
        // An empty list hides the section. Rows are cleared first so that recreating the view does
        // not duplicate them.
        mECKeyValueList?.let {
            binding.ecLayoutDetails.isVisible = it.isNotEmpty()
            binding.llECItems.removeAllViews()
            it.forEach { kvData ->
                val binding = RowItemEmergencyServiceCardBinding.inflate(layoutInflater)
                binding.tvKey.text = kvData.key
                binding.tvValue.text = kvData.value
                this.binding.llECItems.addView(binding.root)
            }
        }

        mPaymentViewModel.getPaymentFailDialog()
    }

    private fun showTopCard(purchaseObject: PurchaseObject) {
        purchaseObject.run{
            if(purchaseObject.offerType == "p2ptopupmobo") {

                val gradientColors = mActivity.getDefaultPackNFooterBgColor()
                // For this offer type the top card is hidden, but the name and discount texts are
                // still filled in.
                binding.topupCard.isVisible = false
                setViewBackground(gradientColors.first, binding.tvTopupName, 2,
                    GradientDrawable.Orientation.TOP_BOTTOM)
                binding.tvTopupName.text = this.packageName
                // The discount label is set only when the value is positive. It shows the raw
                // discountPrice with "%" appended, for example "15" becomes "15%".
                val discountValue = this.discountPrice.toInt()
                if(discountValue > 0) {
                    binding.tvTopupBonus.text = mContext.getString(R.string.two_replacements,
                        mContext.resources.getString(R.string.dis), this.discountPrice + "%")
                }
            }
        }
    }

    private fun setViewBackground(
        drawableColor: String?,
        view: View,
        orientation: Int,
        gradientOrientation: GradientDrawable.Orientation
    ) {
        // A null colour leaves the background unchanged. "#FF0000-#0000FF" splits into a start and
        // an end colour, and a single colour gives a flat fill. If parsing fails, for example on
        // "#FFF-" where the second part is empty, the error is logged and the background is not
        // touched.
        drawableColor?.let {
            try {
                var startColor = it
                var endColor = it
                if(it.contains(("-"))) {
                    val colors = it.split("-".toRegex())
                    startColor = colors[0]
                    endColor = colors[1]
                }
                val gradientColors =
                    intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
                val gradientDrawable =
                    GradientDrawable(
                        gradientOrientation,
                        gradientColors
                    )
                // cornerRadii holds x/y pairs in the order top-left, top-right, bottom-right,
                // bottom-left. So orientation 1 rounds only the bottom-left corner, and any other
                // value rounds all four.
                if (orientation == 1) {
                    gradientDrawable.cornerRadii = floatArrayOf(
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        mContext.resources.getDimension(R.dimen.radius_card_corner),
                        mContext.resources.getDimension(R.dimen.radius_card_corner)
                    )
                } else {
                    gradientDrawable.cornerRadii = floatArrayOf(
                        mContext.resources.getDimension(R.dimen.radius_card_corner),
                        mContext.resources.getDimension(R.dimen.radius_card_corner),
                        mContext.resources.getDimension(R.dimen.radius_card_corner),
                        mContext.resources.getDimension(R.dimen.radius_card_corner),
                        mContext.resources.getDimension(R.dimen.radius_card_corner),
                        mContext.resources.getDimension(R.dimen.radius_card_corner),
                        mContext.resources.getDimension(R.dimen.radius_card_corner),
                        mContext.resources.getDimension(R.dimen.radius_card_corner)
                    )
                }
                view.background = gradientDrawable
            } catch (ex: Exception) {
                TraceUtils.logException(ex)
            }
        }
    }

    private fun showBonusSection(purchaseObject: PurchaseObject) {
        purchaseObject.bonusList?.let { bonusList ->
            if (bonusList.isNotEmpty()) {
                binding.clBonus.isVisible = true
                binding.tvTitleCount.text = bonusList.size.toString()
                // With a single bonus the count badge is hidden. It reappears whenever the list is
                // collapsed.
                if (bonusList.size == 1)
                    binding.tvTitleCount.isVisible = false

                val bIconList = ArrayList<DialogListItem>()
                bonusList.forEach {
                    val item = DialogListItem().apply {
                        aImage = when {
                            it.identifier.equals("sms", true) -> R.drawable.sms_text_frame
                            it.identifier.equals("voice", true) -> R.drawable.ic_call_outcoming
                            else -> R.drawable.ic_quota
                        }
                        aText = it.quota
                        aDesc = it.validity
                    }
                    bIconList.add(item)
                }

                with(binding.rvBonusList) {
                    mAdapter =
                        PaymentConfirmationAdapter(mContext).apply {
                            setOnClickListener(this@PaymentConfirmationFragment)
                            items = bIconList
                            mWidth = JavaUtils().getSizeByViewport(120, mContext)
                            mHeight = JavaUtils().getSizeByViewport(84, mContext)
                        }

                    adapter = mAdapter
                    val horizontalSpacingInAdapter = resources.getDimensionPixelSize(R.dimen._8dp)
                    addItemDecoration(HorizontalSpaceItemDecoration(horizontalSpacingInAdapter))
                }

                binding.ivArrow.run {
                    setOnClickListener {
                        // isShown also needs every ancestor to be visible, so a hidden parent
                        // makes the next tap expand.
                        if (binding.rvBonusList.isShown) {
                            binding.ivArrow.animate().setDuration(200).rotation(0f)
                            binding.rvBonusList.isVisible = false
                            binding.view2.isVisible = false
                            binding.tvTitleCount.isVisible = true
                        } else {
                            binding.ivArrow.animate().setDuration(200).rotation(180f)
                            binding.rvBonusList.isVisible = true
                            binding.view2.isVisible = true
                            binding.tvTitleCount.isVisible = false
                            logEvent(action = "click_accordion", page = "", element = "bonus")
                        }
                    }
                }
            }
        }
    }

    /**
     * Returning false means the back press was consumed here, and true lets the host handle it.
     */
    override fun back(): Boolean {
        // When transactionDetail is set but GoPay is not connected, this block yields Unit rather
        // than null. The else branch is skipped and the method falls through to return true.
        transactionDetail?.let {
            if (isGopayConnected()) {
                // Closing this view also triggers a status check for the current payment
                // transaction id.
                return if (binding.cvw.isShown) {
                    mPaymentViewModel.checkPaymentStatus(mActivity, mPaymentViewModel.mPaymentTransId)
                    binding.cvw.isVisible = false
                    false
                } else
                    true
            }
        } ?: kotlin.run {
            when {
                // The waiting page is checked before the channel list. Closing it drops its
                // binding, restores the header and stops the countdown.
                binding.nsvWaitingPage.isShown -> {
                    paymentWaitingView = null
                    binding.flPaymentWaiting.removeAllViews()
                    mListener?.onFragmentInteraction(
                        HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left,
                        mContext.getString(R.string.confirmation), -1, "",
                        true
                    )
                    binding.nsvWaitingPage.isVisible = false
                    stopCountDownTimer()
                    return false
                }
                binding.nsvChannels.isShown -> {
                    mListener?.onFragmentInteraction(
                        HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left,
                        mContext.getString(R.string.confirmation), -1, "",
                        true
                    )
                    binding.nsvChannels.isVisible = false
                    return false
                }
                else -> return true
            }
        }

        return true
    }

    override fun onClick(view: View) {
        when (view) {
            binding.clSelectPaymentChannel -> {
                logEvent(
                    action = "click_btn",
                    page = "payment method page",
                    element = "payment method",
                    sendToAnalytics = true
                )
                showChannels()
            }
            binding.cbPayNow -> {
                mSelectedChannel?.let { ch ->
                    val showRedirectDialog =
                        ch.awareness.isNullOrEmpty() || ch.awareness.equals("null", true)
                    if (showRedirectDialog) {
                        logEvent(
                            action = "click_btn",
                            page = "payment process flow",
                            element = binding.cbPayNow.text.toString(),
                            sendToAnalytics = true,
                            channelName = ch.name
                        )
                        payNowClick()
                    } else {
                        logEvent(
                            action = "click_btn",
                            page = "payment confirmation popup drawer",
                            element = binding.cbPayNow.text.toString(),
                            sendToAnalytics = true,
                            channelName = ch.name
                        )
                        showWarningDialog(ch)
                    }
                }
            }
            else -> if (view.id == R.id.ivPhonebook) {
                // Request code 5555 identifies this contacts request when the result comes back
                // through PermissionCallback.
                requestPermission(
                    5555,
                    Manifest.permission.READ_CONTACTS
                )
            }
        }
    }

    private fun showWarningDialog(ch: Channel) {
        val pwo = PaymentWarningObject().apply {
            aRequestId = mPaymentWarningDRId
            aChannelIcon = ch.icon.orEmpty()
            aChannelName = ch.name.orEmpty()
            aWarning = ch.awareness.orEmpty()
            mPurchaseObject?.run {
                val msisdnToSet =
                    when {
                        // The wallet MSISDN is preferred, and the display MSISDN is used only when
                        // the wallet one is empty.
                        walletMSISDN.isEmpty() -> displayMSISDN
                        else -> walletMSISDN
                    }
                aMSISDN = Utils.getMsisdnWithZeroPrefix(msisdnToSet)
                // The MSISDN is shown only for channels flagged with walletMSISDN true. A null
                // flag clears it too.
                if (ch.walletMSISDN != true)
                    aMSISDN = ""
            }
        }

        DialogUtils.showPaymentWarningDialog(mActivity, pwo, this)
        logEvent(
            screen = "payment confirmation popup drawer", action = "popupview",
            channelName = ch.name
        )
    }
}
