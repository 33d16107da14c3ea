package com.selvifen.modules.payment

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ContactPicked
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.IOHTimer
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.funtional.permissionchecker.callbacks.PermissionCallback
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.Promo
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.Quarilor.IQuarilorCallBack
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPaymentConfirmationBinding
import com.ixranix.bimatri.databinding.RowItemPaymentStatusCardBinding
import com.ixranix.bimatri.databinding.RowPaymentChannelsBinding
import com.ixranix.bimatri.databinding.RowPaymentChannelsHeaderBinding

/**
 * Shows the purchase summary and the list of payment channels, and handles channel selection,
 * promo details and low-balance prompts.
 */
class PaymentConfirmationFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks,
    ContactPicked.ContactSelectionCallback, PermissionCallback, IOHTimer.IIOHTimerCallBack,
    IQuarilorCallBack {
    lateinit var binding: FragmentPaymentConfirmationBinding

    var mPurchaseObject: PurchaseObject? = null
    /**
     * When non-null, these replace the package name and the total price in the displayed summary.
     */
    var mByopPackName: String? = null
    var mByopPackPrice: String? = null
    var isDynamicTopup: Boolean = false
    var mKeyValueList: ArrayList<KeyValueData>? = null
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    lateinit var nameDetails: String

    // Returns the number of channels that show a promo description.
    private fun showPaymentChannels(
        aPurchaseObject: PurchaseObject,
        aChannels: List<Channel>, is5GBenifit: Boolean, isDivider: Boolean = true
    ): Int {
        var decorPosition = 0

        if (is5GBenifit) {
            val mHeaderRowBinding: RowPaymentChannelsHeaderBinding =
                RowPaymentChannelsHeaderBinding.inflate(layoutInflater)
            // When is5GBenifit is true, aChannels must not be empty. The header takes its title
            // from the first channel's groupName.
            mHeaderRowBinding.tvPayModeTitle.text = aChannels.get(0).groupName
            binding.llChannelsList.addView(mHeaderRowBinding.root)
            TraceUtils.logE("dividerr", isDivider.toString())
        }
        for (channel in aChannels) {
            val mRowChannelsBinding: RowPaymentChannelsBinding =
                RowPaymentChannelsBinding.inflate(layoutInflater)

            mRowChannelsBinding.root.setOnClickListener {
                // back() runs before either branch, for the deep-link channels as well as for
                // normal selection.
                back()
                if (channel.isActivateNow?.isNotEmpty() == true) {
                    if (channel.channelId.equals("RENVARO", true))
                        DeeplinkHandler.redirectToPage(mActivity, "RENVARO", null)
                    else {
                        if (channel.channelId.equals("quarilor", true)) {
                            callQuarilorTncAPI()
                        }
                    }
                    logEvent(
                        null,
                        "click_btn",
                        "${channel.channelId} sdk",
                        channel.name ?: "",
                        false,
                        channel.name,
                    )
                } else {
                    // The screen name logged depends on whether the channel has awareness text.
                    val screenName =
                        if (channel.awareness?.isNotEmpty() == true) "payment confirmation popup drawer" else "payment process flow"
                    logEvent(
                        null,
                        "click_btn",
                        screenName,
                        channel.name ?: "",
                        false,
                        channel.name,
                    )
                    channel.let { option ->
                        selectChannel(option, aPurchaseObject)
                    }
                }
            }

            // The button goes through the row's own click handler, so both paths call back() and
            // log the same event.
            if (channel.isActivateNow?.isNotEmpty() == true) {
                mRowChannelsBinding.btnActiveNow.visible()
                mRowChannelsBinding.btnActiveNow.setOnClickListener {
                    mRowChannelsBinding.root.performClick()
                }
            } else
                mRowChannelsBinding.btnActiveNow.gone()

            channel.userBalance?.let { balance ->
                if (balance.isNotEmpty()) {
                    mRowChannelsBinding.tvBalance.visibility = View.VISIBLE
                    mRowChannelsBinding.tvBalance.text =
                        AppUtils.getAmountWithConversion(balance, mContext)

                    val dashboardData = mSharedViewModel.getDashBoardData()
                    dashboardData?.let {
                        // The subscription type is uppercased, so it matches in any letter case. A
                        // null subsType matches no branch and leaves the default balance styling.
                        when (dashboardData.packData.subsType?.uppercase()) {
                            "PREPAID" -> {
                                channel.lowBalanceAlert?.let { lowBalanceAlert ->
                                    mRowChannelsBinding.tvBalance.setTextColor(
                                        ContextCompat.getColor(
                                            mContext,
                                            R.color.low_balance_pigment_red
                                        )
                                    )
                                    mRowChannelsBinding.tvBalance.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_error, 0, 0, 0
                                    )
                                    mRowChannelsBinding.clLowBalanceAlert.visibility = View.VISIBLE
                                    val alertMessage =
                                        lowBalanceAlert.message + " " + mContext.resources.getString(
                                            R.string.dollorcap
                                        ) + lowBalanceAlert.actionText
                                    SpannableUtils().setOoredoHeavyTextSpanStyle(
                                        mRowChannelsBinding.tvMessage.context,
                                        mRowChannelsBinding.tvMessage,
                                        alertMessage,
                                        "",
                                        R.color.low_balance_pigment_red
                                    )

                                    mRowChannelsBinding.tvMessage.setOnClickListener {
                                        logEvent(
                                            null,
                                            "click_btn",
                                            "reload balance page",
                                            "reload now",
                                            false
                                        )
                                        val navOptions = NavOptions.Builder()
                                            .setPopUpTo(R.id.navigation_buy, false)
                                            .build()
                                        // First moves to navigation_my_im3, popping back to
                                        // navigation_buy (which stays on the stack). The deep link
                                        // below then opens on top of that screen. A null deepLink
                                        // or url is passed as the string "null" because of
                                        // toString().
                                        mActivity.navController?.navigate(
                                            R.id.navigation_my_im3,
                                            null,
                                            navOptions
                                        )
                                        DeeplinkHandler.redirectToPage(
                                            mActivity,
                                            lowBalanceAlert.deepLink?.url.toString(),
                                            null
                                        )
                                    }

                                    // Runs after the row listener set above and replaces it. A
                                    // prepaid channel with a low-balance alert can then not be
                                    // selected. Its "Activate now" button calls performClick on
                                    // the row, which then has no listener. Only the reload link in
                                    // tvMessage stays active.
                                    mRowChannelsBinding.root.setOnClickListener(null)
                                }
                            }

                            "POSTPAID" -> {}
                        }
                    }
                }
            }

            // The channel name is set only when dashboard data exists; otherwise tvChannelName
            // keeps its layout text. A postpaid "balance" channel, in any letter case, is shown
            // with the credit label.
            mSharedViewModel.getDashBoardData()?.let {
                when (it.packData.subsType?.uppercase()) {
                    "POSTPAID" -> {
                        if (channel.name.equals(
                                "balance", true
                            )
                        )
                            mRowChannelsBinding.tvChannelName.text =
                                mContext.getString(R.string.credit)
                        else
                            mRowChannelsBinding.tvChannelName.text =
                                channel.name?.trim()

                    }

                    else -> {
                        mRowChannelsBinding.tvChannelName.text =
                            channel.name?.trim()
                    }
                }
            }

            channel.promo?.let { promo ->
                promo.description?.let { description ->
                    if (description.isNotEmpty()) {
                        // Counts only channels whose promo has a non-empty description; this count
                        // is the return value. Example: three channels, two with such a
                        // description, returns 2.
                        decorPosition++
                        mRowChannelsBinding.clPaymentDescription.visibility = View.VISIBLE
                        mRowChannelsBinding.tvDescription.text = description
                        // promoEnd is parsed with DATE_FORMAT_24 and shown in DATE_FORMAT_15.
                        mRowChannelsBinding.tvDateTime.text = DateUtils().formatDate(
                            promo.promoEnd,
                            DateUtils.DATE_FORMAT_24,
                            DateUtils.DATE_FORMAT_15
                        )
                        mRowChannelsBinding.tvSeeDetail.text =
                            mContext.getString(R.string.seedetails)

                        mRowChannelsBinding.tvSeeDetail.setOnClickListener {
                            showPromoLongDescription(promo)
                            logEvent(
                                null,
                                "click_btn",
                                "see detail pop up",
                                mRowChannelsBinding.tvSeeDetail.text.toString(),
                                false
                            )
                        }
                    }
                }
            }

            binding.llChannelsList.addView(mRowChannelsBinding.root)

            channel.icon?.let {
                loadImage(mRowChannelsBinding.ivChannel, it)
            }
        }
        return decorPosition
    }

    private fun showChannels() {
        pageName = "payment method page"
        logScreenViewEvent(2, mPurchaseObject)
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.paymentmethod),
            R.drawable.ic_help,
            "",
            true
        )
        binding.nsvChannels.visibility = View.VISIBLE
    }

    private fun bindDisplayObject(aPurchaseObject: PurchaseObject) {
        mKeyValueList = getDisplayObject(aPurchaseObject)
        mKeyValueList?.let {
            // Clears earlier rows so binding again does not add them twice.
            binding.llItems.removeAllViews()
            for (keyValueData in it) {
                val mRowPaymentStatusCardBinding = RowItemPaymentStatusCardBinding.inflate(
                    layoutInflater
                )

                mRowPaymentStatusCardBinding.tvKey.text = keyValueData.key
                mRowPaymentStatusCardBinding.tvValue.text = keyValueData.value
                mRowPaymentStatusCardBinding.tvMsisdn.visibility = View.GONE
                TraceUtils.logE("activeperiodss", aPurchaseObject.activePeriod.toString())
                // The active period is shown only under the reload-amount row, and only when
                // activePeriod is non-empty.
                if (aPurchaseObject.activePeriod?.isNotEmpty() == true) {
                    if (keyValueData.key.equals(
                            mContext.getString(R.string.reloadamount_txt), true
                        )
                    ) {
                        mRowPaymentStatusCardBinding.tvMsisdn.visibility = View.VISIBLE
                        mRowPaymentStatusCardBinding.tvMsisdn.text =
                            aPurchaseObject.activePeriod
                        mRowPaymentStatusCardBinding.tvMsisdn.setTextColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.gray12
                            )
                        )
                    }
                }

                binding.llItems.addView(mRowPaymentStatusCardBinding.root)
            }
        }
    }

    private fun getDisplayObject(aPurchaseObject: PurchaseObject): ArrayList<KeyValueData> {
        var value = ""
        val keyValue: MutableList<KeyValueData> = mutableListOf()
        // Reset on every call. Example: displayName "A " with MSISDN 0812 gives "A\n 0812". A
        // blank displayName gives " 0812", with a leading space.
        nameDetails = ""

        if (aPurchaseObject.displayName.trim().toString().isNotEmpty()) {
            nameDetails = aPurchaseObject.displayName.trim().toString() + "\n"
        }

        nameDetails += " " + aPurchaseObject.displayMSISDN
        val im3SumInfo = ""
        when (aPurchaseObject.transType) {
            "buy" -> {
                keyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.im3number), nameDetails, im3SumInfo
                    )
                )
            }

            "gift" -> {
                keyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.recipientnumber),
                        nameDetails,
                        im3SumInfo
                    )
                )
            }
        }
        when (aPurchaseObject.offerType.lowercase()) {
            "contract_monthly", "adv_renew", "contract_renew" -> {
                keyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.ncp),
                        aPurchaseObject.packageName,
                        im3SumInfo
                    )
                )
            }

            "reload" -> {
                // For a dynamic top-up the amount comes from packCode instead of tariff.
                value = if (isDynamicTopup) {
                    AppUtils.fetchDecimalFormatter(aPurchaseObject.packCode)
                } else {
                    AppUtils.fetchDecimalFormatter(aPurchaseObject.tariff.toString())
                }
                keyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.reloadamount_txt),
                        value
                    )
                )
            }

            "package", "cvm" -> {
                // mByopPackName, when set, takes the place of packageName.
                keyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.packagename),
                        mByopPackName ?: aPurchaseObject.packageName,
                        im3SumInfo
                    )
                )
            }

            "billpay" -> {
                keyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.billtopay),
                        AppUtils.getAmountWithConversion(aPurchaseObject.tariff.toString(), mContext),
                        im3SumInfo
                    )
                )
            }

            "advpayment" -> {
                keyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.adv_payment),
                        AppUtils.fetchDecimalFormatter(aPurchaseObject.packageName),
                        im3SumInfo
                    )
                )
            }

            "content" -> {
                keyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.contentname),
                        aPurchaseObject.packageName,
                        im3SumInfo
                    )
                )
            }

            "p2ptopupmobo" -> {
                // Needs transType "buy" or "gift" so that the number row is already at index 0. It
                // is relabelled here for this offer type. With any other transType the list is
                // empty and the set throws IndexOutOfBoundsException.
                keyValue[0] = KeyValueData(
                    mContext.getString(R.string.kma),
                    nameDetails,
                    im3SumInfo
                )
                keyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.tua),
                        AppUtils.fetchDecimalFormatter(aPurchaseObject.packageName),
                        im3SumInfo
                    )
                )
            }
        }
        // mByopPackPrice, when set, takes the place of tariff. The total row is always added last.
        value = AppUtils.getAmountWithConversion(
            mByopPackPrice ?: aPurchaseObject.tariff.toString(),
            mContext
        )
        keyValue.add(
            KeyValueData(
                mContext.getString(R.string.total),
                value,
                im3SumInfo
            )
        )
        // Depends on mutableListOf returning java.util.ArrayList on the JVM. Any other list type
        // would make this cast throw ClassCastException.
        return keyValue as ArrayList<KeyValueData>
    }

    private fun loadImage(imageView: AppCompatImageView, url: String?) {
        // The SVG decoder is added so SVG channel icons can be decoded. A new loader is built on
        // every call.
        val imageLoader = ImageLoader.Builder(mContext)
            .components {
                add(SvgDecoder.Factory())
            }.build()

        val imageRequest = ImageRequest.Builder(mContext)
            .data(url)
            .target(imageView)
            .build()

        imageLoader.enqueue(imageRequest)
    }

    private fun selectChannel(aChannel: Channel, aPurchaseObject: PurchaseObject) {
        pageName = "confirmation page"
        // Pay-now is enabled and wired only after a channel has been chosen.
        with(binding.cbPayNow) {
            isEnabled = true
            setOnClickListener(this@PaymentConfirmationFragment)
        }
        binding.llChangeMind.visibility = View.VISIBLE
        binding.tvPayment.visibility = View.INVISIBLE
        showSelectedChannel(aChannel, aPurchaseObject)
    }

    private fun callQuarilorTncAPI() {
        mPaymentViewModel.quarilorTNCApi(mContext)
    }

    private fun getPaymentPromoDetails(promo: Promo) {
        promo.promoId?.let {
            mPaymentViewModel.getPaymentPromoDetails(mContext, it)
        }
    }

    private fun showPromoLongDescription(promo: Promo) {

        // The observer is registered before the request below is sent so the response is not
        // missed. removeObservers drops every observer this view lifecycle owner has on
        // mPromoDetailsData, not just this one. If promo.promoId is null, no request is made and
        // this observer keeps waiting.
        observeOnce(
            mPaymentViewModel.mPromoDetailsData,
            viewLifecycleOwner
        ) { baseModel ->
            baseModel?.let {
                showPromoDialog(promo, it.channels)
            }
            mPaymentViewModel.mPromoDetailsData.removeObservers(viewLifecycleOwner)
        }

        getPaymentPromoDetails(promo)
    }
}
