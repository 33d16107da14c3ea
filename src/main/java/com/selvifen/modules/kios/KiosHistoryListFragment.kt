/*
 * Shows one tab of a kios history pager: a list of history rows filtered by the status code passed
 * to newInstance. onCreate reads that code, onViewCreated builds the adapter and then observes the
 * view model's history LiveData through the parent KiosHistoryFragment. Each emission flattens the
 * grouped rows, sums earnings and filters the rows by tab, then hands them to updateList.
 * updateList refreshes the adapter, the earnings header and the empty state. setViewModel has to
 * be called before the view is created, because a null view model means no observer is ever
 * attached. Tapping a row opens a detail page, and the empty-state button routes by tab.
 */
package com.selvifen.modules.kios

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.kios.adapter.KiosHistoryAdapter
import com.selvifen.modules.kios.model.HistoryListData
import com.selvifen.modules.kios.model.TransactionHistory
import com.selvifen.modules.kios.viewmodel.KiosViewModel
import com.selvifen.modules.transactionhistory.model.ActionButton
import com.selvifen.modules.transactionhistory.model.TransactionItem
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentKiosHistoryListBinding
import renvaro.sdk.lib.R as iR

class KiosHistoryListFragment : BaseFragment(), View.OnClickListener, OnItemClickListener,
    CustomRecyclerView.NoRecordActionCallBack, IDialogCallbacks {

    /**
     * Status codes. They are compared with mStatus and with the transtype of both history groups
     * and rows, and the tab's code decides which rows are kept.
     */
    private val BALANCE = "0"
    private val TRANSACTION = "1"
    private val EARNINGS = "2"
    private val BALANCEID = "3"
    /**
     * Request id given to the start-selling dialog, so that onOK can tell its confirmation apart
     * from other dialogs.
     */
    private val startSellingRID = 4

    private var mStatus = ""
    private lateinit var mBinding: FragmentKiosHistoryListBinding
    private var mKiosViewModel: KiosViewModel? = null
    private var mAdapter: KiosHistoryAdapter? = null
    private var isFilterApplied = false
    private var startDate = ""
    private var endDate = ""
    private lateinit var kiosHistoryFragment: KiosHistoryFragment
    var mKiosBalance = ""
    /**
     * Holds the last non-null totalEarnings string seen in an emission. The header uses the summed
     * mTotalEarningsDouble instead.
     */
    var mTotalEarnings = ""
    private var mTotalEarningsDouble = 0.0

    companion object {
        @JvmStatic
        fun newInstance(aStatus: String) =
            KiosHistoryListFragment().apply {
                arguments = Bundle().apply {
                    putString("status", aStatus)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mStatus = it.getString("status") ?: ""
            // Bundle.getString with a default returns "0" when the key is absent.
            mKiosBalance = it.getString("KiosBalance", "0")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentKiosHistoryListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // This fragment must be a child of KiosHistoryFragment: the cast throws otherwise. With no
        // parent, nothing is observed and kiosHistoryFragment stays uninitialised.
        parentFragment?.let {
            kiosHistoryFragment = it as KiosHistoryFragment
            handleSuccess()

        }
    }

    private fun handleSuccess() {
        var mHistoryList = mutableListOf<TransactionHistory>()

        // The observer is bound to viewLifecycleOwner, so it is dropped with the view and attached
        // again on the next onViewCreated.
        mKiosViewModel?.mHistoryLiveData?.observe(
            viewLifecycleOwner,
            Observer { historyList: List<HistoryListData>? ->
                mHistoryList = mutableListOf()
                mTotalEarningsDouble = 0.0
                mTotalEarnings = ""
                mTotalEarningsDouble = 0.0
                if (!historyList.isNullOrEmpty()) {
                    for (item in historyList) {
                        // Only groups typed TRANSACTION add to the total. For example, groups with
                        // "1500" and "2500" give 4000.0. An empty string is skipped, and a
                        // non-numeric value is logged and skipped while the sum so far is kept.
                        if (item.transtype == TRANSACTION) {
                            item.totalEarnings?.let {
                                mTotalEarnings = it
                                try {
                                    if (it.isNotEmpty()) {
                                        mTotalEarningsDouble += it.toDouble()
                                    }
                                } catch (e: Exception) {
                                    TraceUtils.logException(e)
                                }
                            }

                        }
                        // On the earnings tab, rows in TRANSACTION groups whose earningamount
                        // starts with "0" are removed, so "0", "0.00" and "05" go and "150" stays.
                        // A null amount is kept. The group object itself gets the filtered list.
                        if ((item.transtype == TRANSACTION) && mStatus == EARNINGS) {
                            // Drop earnings whose amount starts with "0"
                            val earningList = item.transactions.filter { earning ->
                                if (earning.earningamount?.startsWith("0") == true) {
                                    false
                                } else {
                                    true
                                }
                            }
                            item.transactions = ArrayList(earningList)
                        }
                        // Rows from every group are flattened together, whatever the group's type.
                        mHistoryList.addAll(item.transactions)
                    }

                }

                // The TRANSACTION tab shows rows typed "2" or "1", and the EARNINGS tab shows rows
                // typed "1". Any other tab shows rows whose type equals its own code, so BALANCEID
                // shows only "3" rows.
                if (mStatus == TRANSACTION) {
                    updateList(mHistoryList.filter { history: TransactionHistory ->
                        history.transtype == EARNINGS || history.transtype == TRANSACTION
                    })
                } else if (mStatus == EARNINGS) {
                    updateList(mHistoryList.filter { history: TransactionHistory ->
                        history.transtype == TRANSACTION
                    })
                } else {
                    updateList(mHistoryList.filter { history: TransactionHistory ->
                        history.transtype == mStatus
                    })
                }
            })
    }

    /**
     * Asks the parent to resize the pager, then swaps in the new rows with a full adapter refresh.
     */
    fun updateList(list: List<TransactionHistory>) {
        kiosHistoryFragment.updateViewPagerHeight()
        mAdapter?.setMItems(list)
        mAdapter?.notifyDataSetChanged()
        // On the EARNINGS tab the header is refreshed with the summed total, even for an empty
        // list.
        if (mStatus == EARNINGS) {
            val balanceView = mBinding.kiosBalance
            var title = balanceView.resources.getString(R.string.kios_total_earnings)
            val parent = (parentFragment as KiosHistoryFragment)
            // The date suffix is added only when the parent has a start date and at least one
            // selected filter. The date is converted from DATE_FORMAT_3 to DATE_FORMAT_6.
            if (parent.startDate.isNotEmpty() && parent.selectedFilterList.size > 0) {
                title += " - ${
                    DateUtils().getParsedDate(
                        parent.startDate,
                        DateUtils.DATE_FORMAT_3, DateUtils.DATE_FORMAT_6
                    )
                }"
            }
            balanceView.title = title
            // The sum's toString is passed for conversion, so a total of 4000.0 goes in as
            // "4000.0".
            balanceView.setPrice(
                AppUtils.getAmountWithConversion(
                    mTotalEarningsDouble.toString(),
                    mContext
                )
            )
            balanceView.showTopUpButton(false)
        }
        // The empty-state text depends on the tab. Filtered earnings use this fragment's own
        // startDate and endDate from setFilterApplied, not the parent's.
        if (list.isEmpty()) {
            if (mStatus == TRANSACTION) {
                val string = resources.getString(R.string.no_transaction_history_yet)
                val buttonText = resources.getString(R.string.start_selling_now)
                showEmptyData(string, buttonText)
            } else if (mStatus == EARNINGS) {
                if (isFilterApplied) {
                    var desc =
                        resources.getString(
                            R.string.no_earning_history_empty_text,
                            resources.getString(R.string.on_date, startDate)
                        )
                    // The same start and end date give the single-date wording; different dates
                    // give the range "start - end".
                    if (startDate != endDate) {
                        desc = resources.getString(
                            R.string.no_earning_history_empty_text,
                            resources.getString(R.string.between_date, "$startDate - $endDate")
                        )
                    }
                    val buttonText = resources.getString(R.string.find_other_date)
                    showEmptyData(desc, buttonText)

                } else {
                    val string = resources.getString(R.string.no_earning_history_yet)
                    val buttonText = resources.getString(R.string.start_selling_now)
                    showEmptyData(string, buttonText)
                }
            } else if (mStatus == BALANCE || mStatus == BALANCEID) {
                val string = resources.getString(R.string.no_balance_history_yet)
                val buttonText = resources.getString(R.string.topup_balance_now)
                showEmptyData(string, buttonText)
            } else {
                // An unknown status gets an empty message and no button, since buttonText defaults
                // to null.
                showEmptyData("")
            }
        }
    }

    /**
     * Creates the adapter that the observer's updateList calls fill, so it runs before
     * handleSuccess. The earnings header is made visible only on the EARNINGS tab.
     */
    private fun initView() {

        val rvBillingList = mBinding.rvBillingList
        mAdapter = KiosHistoryAdapter(mContext, mStatus)
        mAdapter!!.setOnItemClickListener(this)
        rvBillingList.adapter = mAdapter
        if (mStatus == EARNINGS) {
            val balanceView = mBinding.kiosBalance
            balanceView.title = balanceView.resources.getString(R.string.kios_total_earnings)
            balanceView.visibility = View.VISIBLE
        }

    }

    /**
     * Sets up the list's no-record state. Its button calls back into onRecordButtonClicked, and a
     * null buttonText leaves the button unset.
     */
    private fun showEmptyData(msg: String, buttonText: String? = null) {
        mBinding.rvBillingList.apply {
            setNoRecordMessages(arrayOf(msg))
            setNoRecordImage(R.drawable.ic_shop)
            buttonText?.let { setNoRecordButton(it) }
            setNoRecordActionCallback(this@KiosHistoryListFragment)
        }
    }

    override fun onClick(view: View?) {
        view?.let {
            when (view.id) {

            }
        }
    }

    /**
     * Must be called before onViewCreated, because handleSuccess reads this field only once there.
     */
    fun setViewModel(mViewModel: KiosViewModel) {
        mKiosViewModel = mViewModel

    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onItemClick(view: View, position: Int, item: Any?, index: Int) {
        if (item != null && item is TransactionHistory) {
            val btnText = mContext.resources.getString(R.string.retry1)
            val actionButton = ActionButton(btnText, "KIOS_MAIN")
            // Matching is case-insensitive: "completed" becomes "SUCCESS" and "InProgress" becomes
            // "PENDING". Any other status passes through with its own case.
            val transactionStatus: String = when (item.status.uppercase()) {
                "FAILED" -> "FAILED"
                "COMPLETED" -> "SUCCESS"
                "INPROGRESS" -> "PENDING"
                else -> item.status
            }.toString()
            var historyItem =  item
            var productTypeId = historyItem.tid.toString()
            val type = historyItem.transtype
            // Maps the row's type to a detail product type. BALANCEID and unknown types give an
            // empty string.
            val productType: String? = when (type) {
                TRANSACTION -> "KIOSPACKAGES"
                BALANCE -> "KIOSTOPUP"
                EARNINGS -> "KIOSPULSA"
                else -> ""
            }
            val title: String = historyItem.productname.toString()
            // The price field carries the discount. Kotlin's toString on a null value gives the
            // text "null", and the same holds for the other toString fields here.
            val price: String? = historyItem.discount.toString()
            val status: String = transactionStatus
            val info: String? = historyItem.toomsisdn.toString()
            // Converts the transaction date from DATE_FORMAT_7 to DATE_FORMAT_28 for the detail
            // page.
            val date = DateUtils().formatDate(
                historyItem.transdate.toString(),
                DateUtils.DATE_FORMAT_7,
                DateUtils.DATE_FORMAT_28
            )
            val kiosPrice: String = AppUtils.getAmountWithConversion(
                historyItem.amount.toString(),
                mContext
            )
            val creditPrice: String = historyItem.earningamount.toString()
            var tipeTrans = historyItem.type

            // The type label is matched in lowercase. Any other value, including null, gets the
            // data_package label.
            if (tipeTrans?.lowercase() == "indosat reload") {
                tipeTrans = mContext.getString(R.string.balance)
            } else if (tipeTrans?.lowercase() == "purchase data package") {
                tipeTrans = mContext.getString(R.string._package)
            } else
                tipeTrans = mContext.resources.getString(R.string.data_package)

            // The retry action button targeting "KIOS_MAIN" is attached only when the status is
            // "FAILED", ignoring case.
            val transactionItem = TransactionItem(
                id = productTypeId,
                title = title,
                productPrice = price,
                status = status,
                productType = productType,
                date = date,
                kiosPriceKPL_ = kiosPrice ,
                creditPrice =  creditPrice ,
                tipeTrans = tipeTrans,
                actionButton = if(item.status.uppercase().equals("FAILED", true)) actionButton else null,
                msisdn = info

            )

            // Opens the detail page with the parcelled item and a flag saying it came from kios
            // history.
            DeeplinkHandler.redirectToPage(mActivity,
                "TRANSACTIONHISTORYDETAILS",
                Bundle().apply {
                    putParcelable("detail", transactionItem)
                    putBoolean("isFromKiosHistory", true)
                })
        }
    }


    /**
     * The empty-state button action depends on the tab. On TRANSACTION it leaves this screen and
     * opens page 2 of KIOSPACKS, passing the balance with no decimals: "12500.6" is sent as
     * "12501".
     */
    override fun onRecordButtonClicked() {
        if (mStatus == TRANSACTION) {
            mActivity.navController?.popBackStack()
            DeeplinkHandler.redirectToPage(
                mActivity, "KIOSPACKS", Bundle().apply {
                    putInt("page", 2)
                    putString(
                        "KiosBalance", String.format(
                            "%.0f", mKiosBalance.toDouble()
                        )
                    )
                })
        } else if (mStatus == EARNINGS) {
            // With a filter active, the button reopens the parent's filter dialog; otherwise it
            // asks for the start-selling popup data.
            if (isFilterApplied) {
                (parentFragment as? KiosHistoryFragment)?.showFilterDialog()
            } else {
                // The request is made first and old observers are removed before observing again,
                // so repeated taps do not stack observers. A new observer also gets any value the
                // LiveData already holds.
                mKiosViewModel?.getStartSellingPopup()
                mKiosViewModel?.mStartSellingPopup?.removeObservers(viewLifecycleOwner)
                mKiosViewModel?.mStartSellingPopup?.observe(
                    viewLifecycleOwner,
                    Observer { result ->
                        showStartSellingPopup(result)
                    })
            }

        } else if (mStatus == BALANCE || mStatus == BALANCEID) {
            // Both balance tabs open the top-up page.
            DeeplinkHandler.redirectToPage(
                mActivity, "KIOSTOPUP", null
            )
        }
    }

    override fun onRecordButtonClicked2() {

    }

    /**
     * Builds the start-selling bottom dialog from the fetched data. The "SHOW_SELLTOPUP" flag lets
     * it show only once per stored preference. The flag is set right after showing, before the
     * user answers, and later taps just pop the back stack.
     */
    private fun showStartSellingPopup(data: CommonDialogDisplayData) {
        val dialogObject = CommonDialogObject().apply {
            aRequestId = startSellingRID
            aImage = data.icon
            aTitleGravity = Gravity.START
            aTitle = data.title
            aMessage = data.desc
            aMessageGravity = Gravity.START
            aNote = NoteObject(
                1, iR.drawable.ic_info, "", R.color.black_484848, data.hint.desc,
                com.selvifen.controls.R.color.light_yellow
            )
            PositiveButtonObject().apply {
                aText = data.positiveButtonTitle
            }.also { aPositiveButton = it }
        }
        val isShown = AppPreference.getInstance(mActivity)
            .getBooleanFromStore("SHOW_SELLTOPUP", false)
        if (!isShown) {
            DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
            AppPreference.getInstance(mActivity)
                .addBooleanToStore("SHOW_SELLTOPUP", true)
        } else {
            mActivity.navController?.popBackStack()
        }
    }

    /**
     * Confirming the start-selling dialog leaves this screen. Other request ids are ignored.
     */
    override fun onOK(requestId: Int, extra: Any?) {
        if (requestId == startSellingRID) {
            mActivity.navController?.popBackStack()
        }
    }

    override fun onCancel(requestId: Int, extra: Any?) {

    }

    /**
     * Only stores the filter state. Nothing is redrawn here; updateList and onRecordButtonClicked
     * read these values the next time they run.
     */
    fun setFilterApplied(
        isFilterApplied: Boolean,
        startDate: String,
        endDate: String
    ) {
        this.isFilterApplied = isFilterApplied
        this.startDate = startDate
        this.endDate = endDate
    }
}
