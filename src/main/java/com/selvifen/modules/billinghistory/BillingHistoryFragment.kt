/*
 * Shows a billing history screen with a top card for the current postpaid bill or credit limit,
 * above a pager holding one invoice list per tab. onViewCreated sets up the pager, starts both
 * shimmers, registers the observers and then requests the billing list. When mRequestSuccess emits
 * 0, tabs are requested, and the mTabs observer fills the pager and links the tab strip to it.
 * Separately, the apiSuccess observer picks the top card using dashboard data from the
 * activity-scoped SharedViewModel. getInvoiceList and redirectToDetailsPage expose per-status
 * invoices and the detail deeplink to other code.
 */
package com.selvifen.modules.billinghistory

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.datamodels.DashboardData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonTabsData
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.billinghistory.model.BillingStatus
import com.selvifen.modules.billinghistory.model.InvoicesList
import com.selvifen.modules.billinghistory.viewmodel.BillingHistoryViewModel
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DateUtils.Companion.DATE_FORMAT_2
import com.selvifen.utils.DateUtils.Companion.DATE_FORMAT_27
import com.selvifen.utils.DateUtils.Companion.DATE_FORMAT_6
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentBillingHistoryBinding
import com.ixranix.dynamicstrings.AppStrings
import java.util.Locale

class BillingHistoryFragment : BaseFragment(), IDialogCallbacks {

    /**
     * Assigned in onCreateView, so any access before that view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentBillingHistoryBinding

    private val mViewModel: BillingHistoryViewModel by viewModels()

    /**
     * Activity-scoped, so its dashBoardData is shared with other fragments of the same activity,
     * unlike the fragment-scoped mViewModel.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Created in onViewCreated; every use goes through ?. so calls made before then do nothing.
     */
    var mPagerAdapter: BaseViewPagerAdapterNew? = null

    /**
     * Set only by the mTabs observer; the page-change callback indexes it by pager position.
     */
    lateinit var tabsData: List<CommonTabsData>

    /**
     * Screen name passed to both logScreenView and every logEvent call in this fragment.
     */
    var mState = "bill_history_bima"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater and no parent container, so the container
        // argument is ignored.
        mBinding = FragmentBillingHistoryBinding.inflate(layoutInflater)
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.billing_history), -1, "", true,
        )
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.mUserType)
        return mBinding.root
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPagerAdapter = BaseViewPagerAdapterNew(childFragmentManager, lifecycle)
        mBinding.vpBilling.adapter = mPagerAdapter
        // Swiping is disabled, so pages change only through the linked tab strip.
        mBinding.vpBilling.isUserInputEnabled = false
        // Both shimmers start before the request so they stay visible until an observer hides them
        // on success or error.
        showShimmerLoading()
        showTopShimmerLoading()
        handleSuccessResponse()
        handleFailedResponse()
        mViewModel.getBillingList(mContext)
    }

    /**
     * Returns whatever the view model yields for that status string, which may be null.
     */
    fun getInvoiceList(status: String): List<InvoicesList>? {
        return mViewModel.getBillingByStatus(status)
    }


    private fun handleFailedResponse() {
        // apiError can carry failures of other requests; only the billing-history request id shows
        // the empty state, with the server's statusDesc as its title.
        mViewModel.apiError.observe(viewLifecycleOwner) { t ->
            if (t.aRequestId == mViewModel.mHistoryAPIRId) {
                hideShimmerLoading()
                hideTopShimmerLoading()
                mBinding.mainNoData.root.visibility = View.VISIBLE
                mBinding.mainNoData.ivNoRecord.setImageResource(R.drawable.ic_no_data_found)
                mBinding.mainNoData.tvTitle.text = t.statusDesc
            }
        }
    }

    private fun handleSuccessResponse() {
        // Null emissions are ignored and leave the list shimmer running.
        mViewModel.mTabs.observe(viewLifecycleOwner) {
            if (it != null) {
                hideShimmerLoading()
                tabsData = it
                // The loop variable shadows the tabsData field; inside the loop it is one tab,
                // whose id builds the page and whose name builds the TabObject, so pages and tabs
                // are added in the same order.
                for (tabsData in tabsData) {
                    val fragment = BillingHistoryListFragment.newInstance(tabsData.id)
                    mPagerAdapter?.items?.add(fragment)
                    mPagerAdapter?.objects?.add(TabObject(tabsData.name, "", ""))
                    mPagerAdapter?.notifyDataSetChanged()
                }
                mBinding.vpBilling.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    // Outside the loop, tabsData is the field again; pages were added one per tab,
                    // so position always maps to the tab with the same index.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        mBinding.tlBilling.selectTab(
                            mBinding.tlBilling.getTabAt(
                                position
                            )
                        )
                        logEvent(
                            mState,
                            "click_tabOutline", "screenview",
                            tabsData[position].name, "billCard", 2
                        )
                    }
                })
                // Called after all pages are added so the tab strip is built from the filled
                // adapter.
                mBinding.tlBilling.setViewPager2(
                    mBinding.vpBilling
                )
                mPagerAdapter?.let { mBinding.tlBilling.setTabsFromAdapter(it) }
            }
        }
        mViewModel.mRequestSuccess.observe(viewLifecycleOwner) {
            // Only the value 0 triggers loading tabs; any other value is ignored.
            if (it == 0) {
                mViewModel.getTabs()
            }
        }
        mViewModel.apiSuccess.observe(viewLifecycleOwner) {
            val data = it.data
            // A response without data leaves the top shimmer running and the top card untouched.
            if (data != null) {
                hideTopShimmerLoading()
                // Finds the first invoice whose status equals the UNPAID ordinal; any non-empty
                // status must be a numeric string, because toInt throws on anything else.
                val unPaidObjs = data.invoicesList?.find {
                    if (!it.status.isNullOrEmpty()) {
                        it.status!!.toInt() == BillingStatus.UNPAID.ordinal
                    } else {
                        false
                    }
                }
                // An unpaid invoice is shown in the pay-bill card instead of the list
                if (unPaidObjs != null) {
                    // Removes every invoice whose status string equals the UNPAID ordinal as text,
                    // not just the one found above.
                    data.invoicesList = data.invoicesList?.filter { invoice ->
                        invoice.status != BillingStatus.UNPAID.ordinal.toString()
                    }
                            as MutableList<InvoicesList>
                    showPayBillCard(mSharedViewModel.dashBoardData)
                } else {
                    setTopCardData(mSharedViewModel.dashBoardData)
                }
            }
        }
    }

    /**
     * With null data nothing changes. A positive credit limit shows the remaining limit, for
     * example 500 - 650 = -150, shown as 150 once the minus sign is stripped. Otherwise a bill of
     * zero or less hides the whole top card, and a positive bill shows the pay-bill card.
     */
    private fun setTopCardData(data: DashboardData?) {
        if (data != null) {
            if (data.packData.creditLimit > 0) {
                mBinding.postpaidbill.root.visibility = View.GONE
                mBinding.clCreditLimit.visibility = View.VISIBLE
                mBinding.tvCreditPrice.text =
                    AppUtils.getAmountWithConversion(
                        (data.packData.creditLimit -
                            data.packData.tagihanskr)
                            .toString().replace("-", ""),
                        mContext
                    )
            } else if (data.packData.tagihanskr <= 0.0) {
                mBinding.clMainTopCard.visibility = View.GONE
            } else {
                showPayBillCard(data)
            }
        }
    }

    /**
     * Does nothing when data is null; otherwise fills every field of the pay-bill card and colours
     * it from the first smart alert.
     */
    fun showPayBillCard(data: DashboardData?) {
        if (data != null) {
            mBinding.postpaidbill.tvPayBill.visible()
            // Logs the click with the button's current text, then opens the BILLREADY deeplink.
            mBinding.postpaidbill.tvPayBill.setOnClickListener {
                logEvent(
                    mState,
                    "click_btn_Primary", "payment page",
                    mBinding.postpaidbill.tvPayBill.text.toString(), "billCard", 2
                )
                DeeplinkHandler.redirectToPage(
                    mActivity,
                    DeeplinkObject("BILLREADY")
                )
            }
            // Reformats the invoice date from DATE_FORMAT_2 to DATE_FORMAT_27 for the [MONTH]
            // placeholder; a null result becomes an empty string.
            val billDate = DateUtils().getParsedBillDate(
                data.packData.inVoiceDate,
                DATE_FORMAT_2,
                DATE_FORMAT_27
            )
            val dueDate = data.packData.paymentDueDate ?: ""
            SpannableUtils().setBoldTextSpanStyle(
                mContext,
                mBinding.postpaidbill.tvPostpaidUsage,
                resources.getString(R.string.ympu).replace("[MONTH]", billDate ?: ""),
                "",
                renvaro.sdk.lib.R.color.black,
                com.selvifen.common.R.dimen._12sp
            )
            mBinding.postpaidbill.tvPayAmount.text =
                AppUtils.getAmountWithConversion(
                    data.packData.tagihanskr.toString(),
                    mContext
                )
            // Joins the dynamic label and the reformatted invoice date through the
            // two_replacements format.
            mBinding.postpaidbill.tvBillPrintDate.text = mContext.getString(
                R.string.two_replacements,
                AppStrings.getInstance().getString(mContext, "bpdm", R.string.bpdm),
                DateUtils().formatDate(
                    data.packData.inVoiceDate,
                    DATE_FORMAT_2,
                    DATE_FORMAT_6
                )
            )
            mBinding.postpaidbill.tvPaymentDueDate.text = mContext.getString(
                R.string.two_replacements,
                AppStrings.getInstance().getString(mContext, "pdd", R.string.pdd),
                dueDate
            )
            // Both hints start hidden; the bill-ready hint is shown again below only when
            // isInvoiceGenerated is exactly false, so null keeps it hidden.
            mBinding.postpaidbill.tvDownloadBill.visibility = View.GONE
            mBinding.postpaidbill.tvBillWillBeReady.visibility = View.GONE
            // setMargins and setPadding take raw pixels, so these spacings vary with screen
            // density.
            mBinding.postpaidbill.llPaybill.setMarginExtensionFunction(0, 20, 0, 0)
            mBinding.postpaidbill.clHeader.setPadding(
                0, 16, 0, 16
            )
            mBinding.postpaidbill.tvPayBill.layoutParams.width =
                JavaUtils().getSizeByViewport(80, mContext)

            //BILL WILL READY
            mBinding.postpaidbill.tvBillWillBeReady.text = mContext.getString(
                R.string.two_replacements,
                AppStrings.getInstance().getString(mContext, "pbwba", R.string.pbwba),
                DateUtils().getParsedDateByAddingDays(
                    data.packData.inVoiceDate,
                    DATE_FORMAT_2,
                    DATE_FORMAT_6,
                    2
                )
            )
            if (data.isInvoiceGenerated == false) mBinding.postpaidbill.tvBillWillBeReady.visibility =
                View.VISIBLE
            val ppData = data.smartAlerts
            // Defaults of red background, white text and red stopwatch apply when there is no
            // alert or the first rule matches none of the three keywords.
            var bgColor: Int = R.color.red_842226
            var textColor: Int = R.color.white
            var stopWatch: Int = R.drawable.ic_stopwatch_red

            // Card colours depend on the first smart alert rule
            if (ppData != null) {
                if (ppData.isNotEmpty()) {
                    // Uppercased with Locale.ROOT so matching does not depend on the device
                    // locale. SOFT is checked first, so SOFTBLOCK gives black. Exactly
                    // POSTPAID_BILL_READY gives blue. Any other match, for example postpaid_due
                    // becoming POSTPAID_DUE, gives orange with red text and keeps the red
                    // stopwatch.
                    val rule = ppData[0].rule.uppercase(Locale.ROOT)
                    if (rule.contains("POSTPAID")
                        || rule.contains("SOFTBLOCK")
                        || rule.contains("CONTRACT_RENEWAL")
                    ) {
                        if (rule.contains("SOFT")) {
                            bgColor = R.color.black1
                            textColor = R.color.white
                            stopWatch = R.drawable.ic_stopwatch_white
                        } else if (rule.equals("POSTPAID_BILL_READY", ignoreCase = true)) {
                            bgColor = R.color.blue
                            textColor = R.color.white
                            stopWatch = R.drawable.ic_stopwatch_white
                        } else {
                            bgColor = R.color.orngae_footer_pp
                            textColor = R.color.red_842226
                        }
                    }
                }
            }
            mBinding.postpaidbill.tvPaymentDueDate.setTextColor(
                ContextCompat.getColor(
                    mContext, textColor
                )
            )
            // Places the stopwatch at the start of the due-date text; 0 means no drawable on the
            // other sides.
            mBinding.postpaidbill.tvPaymentDueDate.setCompoundDrawablesWithIntrinsicBounds(
                stopWatch,
                0,
                0,
                0
            )
            mBinding.postpaidbill.clMain.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    bgColor
                )
            )
        }
    }

    /**
     * Controls the list-area shimmer, which only the tabs observer and the error handler hide.
     */
    fun showShimmerLoading() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visibility = View.VISIBLE
    }

    fun hideShimmerLoading() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = View.GONE
    }

    /**
     * Controls the shimmer inside the top card, which only the apiSuccess observer and the error
     * handler hide.
     */
    fun showTopShimmerLoading() {
        mBinding.postpaidbill.shimmerViewTop.startShimmer()
        mBinding.postpaidbill.shimmerViewTop.visibility = View.VISIBLE
    }

    fun hideTopShimmerLoading() {
        mBinding.postpaidbill.shimmerViewTop.stopShimmer()
        mBinding.postpaidbill.shimmerViewTop.visibility = View.GONE
    }

    /**
     * Opens the details page with the invoice as a Parcelable under the key "detail".
     */
    fun redirectToDetailsPage(invoiceData: InvoicesList) {
        DeeplinkHandler.redirectToPage(
            mActivity,
            "BILLINGHISTORYDETAILS",
            Bundle().apply {
                putParcelable("detail", invoiceData)
            }
        )
    }

    /**
     * Member extension, so it can be called only inside this fragment. The cast throws
     * ClassCastException if the view's layoutParams are not MarginLayoutParams. Assigning them
     * back makes the view pick up the new margins.
     */
    fun View.setMarginExtensionFunction(left: Int, top: Int, right: Int, bottom: Int) {
        val layoutParams: ViewGroup.MarginLayoutParams =
            this.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(left, top, right, bottom)
        this.layoutParams = layoutParams
    }

    /**
     * Dialog results are ignored; both callbacks do nothing.
     */
    override fun onOK(requestCode: Int, data: Any?) {
    }

    override fun onCancel(requestCode: Int, data: Any?) {
    }
}
