/*
 * Drives a build-your-own-package screen where the user picks a data quota and a validity on two
 * seek bars, sees a price, optionally adds one add-on, and continues to buy or gift. onViewCreated
 * registers the LiveData observers, then asks ByopViewModel for the offer. When the offer arrives
 * it preselects the recommended pack's validity and quota and shows that pack's tariff. After the
 * user moves a slider, a price request for the chosen quota and validity is sent after a
 * one-second Timer delay. mFinalOffer, mSelectedAddon and mOfferPrice together set the total shown
 * and what the buy and gift buttons pass on.
 */
package com.selvifen.modules.byop

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.MainActivity
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.TemplateBinding
import com.selvifen.controls.CustomWebViewWrapper
import com.ixranix.bimatri.customsview.indicatorseekbar.IndicatorSeekBar
import com.ixranix.bimatri.customsview.indicatorseekbar.OnSeekChangeListener
import com.ixranix.bimatri.customsview.indicatorseekbar.SeekParams
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.invisible
import com.selvifen.extensions.toIDR
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.byop.adapters.AddonAdapter
import com.selvifen.modules.byop.model.QuotaMatrix
import com.selvifen.modules.byop.viewmodel.ByopViewModel
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentByopBinding
import java.util.Timer
import java.util.TimerTask

/**
 * The fragment is the quota slider's OnSeekChangeListener, the click listener for the buy and gift
 * views, and the TemplateEvent callback given to TemplateBinding.
 */
class ByopFragment : BaseFragment(), OnSeekChangeListener, View.OnClickListener, TemplateEvent {

    lateinit var mBinding: FragmentByopBinding
    private val mByopViewModel: ByopViewModel by viewModels()
    /**
     * Base tariff of the offer now shown; calculateFinalPrice adds the selected add-on's tariff to
     * it.
     */
    var mOfferPrice = 0.0
    /**
     * Quota value at which the graph and quota label switch to the highlight colour; it falls back
     * to 1 when no upsell value is found.
     */
    var peakUpsell = 1
    /**
     * Bonus text passed to the graph's changeColor when the quota slider sits on peakUpsell.
     */
    var mPeakTreasure: String? = null
    /**
     * Reused for each updateGraph call; it holds only peakUpsell.
     */
    val lineList = ArrayList<Int>()
    /**
     * The quota slider vibrates on values that are multiples of this; onStartTrackingTouch sets it
     * to 1 or 5.
     */
    var hapticInterval = 1
    /**
     * Holds the pending delayed price request; initGetPrice replaces it and touch starts on either
     * slider cancel it.
     */
    var timerCheckProduct = Timer()
    /**
     * Stays true until the validity slider is first touched; while true, the recommended pack's
     * quota and tariff are shown without a price request.
     */
    var isRecommendedProgress = true
    lateinit var mAddonAdapter: AddonAdapter
    /**
     * Quota matrix row that covers the recommended pack; its upsell, bonus and upsellSlider give
     * the peak for each validity.
     */
    var mFinalQuotaMatrix: QuotaMatrix? = null
    /**
     * Screen name passed to logScreenView in onCreateView.
     */
    private var mState: String = "byop_bima"
    lateinit var mTemplateBinding: TemplateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity?.let {
            it.logEvent("byop", "screenview", "", "")
        }
        mTemplateBinding = TemplateBinding(mContext, getString(R.string.byop_title), this)
    }

    /**
     * Cancelling the Timer drops any scheduled price request, so getOfferPrice is not called after
     * the fragment is destroyed.
     */
    override fun onDestroy() {
        timerCheckProduct.cancel()
        timerCheckProduct.purge()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentByopBinding.inflate(layoutInflater)
        // Buy stays disabled until a recommended quota is preselected or a price arrives.
        mBinding.btnBuy.isEnabled = false
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.happyflex),
            0, "", true
        )
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(mContext, mState, mActivity.mUserType)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before getOffers so the offer and any error reach them.
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
        mByopViewModel.getOffers(mContext)
        mBinding.btnBuy.setOnClickListener(this)
        mBinding.cvSendGift.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    private fun handleSuccessAPIResponse() {
        // Runs for each offer delivered, including again on a recreated view, because the view
        // model is scoped to the fragment.
        mByopViewModel.mOfferObject.observe(viewLifecycleOwner) { cp ->
            hideShimmer()
            mBinding.graphLayout.graphCard.visible()
            mBinding.graphLayout.validityCard.visible()
            cp.apply {
                this.info?.let { info ->
                    if (info.containsKey("tnc")) {
                        info["tnc"]?.let { tnc ->
                            mBinding.wvTnC.run {
                                // Once the web view is available, the offer's "tnc" HTML is loaded
                                // with a null base URL; onSettingsUpdate loads the wrapper again.
                                this.setWrapperWebViewPermissionHandler(mActivity.getActivityResultHandler())
                                this.setCustomWebViewWrapperCallbacks(object :
                                    CustomWebViewWrapper.CustomWebViewWrapperCallbacks {
                                    override fun onWebViewAvailable() {
                                        this@run.customWebView?.loadDataWithBaseURL(
                                            null,
                                            tnc,
                                            "text/html; charset=utf-8",
                                            "UTF-8",
                                            null
                                        )

                                    }

                                    override fun onWebViewNoAvailable() {

                                    }


                                    override fun onSettingsUpdate() {
                                        this@run.loadWebView(mContext)
                                    }

                                })
                                this.loadWebView(mContext)
                            }
                        }
                    }
                    if (info.containsKey("title")) {
                        info["title"]?.let { title ->
                            mBinding.tvTitle1.text = title
                        }
                    }
                }
            }


            // Picks the first row whose min..max range contains the recommended pack's
            // shortBenefit and whose validity equals its durationMonth. For example, shortBenefit
            // "20" with durationMonth "30" matches a row with min 11, max 50 and validity "30".
            mFinalQuotaMatrix = cp.byopConfig.quotaMatrix?.firstOrNull {
                cp.recommendedPack.commercialAttribute?.shortBenefit?.toInt()!! >= it.min.toInt() && cp.recommendedPack.commercialAttribute?.shortBenefit?.toInt()!! <= it.max.toInt() &&
                        it.validity == cp.recommendedPack.commercialAttribute?.durationMonth
            }
            // The validity slider is moved to the recommended validity before setSeekBarValidity
            // reads its progress, so labels, quota range and peak all follow that validity.
            if (mFinalQuotaMatrix != null && mFinalQuotaMatrix?.upsell != null && mFinalQuotaMatrix?.upsell!!.isNotEmpty()) {
                peakUpsell = mFinalQuotaMatrix?.upsell?.toInt()!!
                mPeakTreasure = mFinalQuotaMatrix?.bonus
                mBinding.graphLayout.validitySeekbar.setProgress(
                    cp.byopConfig.validityList.indexOf(mFinalQuotaMatrix?.validity).toFloat()
                )
            }

            // Builds the validity labels and, through updateSeekBarQuotaMinMax, the quota range
            // and first price.
            setSeekBarValidity(cp.byopConfig.validityList)
            if (cp.recommendedPack.giftFlag == "Y")
                mBinding.cvSendGift.visible()
            else mBinding.cvSendGift.gone()

            cp.addonPacks?.let { addonPacks ->
                mBinding.addonGroup.visible()
                mBinding.rvAddon.layoutManager =
                    LinearLayoutManager(requireContext())
                mAddonAdapter =
                    AddonAdapter(requireContext()).apply {
                        setOnClickListener { view ->
                            val visibility: Int
                            val position = mBinding.rvAddon.getChildAdapterPosition(view)
                            // Clicks on rows that are not backed by an add-on are only logged.
                            if (position != RecyclerView.NO_POSITION && position >= 0 && position < addonPacks.size) {

                                // Toggles the tapped add-on and clears all others. Tapping an
                                // unselected add-on makes it the only selected one; tapping the
                                // selected one leaves none selected.
                                addonPacks.forEach { addon ->
                                    addon.isSelected = !addon.isSelected && addon.pvrCode == addonPacks[position].pvrCode
                                }
                                // The selected addon is stored in the view model and hides the
                                // gift card. Deselecting clears it and shows the card again when
                                // the pack allows gifting.
                                mBinding.cvSendGift.visibility = when (addonPacks[position].isSelected) {
                                    true -> {
                                        visibility = View.GONE
                                        mByopViewModel.mSelectedAddon.value = addonPacks[position]
                                        visibility
                                    }

                                    false -> {
                                        // With the add-on cleared, gift visibility follows the
                                        // priced offer's giftFlag, or the recommended pack's when
                                        // no price has arrived yet, compared ignoring case.
                                        visibility = if ((mByopViewModel.mFinalOffer.value ?: mByopViewModel.mOfferObject.value?.recommendedPack)?.giftFlag.equals("y", true)) View.VISIBLE else View.GONE
                                        mByopViewModel.mSelectedAddon.value = null
                                        visibility
                                    }
                                }

                                notifyDataSetChanged()
                                // The total is redone because the add-on tariff changed.
                                calculateFinalPrice()
                            } else {
                                TraceUtils.logE("Error", "Invalid position: $position")
                            }
                        }
                    }

                // Restores the add-on kept in the view model onto the fresh list, matched by
                // pvrCode, and keeps gifting hidden while an add-on is chosen.
                mByopViewModel.mSelectedAddon.value?.apply {
                    addonPacks.forEach {
                        if (this.pvrCode == it.pvrCode) {
                            it.isSelected = true
                            mBinding.cvSendGift.gone()
                        }
                    }
                }

                mAddonAdapter.mItems = addonPacks
                mBinding.rvAddon.adapter = mAddonAdapter
            }
        }

        // A null value is posted by initGetPrice while a request is pending; only a real price
        // updates the screen.
        mByopViewModel.mFinalOffer.observe(viewLifecycleOwner) { cp ->
            if (cp != null) {

                mBinding.shimmerOfferPrice.stopShimmer()
                mBinding.shimmerOfferPrice.gone()
                mBinding.tvOfferPrice.visible()

                mBinding.tvOfferPrice.text = cp.tariffDisplay.toString()
                // mOfferPrice is set before calculateFinalPrice so the total includes the new
                // tariff.
                mOfferPrice = cp.tariff
                calculateFinalPrice()
                // Gifting is offered only for packs with giftFlag "y" (any case) and only while no
                // add-on is selected.
                if (cp.giftFlag.equals("y", true) && mByopViewModel.mSelectedAddon.value == null) {
                    mBinding.cvSendGift.visible()
                    mBinding.cvSendGift.isEnabled = true
                } else mBinding.cvSendGift.gone()

                mBinding.btnBuy.isEnabled = true
            }
        }

    }


    /**
     * Errors are matched by request id: a failed price request hides the price and its shimmer,
     * and a failed offer request only stops the graph shimmers.
     */
    private fun handleFailedAPIResponse() {
        mByopViewModel.apiError.observe(viewLifecycleOwner) {
            when (it.aRequestId) {
                mByopViewModel.mOfferPriceAPIRId -> {
                    mBinding.shimmerOfferPrice.stopShimmer()
                    mBinding.shimmerOfferPrice.gone()
                    mBinding.tvOfferPrice.gone()
                }

                mByopViewModel.mOfferAPIRId -> {
                    hideShimmer()
                }
            }
        }
    }

    /**
     * Sets the quota slider's range and end labels from the given strings, redraws the graph, and
     * refreshes the quota texts from the slider's progress.
     */
    private fun setSeekBarQuota(
        minQuota: String,
        maxQuota: String
    ) {
        mBinding.graphLayout.quotaSeekbar.apply {
            this.customTickTexts(arrayOf("$minQuota GB", "$maxQuota GB"))
            this.min = minQuota.toFloat()
            this.max = maxQuota.toFloat()
            // The graph is drawn with the current peakUpsell, so callers set the peak before
            // calling this.
            updateGraph(minQuota.toInt(), maxQuota.toInt())
            if (isRecommendedProgress) {
                // The recommended pack's shortBenefit becomes the slider position, and buy is
                // enabled without a price request.
                mByopViewModel.mOfferObject.value?.recommendedPack?.commercialAttribute?.shortBenefit?.let { quota ->
                    mBinding.graphLayout.quotaSeekbar.setProgress(quota.toFloat())
                }
                mBinding.btnBuy.isEnabled = true
            }

            mBinding.graphLayout.tvByopQuota.text = this.progress.toString()
            mBinding.tvFinalQuota.text = this.progress.toString() + "GB"
            // Attached on every range change; the fragment's own onSeeking, onStartTrackingTouch
            // and onStopTrackingTouch handle the quota slider.
            mBinding.graphLayout.quotaSeekbar.setOnSeekChangeListener(this@ByopFragment)

        }
    }

    /**
     * Builds one plural label per validity, for example "30" gives the total_day plural for 30. It
     * reads validityList at the slider's current progress, so that progress must already point at
     * a valid index.
     */
    private fun setSeekBarValidity(validityList: ArrayList<String>) {
        val labelValidity = ArrayList<String>()
        validityList.forEach { validity ->
            labelValidity.add(resources.getQuantityString(R.plurals.total_day, validity.toInt(), validity.toInt()))
        }
        mBinding.graphLayout.validitySeekbar.apply {
            this.customTickTexts(labelValidity.toTypedArray())
            mBinding.graphLayout.tvByopValidity.text = setDay(validityList[this.progress])
            mBinding.tvFinalValidity.text =
                this.resources.getQuantityString(R.plurals.total_day, validityList[this.progress].toInt(), validityList[this.progress].toInt())
            // Applies the quota range, peak and price for the validity shown now.
            updateSeekBarQuotaMinMax(this.progress)

            this.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams?) {
                    // While dragging, buy and gift are disabled and only the validity texts follow
                    // the slider; the quota range and price change on release.
                    mByopViewModel.mOfferObject.value?.let { cp ->
                        mBinding.btnBuy.isEnabled = false
                        mBinding.cvSendGift.isEnabled = false
                        cp.byopConfig.validityList?.let { validityList ->
                            val validityStr = validityList[seekParams!!.progress]
                            validityStr?.let { validityString ->
                                mBinding.graphLayout.tvByopValidity.text = setDay(validityString)
                                mBinding.tvFinalValidity.text =
                                    this@apply.resources.getQuantityString(
                                        R.plurals.total_day,
                                        validityString.toInt(),
                                        validityString.toInt()
                                    )
                            }
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            (requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                                VibrationEffect.createOneShot(
                                    250,
                                    1
                                )
                            )
                        } else {
                            (requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(250)
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                    // Touching the validity slider ends the recommended preselection for the rest
                    // of the screen and drops any pending price request.
                    isRecommendedProgress = false
                    timerCheckProduct.cancel()
                    timerCheckProduct.purge()
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                    // On release, the quota range, peak and price are rebuilt for the chosen
                    // validity index.
                    updateSeekBarQuotaMinMax(seekBar?.progress!!)
                }

            })
        }
    }

    /**
     * Quota slider drag: both buttons stay disabled until a new price arrives, and the label and
     * summary follow the value.
     */
    override fun onSeeking(seekParams: SeekParams?) {
        mBinding.btnBuy.isEnabled = false
        mBinding.cvSendGift.isEnabled = false
        mBinding.graphLayout.tvByopQuota.text = seekParams?.progress.toString()
        mBinding.tvFinalQuota.text = "${seekParams?.progress}GB"
        // For example, with hapticInterval 5 the phone vibrates at 5, 10, 15 GB; with 1 it
        // vibrates at every value.
        if (seekParams?.progress!! % hapticInterval == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                    VibrationEffect.createOneShot(
                        250,
                        1
                    )
                )
            } else {
                (requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(250)
            }
        }

        // The highlight applies only when the quota equals peakUpsell exactly.
        if (mBinding.graphLayout.quotaSeekbar.progress == peakUpsell) {
            mBinding.graphLayout.gvByop.changeColor(true, mPeakTreasure)
            mBinding.graphLayout.tvByopQuota.setTextColor(ContextCompat.getColor(mContext, R.color.byop_bfy_color))
        } else {
            mBinding.graphLayout.gvByop.changeColor(false, null)
            mBinding.graphLayout.tvByopQuota.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
        }
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
        timerCheckProduct.cancel()
        timerCheckProduct.purge()
        // Validity indexes 0 and 1 give a vibration on every quota step; later indexes give one
        // every 5 steps.
        hapticInterval = if (mBinding.graphLayout.validitySeekbar.progress == 0 || mBinding.graphLayout.validitySeekbar.progress == 1) 1 else 5
    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
        val offer = mByopViewModel.mOfferObject.value!!
        // Check if min and max are valid for the current validity list
        var matrix = offer.byopConfig.quotaMatrix?.filterTo(ArrayList()) {
            // tvByopValidity holds the raw validity string returned by setDay, so it can be
            // compared with the rows' validity.
            it.validity == mBinding.graphLayout.tvByopValidity.text
        }

        var currentMatrix: QuotaMatrix? = null

        for (e in matrix!!) {
            if (seekBar!!.progress >= e.min.toInt() &&
                seekBar.progress <= e.max.toInt()
            ) {
                currentMatrix = e
                break
            }
        }

        // When no row for the current validity covers the quota, the first row from any validity
        // that covers it is used and the validity slider jumps to that row's validity.
        if (null == currentMatrix) {
            currentMatrix = offer.byopConfig.quotaMatrix?.find {
                seekBar!!.progress >= it.min.toInt() &&
                        seekBar.progress <= it.max.toInt()
            }
            // The position is the row's validity index in validityList, falling to 0 when it is
            // not found.
            mBinding.graphLayout.validitySeekbar.setProgress(offer.byopConfig.validityList.indexOf(currentMatrix?.validity).coerceAtLeast(0).toFloat())
            mBinding.graphLayout.tvByopValidity.text = setDay(currentMatrix?.validity)
        }

        val quota = mBinding.graphLayout.quotaSeekbar.progress.toString()
        // Read after the possible jump above, so the request uses the validity that matches the
        // slider.
        val validity = offer.byopConfig.validityList[mBinding.graphLayout.validitySeekbar.progress]
        initGetPrice(quota, validity)

    }

    /**
     * Recomputes the peak, quota range, graph colour and price for the validity at validityIndex.
     * The peak is set before setSeekBarQuota because updateGraph draws with peakUpsell.
     */
    private fun updateSeekBarQuotaMinMax(validityIndex: Int) {
        val offer = mByopViewModel.mOfferObject.value!!
        val quotaMatrix: ArrayList<QuotaMatrix> = offer.byopConfig.quotaMatrix?.filterTo(ArrayList()) {
            it.validity == offer.byopConfig.validityList[validityIndex]
        }!!

        if (quotaMatrix.isNotEmpty()) {

            // For the recommended validity the peak comes from the recommended row; for other
            // validities it comes from the upsellSlider entry with that validity, and defaults to
            // 1 when none exists.
            if (mFinalQuotaMatrix?.validity == offer.byopConfig.validityList[validityIndex]) {
                mPeakTreasure = mFinalQuotaMatrix?.bonus
                peakUpsell = mFinalQuotaMatrix?.upsell?.toInt() ?: 1
            } else {
                mPeakTreasure = mFinalQuotaMatrix?.upsellSlider?.firstOrNull { peak ->
                    peak.validity == offer.byopConfig.validityList[validityIndex]
                }?.bonus
                peakUpsell = mFinalQuotaMatrix?.upsellSlider?.firstOrNull { peak ->
                    peak.validity == offer.byopConfig.validityList[validityIndex]
                }?.quota?.toInt() ?: 1
            }

            // Find the minimum min value
            val quotaMinList = quotaMatrix.minOfOrNull { it.min.toInt() }

            // Find the maximum max value
            val quotaMaxList = quotaMatrix.maxOfOrNull { it.max.toInt() }

            // The range spans all rows for this validity, for example rows 1–10 and 11–50 give a
            // slider from 1 to 50 GB. With no rows the previous range is kept.
            if (quotaMinList != null && quotaMaxList != null) {
                setSeekBarQuota(quotaMinList.toString(), quotaMaxList.toString())
            }
        }

        if (mBinding.graphLayout.quotaSeekbar.progress == peakUpsell) {
            mBinding.graphLayout.gvByop.changeColor(true, mPeakTreasure)
        } else {
            mBinding.graphLayout.gvByop.changeColor(false, null)
        }

        // While the recommendation is still in effect, the recommended tariff is shown directly;
        // otherwise a price is requested for the current quota and validity.
        if (isRecommendedProgress) {
            mBinding.tvOfferPrice.text = mByopViewModel.mOfferObject.value?.recommendedPack?.tariff.toIDR()
            mOfferPrice = mByopViewModel.mOfferObject.value?.recommendedPack?.tariff ?: 0.0
            calculateFinalPrice()
            mBinding.shimmerOfferPrice.gone()
            mBinding.tvOfferPrice.visible()
        } else {
            val quota = mBinding.graphLayout.quotaSeekbar.progress.toString()
            val validity = offer.byopConfig.validityList[validityIndex]
            initGetPrice(quota, validity)
        }
    }

    private fun updateGraph(min: Int?, max: Int?) {
        lineList.clear()
        lineList.add(peakUpsell)
        // Null bounds are drawn as 0.
        mBinding.graphLayout.gvByop.setGraphData(peakUpsell, min ?: 0, max ?: 0, lineList)
    }

    /**
     * For example, an offer of 50000 plus an add-on of 10000 shows 60000 formatted by toIDR; with
     * no add-on only the offer price is shown.
     */
    private fun calculateFinalPrice() {
        val priceTotal = mOfferPrice + (mByopViewModel.mSelectedAddon.value?.tariff ?: 0.0)
        mBinding.tvFinalPrice.text = priceTotal.toIDR()
    }

    /**
     * Clearing mFinalOffer makes its observer skip this value and makes redirectToConfirmationPage
     * fall back to the recommended pack until the new price arrives.
     */
    private fun initGetPrice(quota: String, validity: String) {
        mByopViewModel.mFinalOffer.value = null
        mBinding.btnBuy.isEnabled = false
        mBinding.shimmerOfferPrice.startShimmer()
        mBinding.shimmerOfferPrice.visible()
        mBinding.tvOfferPrice.invisible()
        mBinding.cvSendGift.isEnabled = false
        // A fresh Timer is needed because a cancelled Timer cannot schedule new tasks.
        timerCheckProduct = Timer()
        timerCheckProduct.apply {
            schedule(object : TimerTask() {
                @SuppressLint("ConstantLocale")
                override fun run() {
                    mByopViewModel.getOfferPrice(mContext, quota, validity)
                }
            }, 1000)
        }
    }

    private fun hideShimmer() {
        mBinding.apply {
            this.graphLayout.graphShimmer.stopShimmer()
            this.graphLayout.graphShimmer.gone()
            this.graphLayout.validityShimmer.stopShimmer()
            this.graphLayout.validityShimmer.gone()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnBuy -> {
                redirectToConfirmationPage("buy")
            }

            R.id.cv_send_gift -> {
                redirectToConfirmationPage("gift")
            }
        }
    }

    /**
     * Uses the priced offer when there is one, otherwise the recommended pack; if neither exists,
     * nothing happens.
     */
    private fun redirectToConfirmationPage(action: String) {
        val finalOffer = mByopViewModel.mFinalOffer.value
        finalOffer?.let { cp ->
            continueConfirmation(cp, action)
        } ?: kotlin.run {
            mByopViewModel.mOfferObject.value?.let {
                continueConfirmation(it.recommendedPack, action)
            }
        }
    }

    private fun continueConfirmation(cp: CommercialPackage, action: String) {
        // Prepare discount
        val discount = if (cp.originalTariff > 0.0) {
            cp.originalTariff - cp.tariff
        } else {
            0.0
        }


        // The quota and validity come from the on-screen labels, so they match what the user sees,
        // and the phone number comes from stored preferences in two formats.
        val purchaseObject = PurchaseObject(
            offerType = cp.offerType ?: "",
            action = action,
            pvrCode = cp.pvrCode,
            transId = mByopViewModel.mTransId,
            keyword = cp.keyword,
            shortcode = cp.shortcode,
            packageName = cp.packageName ?: "Custom data",
            originalTariff = cp.originalTariff,
            tariff = cp.tariff,
            discount = discount.toString(),
            packageDescription = cp.discountPercentage ?: "",
            null,
            msisdnView = Utils.getMsisdnWithZeroPrefix(AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""),
            nameView = AppPreference.getInstance(mActivity).getFromStore("name") ?: "",
            msisdn = Utils.getMsisdn62Appended(AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""),
            nobv = Utils.getMsisdn62Appended(AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""),
            "",
            paymentMethod = cp.paymentChannels ?: "",
            packageType = cp.packageType ?: "package",
            quota = mBinding.graphLayout.tvByopQuota.text.toString(),
            validity = mBinding.graphLayout.tvByopValidity.text.toString(),
            cvmType = cp.cvmType ?: "0",
            recommendedPack = cp
        )

        when (action) {
            "buy" -> {
                logEvent(
                    EventObject(
                        "byop", "",
                        eventName = "click_btn_primary",
                        eventProperties = EventProperties(
                            destination = "payment_confirmation",
                            msisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", ""),
                            label = "confirmation"
                        )
                    ), 2, purchaseObject
                )


                // Buying passes the purchase and the selected add-on's current value, which may be
                // null, to the confirmation screen.
                mActivity.navController?.apply {
                    val bundle = Bundle()
                    // Addon Info
                    mByopViewModel.mSelectedAddon?.let { addon ->
                        bundle.putParcelable("addonPack", addon.value)
                    }
                    bundle.putParcelable("purchaseDetails", purchaseObject)
                    navigate(R.id.navigate_confirmation, bundle)
                }
            }

            "gift" -> {
                logEvent(
                    EventObject(
                        "byop", "",
                        eventName = "click_btn",
                        eventProperties = EventProperties(
                            destination = "byop_send_gift",
                            msisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", ""),
                            label = "gift"
                        )
                    ), 2, purchaseObject
                )

                // Gifting passes the pack itself with the label quota and validity to the
                // send-quota screen.
                mActivity.navController?.apply {
                    val bundle = Bundle()
                    bundle.putString("quota", mBinding.graphLayout.tvByopQuota.text.toString())
                    bundle.putString("validity", mBinding.graphLayout.tvByopValidity.text.toString())
                    bundle.putParcelable("packDetails", cp)
                    navigate(R.id.navigat_byop_send_quota, bundle)
                }
            }
        }
    }

    /**
     * Sets the unit label to singular only for "1" and returns the input unchanged, so callers can
     * use the result as the validity text.
     */
    fun setDay(day: String?): String? {
        if (day == "1") {
            mBinding.graphLayout.tvDays.text = getString(R.string.day)
        } else {
            mBinding.graphLayout.tvDays.text = getString(R.string.days)
        }

        return day
    }

    /**
     * Events are sent through the hosting MainActivity, which mContext is expected to be.
     */
    override fun logEvent(aEventObject: EventObject, type: Int, data: Any?) {
        (mContext as MainActivity).logEvent(aEventObject, type, data)
    }

}
