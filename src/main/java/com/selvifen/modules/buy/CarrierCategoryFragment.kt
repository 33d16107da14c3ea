/*
 * Shows purchasable packs for one category, one of two flagged offer lists, or a given request
 * URL, and lets the user switch between list and grid, sort, and open a pack's details or its
 * purchase confirmation. The arguments read in onCreate decide which URL onViewCreated requests
 * through BuyViewModel. The success and error observers then fill PackListAdapter, show a pack
 * count or an empty message, and may start a countdown taken from the response. Clicks come back
 * through the adapter's price and pack callbacks, which look the pack up by pvrCode and navigate
 * with a bundle or a PurchaseObject. The countdown timer is shared state: it is cancelled when the
 * view and the fragment are destroyed, and whether it exists decides if timer extras go to the
 * detail page.
 */
package com.selvifen.modules.buy

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.RecyclerView

import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.IPackageItemClickHandler
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.PackageData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.ListDialogObject
import com.selvifen.modules.buy.adapter.PackListAdapter
import com.selvifen.modules.buy.viewmodel.BuyViewModel
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.rewards.impoin.model.Option
import com.selvifen.network.common.AppSettings
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentCarrierCategoryBinding

import java.util.ArrayList

/**
 * Acts as its own click listener for the layout and sort controls, as the list dialog's callback,
 * and as the adapter's pack click handler, so user input arrives in the methods below.
 */
class CarrierCategoryFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks,
    IPackageItemClickHandler {

    private val mBuyViewModel: BuyViewModel by viewModels()

    private lateinit var mBinding: FragmentCarrierCategoryBinding
    private var mAdapter: PackListAdapter? = null

    /**
     * Request id given to the sort dialog and checked again in onOK, so results from any other
     * dialog with a different id are ignored there.
     */
    private val mpackageListSort = 10

    /**
     * Filled from the "apiUrl" argument, which newInstance sets, and used as the request URL only
     * when none of the earlier cases in onViewCreated apply.
     */
    private var mRequestMethod: String? = null

    private var mPackageData: PackageData? = null

    /**
     * Sort data
     */
    lateinit var sortData: List<Option>

    /**
     * Selected view type
     * list by default
     */
    var viewType = 1

    /**
     * Together with mIsLimitedOffer, this picks an offer URL in onViewCreated; when both are true,
     * this flag wins.
     */
    private var mIsRfu: Boolean = false

    private var mIsLimitedOffer: Boolean = false

    /**
     * Resolved in onViewCreated; it stays null when no case matches, and then no pack request is
     * made.
     */
    private var mApiUrl: String? = null

    /**
     * Non-null from the first countdown start onward. It is cancelled but never reset to null
     * here, so packClick still sees a timer after it has finished.
     */
    private var mCountDownTimer: CountDownTimer? = null

    private val mSharedViewModel: SharedViewModel by viewModels()

    /**
     * Both ids default to empty, but getString in onCreate can return null for a missing key, so
     * the checks in onViewCreated handle both null and empty.
     */
    private var mCatId: String? = ""
    private var mSubCatId: String? = ""
    private var pageTitle: String? = ""
    private var mSelectedPackCode: String? = null
    /**
     * Raw minute string from the response, passed unchanged to the details page rather than the
     * time remaining.
     */
    private var mTimer: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageName = "category list page"

        arguments?.let { bundle ->
            mCatId = bundle.getString("catId")
            mSubCatId = bundle.getString("subCatId")
            pageTitle = bundle.getString("title", "")
            mRequestMethod = bundle.getString("apiUrl")
            // On API 33 and above the typed getParcelable is used, and below it the untyped one;
            // either gives null when the key is absent.
            mPackageData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "packageData",
                        PackageData::class.java
                    )
                } else {
                    bundle.getParcelable<PackageData>("packageData")
                }

            mIsRfu = bundle.getBoolean("isRFU", false)
            mIsLimitedOffer = bundle.getBoolean("isLimitedOffer", false)
        }
        // mState's initializer runs when the fragment is constructed, so it already holds its
        // value when onCreate logs it here.
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.getMUserType())

    }

    private var mState: String = "category_list_page_bima"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentCarrierCategoryBinding.inflate(layoutInflater)

        // The header first shows the argument title, or empty when there is none;
        // handleSuccessResponse replaces it with categoryName when the response has one.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left, pageTitle ?: "", -1, "", true
        )


        mBinding.ivLayoutList.setOnClickListener(this)
        // Tags 1 and 2 match the layout types that onClick passes to the adapter for each icon.
        mBinding.ivLayoutList.tag = 1
        mBinding.ivLayoutGrid.setOnClickListener(this)
        mBinding.ivLayoutGrid.tag = 2

        mBinding.tvSort.setOnClickListener(this)

        return mBinding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shimmer stays visible until the success or error observer hides it; if no URL is
        // resolved below, nothing in this method hides it.
        showShimmerLoading()

        mBuyViewModel.getBuyFilterData()

        // sortData is assigned only when both the response and its buySearchFilter are non-null;
        // until then showSortDialogs opens with an empty list.
        observeOnce(mBuyViewModel.mBuySearchFilter, this) {
            it?.buySearchFilter?.let { filter ->
                sortData = filter.packsort.options
            }
        }
        // Precedence is RFU, then limited offer, then category id, then the request argument. For
        // example, catId "12" with an empty subCatId fills [CATID] with "12", while subCatId "34"
        // fills it with "34".
        if (mIsRfu) {
            mApiUrl =
                AppSettings.getInstance().getPropertyValue("specialforyou")
        } else if (mIsLimitedOffer) {
            mApiUrl =
                AppSettings.getInstance().getPropertyValue("limitedoffer")
        } else if (mCatId?.count() ?: 0 > 0) {
            mApiUrl = AppSettings.getInstance()
                .getPropertyValue("no_domain_getPackageListByCatId")

            // the sub category id takes the place of the category id when present
            mApiUrl = mApiUrl?.replace(
                "[CATID]",
                if (mSubCatId.isNullOrEmpty()) mCatId ?: "" else mSubCatId ?: ""
            )
        } else if (!mRequestMethod.isNullOrEmpty()) {
            mApiUrl = mRequestMethod
        }

        // Both observers are attached before getPacks is called, so the result or error of this
        // request reaches them.
        handleSuccessResponse()
        handleFailedResponse()
        mApiUrl?.let { mBuyViewModel.getPacks(mContext, it, "") }


        // Starts in the vertical list with adapter layout type 1, matching the list icon tinted
        // below when viewType is 1.
        mBinding.rvPackList.recyclerLayoutType(RecyclerView.VERTICAL)
        mBinding.rvPackList.rvCustomList?.setHasFixedSize(false)
        val parentAdapter = PackListAdapter(mContext).apply {
            // The pair's first value sets the default pack background resource and its second the
            // footer background; a separate call supplies the plain pack background.
            val bgRes = mActivity.getBimaPackResNFooterBgColor("")
            this.setDefaultPackBgRes(bgRes.first)
            this.setDefaultFooterBg(bgRes.second)
            this.setDefaultPackBg(mActivity.getBimaPackNFooterBgColor("").first)
            this.setClickListener(this@CarrierCategoryFragment)
            this.setDurationNAutoBorder(mActivity.getDurationNAutoBorder())
            this.setLayoutType(1)
        }
        mAdapter = parentAdapter
        mBinding.rvPackList.adapter = parentAdapter

        // set the image based on the view type
        if (viewType == 1) {

            val drawable =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_list
                )
            drawable?.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.black1),
                PorterDuff.Mode.SRC_IN
            )
            mBinding.ivLayoutList.setImageDrawable(drawable)

            val gridDrawable = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_grid
            )
            gridDrawable?.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.black3),
                PorterDuff.Mode.SRC_IN
            )
            mBinding.ivLayoutGrid.setImageDrawable(gridDrawable)
        } else if (viewType == 2) {
            val listDrawable = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_list
            )
            listDrawable?.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.black3),
                PorterDuff.Mode.SRC_IN
            )
            mBinding.ivLayoutList.setImageDrawable(listDrawable)

            val gridDrawable =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_grid
                )
            gridDrawable?.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.black1),
                PorterDuff.Mode.SRC_IN
            )
            mBinding.ivLayoutGrid.setImageDrawable(gridDrawable)
        }
    }

    /**
     * On any API error, the shimmer is hidden, the fixed empty-list message is shown, and the
     * more-message block is hidden.
     */
    private fun handleFailedResponse() {
        val failData = mBuyViewModel.apiError
        failData.observe(viewLifecycleOwner) {
            hideShimmerLoading()
            showEmptyData(mContext.resources.getString(R.string.ptaiafm))
            mBinding.clMoreMessage.visibility = View.GONE
        }
    }


    private fun handleSuccessResponse() {
        val serviceData = mBuyViewModel.mPacks
        // The observer runs for each emission while the view lives, so a later response fully
        // redraws the title, list, count and timer.
        serviceData.observe(viewLifecycleOwner) { resp ->
            hideShimmerLoading()
            resp?.let { servicesDataTO ->

                servicesDataTO.categoryName?.let {
                    pageTitle = it


                    mListener?.onFragmentInteraction(
                        HeaderTypes.IMAGE_TEXT,
                        R.drawable.ic_arrow_left, it, -1, "", true
                    )
                }

                servicesDataTO.commercialPackage?.let { catData ->

                    mAdapter?.let { data ->
                        if (catData.isEmpty()) {
                            // The empty list is still handed to the adapter so that items from an
                            // earlier response are cleared before the empty message is shown.
                            data.setItems(catData as ArrayList<CommercialPackage>)
                            showEmptyData(mContext.resources.getString(R.string.ptaiafm))
                            mBinding.clMoreMessage.visibility = View.GONE
                            return@observe
                        }

                        // Set total count
                        mBinding.clStatus.visibility = View.VISIBLE
                        // [COUNT] in the template is replaced by the list size, so 7 packs put "7"
                        // into the text before the bold span is applied.
                        SpannableUtils().setBoldTextSpanStyle(
                            mBinding.tvPackages.context,
                            mBinding.tvPackages,
                            mBinding.tvPackages.resources.getString(R.string.packages_count_text)
                                .replace("[COUNT]", catData.size.toString()),
                            "",
                            renvaro.sdk.lib.R.color.black
                        )

                        data.setItems(catData as ArrayList<CommercialPackage>)
                        data.notifyDataSetChanged()
                        val timerString = servicesDataTO.timer
                        if (timerString != null) {

                            // A timer of "0" means no countdown; any other string goes to
                            // startTimeCountdown, which itself ignores empty or non-digit values.
                            if (!timerString.equals("0", true)) {

                                startTimeCountdown(timerString, mBinding)

                            }
                            // Returning here skips the serviceDesc block below whenever the
                            // response carried a timer.
                            return@observe
                        }

                    }
                }

                // Reached when commercialPackage or the adapter is null, or when packs arrived
                // without a timer. A non-null serviceDesc then sets an empty item list and shows
                // that text as the message.
                mAdapter?.let {
                    servicesDataTO.serviceDesc?.let { serviceDesc ->
                        it.setItems(arrayListOf())
                        showEmptyData(serviceDesc)
                    }
                }

            }

        }

    }

    private fun showShimmerLoading() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visibility = View.VISIBLE
    }

    private fun hideShimmerLoading() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = View.GONE
    }


    override fun onClick(view: View) {

        when (view.id) {
            R.id.ivLayoutList -> {
                //if recyclerview adapter items are empty then return
                mAdapter?.let {
                    // Switching is blocked only when the adapter reports an empty list; a null
                    // item list makes this check false, so the switch goes ahead.
                    if (it.getItems()?.isEmpty() == true)
                        return

                }
                //change layout span count and orientation
                val layoutManager = mBinding.rvPackList
                // The adapter's layout type and the recycler's layout must change together, and
                // notifyDataSetChanged rebinds every row in the new form.
                mAdapter?.setLayoutType(1)
                layoutManager.recyclerLayoutType(RecyclerView.VERTICAL)
                view.tag = 1

                mAdapter?.notifyDataSetChanged()

                val drawable =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_list
                    )
                drawable?.setColorFilter(
                    ContextCompat.getColor(requireActivity(), R.color.black1),
                    PorterDuff.Mode.SRC_IN
                )
                mBinding.ivLayoutList.setImageDrawable(drawable)

                val gridDrawable = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_grid
                )
                gridDrawable?.setColorFilter(
                    ContextCompat.getColor(requireActivity(), R.color.black3),
                    PorterDuff.Mode.SRC_IN
                )
                mBinding.ivLayoutGrid.setImageDrawable(gridDrawable)

            }
            R.id.ivLayoutGrid -> {
                //if recyclerview adapter items are empty then return
                mAdapter?.let {
                    if (it.getItems()?.isEmpty() == true)
                        return
                }
                //change layout span count and orientation
                val layoutManager = mBinding.rvPackList
                mAdapter?.setLayoutType(2)
                // The grid branch passes 3 to recyclerLayoutType instead of RecyclerView.VERTICAL,
                // with adapter layout type 2.
                layoutManager.recyclerLayoutType(3)
                view.tag = 2

                mAdapter?.notifyDataSetChanged()

                val listDrawable =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_list
                    )
                listDrawable?.setColorFilter(
                    ContextCompat.getColor(requireActivity(), R.color.black3),
                    PorterDuff.Mode.SRC_IN
                )
                mBinding.ivLayoutList.setImageDrawable(listDrawable)

                val gridDrawable = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.ic_grid
                )
                gridDrawable?.setColorFilter(
                    ContextCompat.getColor(requireActivity(), R.color.black1),
                    PorterDuff.Mode.SRC_IN
                )
                mBinding.ivLayoutGrid.setImageDrawable(gridDrawable)
            }

            R.id.tvSort -> {
                showSortDialogs()
            }

        }
    }

    /**
     * Builds one dialog row for each sort option; each row's text goes through the activity's
     * language-based delimiter lookup.
     */
    private fun showSortDialogs() {

        val sortOptions = ArrayList<DialogListItem>()

        if (this::sortData.isInitialized) {
            sortData.forEach {
                // aURL and aDesc carry sort_type and mapping_field so that onOK can pass them on
                // to the adapter's sort.
                sortOptions.add(
                    DialogListItem(
                        aText = mActivity.getDelimeterStringBasedOnLanguage(mContext, it.`val`),
                        aURL = it.sort_type,
                        aDesc = it.mapping_field
                    )
                )

            }
        }
        val sortDialog = ListDialogObject()
        sortDialog.aRequestId = mpackageListSort
        sortDialog.isCloseRequired = true
        sortDialog.aTitle = mContext.resources.getString(R.string.sort)
        sortDialog.aItems = sortOptions
        DialogUtils.showListDialog(mActivity, sortDialog, this, null)

    }

    /**
     * On ok from the list dialog
     *
     * @param requestId
     * @param value
     */
    override fun onOK(requestId: Int, value: Any?) {
        // Only results for the sort dialog's id that carry a DialogListItem are handled; the
        // chosen text becomes the sort label.
        if (requestId == mpackageListSort) {
            if (value is DialogListItem) {
                mBinding.tvSort.text = value.aText

                mAdapter?.sortItems(value.aURL, value.aDesc)
            }
        }
    }

    /**
     * Cancelling leaves the sort label and the item order unchanged.
     */
    override fun onCancel(requestId: Int, value: Any?) {

    }

    /**
     * Puts the message and the no-data image on the recycler view's empty state; the items
     * themselves are cleared by the callers.
     */
    private fun showEmptyData(data: String) {
        mBinding.rvPackList.setNoRecordMessages(arrayOf(data))
        mBinding.rvPackList.setNoRecordImage(R.drawable.ic_no_data_found)
    }

    private fun startTimeCountdown(
        timeStamp: String,
        binding: FragmentCarrierCategoryBinding
    ) {

        // Empty or non-digit strings start nothing, and any earlier timer keeps running.
        if (timeStamp.isNotEmpty() && TextUtils.isDigitsOnly(timeStamp)) {
            mTimer = timeStamp
            // the timer value is given in minutes
            val timeInMillis = (timeStamp.trim().toLong() * 60) * 1000
            binding.clTimer.visibility = View.VISIBLE
            binding.tvEndTextValue.visibility = View.VISIBLE
            binding.tvEndText.visibility = View.VISIBLE
            // The previous timer is cancelled before it is replaced, so two timers never write the
            // same label.
            mCountDownTimer?.cancel()
            // Ticks every second. For example, "90" gives 5,400,000 ms, and the first tick shows
            // "01: 30: 00".
            mCountDownTimer = object : CountDownTimer(timeInMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                    // The remaining time is split by repeated division and remainder into days,
                    // hours, minutes and seconds, each unit 24, 60 and 60 times smaller than the
                    // one before.
                    val daysInMilli: Long = 24 * 60 * 60 * 1000
                    val hoursInMilli = daysInMilli / 24
                    val minutesInMilli = hoursInMilli / 60
                    val secondsInMilli = minutesInMilli / 60

                    val elapsedDays = millisUntilFinished / daysInMilli
                    var millisUntilFinished = millisUntilFinished % daysInMilli

                    val elapsedHours = millisUntilFinished / hoursInMilli
                    millisUntilFinished %= hoursInMilli

                    val elapsedMinutes = millisUntilFinished / minutesInMilli
                    millisUntilFinished %= minutesInMilli

                    val elapsedSeconds = millisUntilFinished / secondsInMilli

                    // Once a full day remains, only days and hours are shown. For example, "1500"
                    // minutes is 90,000,000 ms, which gives 1 day and 1 hour through the plural
                    // resources.
                    val time: String? = if (elapsedDays > 0) {
                        String.format(
                            resources.getQuantityString(
                                R.plurals.total_day,
                                elapsedDays.toInt(),
                                elapsedDays.toInt()
                            ) + " "
                                    + resources.getQuantityString(
                                R.plurals.hours_plural,
                                elapsedHours.toInt(),
                                elapsedHours.toInt()
                            )
                        )
                    } else {

                        String.format(
                            "%02d: %02d: %02d",
                            elapsedHours,
                            elapsedMinutes,
                            elapsedSeconds
                        )
                    }

                    binding.tvEndTextValue.text = time


                }

                // When the countdown ends, the label is zeroed and the activity goes back; any
                // exception from that is logged rather than thrown.
                override fun onFinish() {
                    try {
                        binding.tvEndTextValue.text = "00 : 00 : 00"
                        mActivity.back()
                    } catch (e: Exception) {
                        TraceUtils.logException(e)
                    }
                }
            }.start()
        }
    }

    override fun onDestroyView() {
        // Cancelling here stops ticks from writing to the binding of a view that no longer exists,
        // and stops onFinish from navigating back later.
        mCountDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels again in case a timer outlives the view path; the timer is only cancelled and
        // kept, not released.
        mCountDownTimer?.cancel()
    }


    companion object {

        /**
         * Stores the URL and both background strings as arguments; of these, onCreate reads only
         * "apiUrl".
         */
        @JvmStatic
        fun newInstance(
            aAPIUrl: String,
            aDefaultPackBg: String,
            aDefaultFooterBg: String
        ): CarrierCategoryFragment {
            val fragment = CarrierCategoryFragment()
            Bundle().also {
                it.putString("apiUrl", aAPIUrl)
                it.putString("packBg", aDefaultPackBg)
                it.putString("footerBg", aDefaultFooterBg)
                fragment.arguments = it
            }
            return fragment
        }
    }


    override fun priceClick(
        view: View,
        id: String,
        cvmType: String
    ) {

        // Guests get the login dialog instead; logged-in users have the pack found by pvrCode in
        // the adapter's items, and nothing happens when no pack matches.
        if (mActivity.isUserLogin()) {
            mSelectedPackCode = id
            mAdapter?.let {
                val data =
                    (it.getItems() as ArrayList<CommercialPackage>).firstOrNull { pack ->
                        pack.pvrCode == id
                    }
                if (data != null) {
                    redirectToConfirmationPage(data)
                }
            }
        } else
            mActivity.showDialForLoginDialog()

    }

    /**
     * Unlike priceClick, this needs no login. It looks the pack up in getMItems and opens the
     * details page.
     */
    override fun packClick(view: View, id: String, cvmType: String) {
        mSelectedPackCode = id
        mAdapter?.let {
            val data = (it.getMItems() as ArrayList<CommercialPackage>).firstOrNull { pack ->
                pack.pvrCode == id
            }
            if (data != null) {
                it.getMItems()?.indexOf(data)?.let { it1 -> data }

                // Navigation happens only when the recycler's inner list exists, and the parent's
                // tab positions are saved first when the parent is a BaseFragment.
                if (mBinding.rvPackList.rvCustomList != null) {

                    (parentFragment as? BaseFragment)?.setCurTabPositions()

                    val options = NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_in)
                        .build()
                    mActivity.navController?.let {
                        val bundle = Bundle()
                        logEvent(
                            "click_product",
                            "product detail page",
                            data.packageName ?: "",
                            pageTitle ?: "",
                            2,
                            data,
                            1
                        )


                        // Timer extras are added only once a countdown has been created, and they
                        // carry the original minute string with the pack's commercial title.
                        if (mCountDownTimer != null) {
                            bundle.putString("timer", mTimer)
                            bundle.putString("timerColor", "#FF8C2600-#FFFF4500")
                            bundle.putString("timerTitle", data.commercialAttribute?.title)
                        }
                        bundle.putString("catName", pageTitle)
                        bundle.putString("pvrCode", data.pvrCode)
                        bundle.putString("cvmType", data.cvmType)

                        it.navigate(
                            R.id.navigate_packs_v2_details,
                            bundle,
                            options
                        )
                    }
                }
            }
        }
    }

    /**
     * A null pack does nothing. Redirection packs are sent through the deeplink handler and skip
     * building a purchase.
     */
    private fun redirectToConfirmationPage(cp: CommercialPackage?) {
        cp?.let {
            // pageTitle must be non-null here, because the !! operator throws otherwise. A
            // missing packageName is logged as an empty string.
            logEvent(
                "product_price_click",
                "confirmation page",
                it.packageName ?: "",
                pageTitle!!,
                2,
                it,
                1
            )

            if (cp.isRedirectionPack) {
                DeeplinkHandler.redirectToPage(mActivity, cp)
                return
            }
            // The saving is the original tariff minus the tariff, or 0.0 when there is no original
            // tariff; for example, 50000 and 40000 give 10000.
            val transPackCode =
                if (cp.originalTariff > 0) cp.originalTariff - cp.tariff else 0.0
            // The stored msisdn is read three times, once in zero-prefixed form and twice through
            // getMsisdn62Appended; a missing msisdn or name is passed as an empty string.
            val purchaseObject = PurchaseObject(
                cp.offerType ?: "",
                "buy",
                cp.pvrCode,
                mBuyViewModel.mTransId,
                cp.keyword,
                cp.shortcode,
                cp.packageName ?: "",
                cp.originalTariff,
                cp.tariff,
                transPackCode.toString(),
                cp.discountPercentage ?: "",
                null,
                Utils.getMsisdnWithZeroPrefix(
                    AppPreference.getInstance(mActivity)
                        .getFromStore("msisdn") ?: ""
                ),
                AppPreference.getInstance(mActivity)
                    .getFromStore("name") ?: "",
                Utils.getMsisdn62Appended(
                    AppPreference.getInstance(mActivity)
                        .getFromStore("msisdn") ?: ""
                ),
                Utils.getMsisdn62Appended(
                    AppPreference.getInstance(mActivity)
                        .getFromStore("msisdn") ?: ""
                ),
                "",
                supportedPaymentChannels = cp.paymentChannels ?: "",
                bonusList = cp.bonus,
                packageType = cp.packageType,
                cvmType = cp.cvmType,
                mSelectedPack = cp
            )

            // Without a navController no navigation happens, even though the click event has
            // already been logged.
            mActivity.navController?.let {
                val bundle = Bundle()
                bundle.putParcelable("purchaseDetails", purchaseObject)
                it.navigate(
                    R.id.navigate_confirmation,
                    bundle
                )
            }
        }
    }

    /**
     * Must be called after the view exists, because viewLifecycleOwner is used. On the first
     * non-null package, Bima builds go straight to confirmation and others request an eligibility
     * check.
     */
    fun onSuccess() {

        mBuyViewModel.mCommercialPackage
            .observe(viewLifecycleOwner) { commercialPackages ->
                commercialPackages?.let {
                    if (AppUtils.isBima()) {
                        redirectToConfirmationPage(commercialPackages)
                    } else {
                        mSharedViewModel.getPackageCheckEligibility(
                            mContext,
                            commercialPackages.keyword ?: "",
                            commercialPackages.shortcode ?: ""
                        )
                    }
                    // Removing the observers makes this act only once per call, and it also
                    // removes any other observer of mCommercialPackage tied to this view
                    // lifecycle.
                    mBuyViewModel.mCommercialPackage.removeObservers(viewLifecycleOwner)
                }
            }

    }


}
