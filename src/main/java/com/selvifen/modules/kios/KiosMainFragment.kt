/*
 * Builds the kios home screen: a balance card, a grid of promotional banners and a list of today's
 * transactions, each showing a shimmer until its data arrives. onViewCreated starts all the
 * requests, then registers observers. handleSuccess fills the views from the view models'
 * LiveData, and handleFailure routes errors by request id. Clicks go through DeeplinkHandler, and
 * most pass the stored balance rounded to a whole number. A "kiosType" argument triggers a single
 * redirect to the package pages once the first balance arrives.
 */
package com.selvifen.modules.kios

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.kios.adapter.BannerListAdapter
import com.selvifen.modules.kios.adapter.KiosHistoryAdapter
import com.selvifen.modules.kios.model.TransactionHistory
import com.selvifen.modules.kios.viewmodel.KiosViewModel
import com.selvifen.modules.transactionhistory.model.ActionButton
import com.selvifen.modules.transactionhistory.model.TransactionItem
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentKiosMainBinding
import com.ixranix.dynamicstrings.AppStrings

/**
 * Acts as the click listener for both adapters, for plain views and for the balance card, and as
 * the callback for the error dialog, whose onOK and onCancel do nothing.
 */
class KiosMainFragment : BaseFragment(), OnItemClickListener, View.OnClickListener,
    IDialogCallbacks {
    lateinit var mBinding: FragmentKiosMainBinding
    /**
     * Both view models are scoped to the host activity, so their LiveData and request ids outlive
     * this fragment's view and are shared with other fragments in the same activity.
     */
    val mViewModel: KiosViewModel by activityViewModels()
    val sharedViewModel: SharedViewModel by activityViewModels()

    private var mHistoryAdapter: KiosHistoryAdapter? = null
    /**
     * Comes from the "kiosType" argument and is read by the first balance emission, which resets
     * it to "" so the redirect runs only once.
     */
    private var mKiosType: String? = null
    /**
     * Latest balance amount as received; empty means none yet, and every forwarding site then
     * sends "0".
     */
    var mKiosBalance: String = ""

    /**
     * Codes matched against TransactionHistory.transtype in onItemClick; the history filter also
     * compares against the literal "2", the same value as EARNINGS.
     */
    private val BALANCE = "0"   //For Reload/Topup
    private val TRANSACTION = "1"   //For Package/Data
    private val EARNINGS = "2"  //For Sales Received

    private val mState = "kios"

    companion object {
        @JvmStatic
        fun newInstance() = KiosMainFragment().apply { arguments = Bundle() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(mContext, mState,mActivity.mUserType)
        arguments?.apply {
            // A missing key yields "", which the balance observer treats the same as having no
            // redirect to do.
            mKiosType = getString("kiosType", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentKiosMainBinding.inflate(layoutInflater)
        // The safe call means the header is not configured when no listener is attached.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE, R.drawable.ic_arrow_left,
            resources.getString(R.string.kios_my_im3), R.drawable.ic_help, "", true
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The requests are issued before the observers are registered further down; LiveData hands
        // its latest value to an observer when it registers, so a result that arrives first is not
        // lost.
        sharedViewModel.getKios(mContext)
        mViewModel.getKiosHeaderData()

        showBannerShimmer()
        showHistoryShimmer()
        mViewModel.getBanners(mContext)

        val dateObj = DateUtils()
        // Start and end dates are both today's date in DATE_FORMAT_3, so only today's transactions
        // are requested.
        mViewModel.getKiosHistoryList(
            mContext, dateObj.getTodayDateString(
                DateUtils.DATE_FORMAT_3, true
            ).toString(), DateUtils().getTodayDateString(DateUtils.DATE_FORMAT_3, true).toString()
        )

        // initView must run before handleSuccess so that mHistoryAdapter exists by the time the
        // history observer delivers a list.
        initView()
        handleSuccess()
        handleFailure()
    }

    private fun showBannerShimmer() {
        mBinding.shimmerBanners.apply {
            startShimmer()
            visibility = View.VISIBLE
        }
    }

    private fun hideBannerShimmer() {
        mBinding.shimmerBanners.apply {
            stopShimmer()
            visibility = View.GONE
        }
    }

    private fun showHistoryShimmer() {
        mBinding.historyShimmer.apply {
            startShimmer()
            visibility = View.VISIBLE
        }
    }

    private fun hideHistoryShimmer() {
        mBinding.historyShimmer.apply {
            stopShimmer()
            visibility = View.GONE
        }
    }

    private fun initView() {
        mBinding.kiosBalance.apply {
            setTitle(mActivity.resources.getString(R.string.kmb))
            setOnclickListener(this@KiosMainFragment)
            showTopUpButton(true)
        }

        mBinding.rvHistory.apply {
            val historyAdapter = KiosHistoryAdapter(mContext, "").apply {
                setOnItemClickListener(this@KiosMainFragment)
            }
            mHistoryAdapter = historyAdapter

            adapter = historyAdapter
        }

        mBinding.tvSeeAll.setOnClickListener(this)
        mBinding.tvReloadBanner.setOnClickListener(this)
    }

    /**
     * Errors are matched by request id. A balance failure clears the balance card, a banner
     * failure reveals the llError row, whose tvReloadBanner retries, and a history failure shows
     * the server text as the empty-list message.
     */
    private fun handleFailure() {
        sharedViewModel.apiError.observe(viewLifecycleOwner) {
            if (it.aRequestId == sharedViewModel.mKiosAPIRId) {
                mBinding.kiosBalance.setKiosBalanceData(null)
            }
        }

        mViewModel.apiError.observe(viewLifecycleOwner) {
            when (it.aRequestId) {
                mViewModel.mBannersRId -> {
                    hideBannerShimmer()
                    mBinding.llError.visibility = View.VISIBLE
                }

                mViewModel.mHistoryRId -> {
                    hideHistoryShimmer()
                    mBinding.rvHistory.apply {
                        showEmptyData(it.statusDesc)
                    }
                }
            }

            // Runs for every error from mViewModel, including ones matching neither request id;
            // balance errors from sharedViewModel show no dialog.
            showErrorMessage(it.statusDesc)
        }
    }

    private fun showEmptyData(statusDesc: String) {
        mBinding.rvHistory.apply {
            setNoRecordMessages(arrayOf(statusDesc))
            setNoRecordImage(R.drawable.ic_no_data_found)
        }
    }

    fun showErrorMessage(string: String) {
        val params = CommonDialogObject().apply {
            // The dialog uses request id -1, and because onOK and onCancel are empty, dismissing
            // it only closes it.
            aRequestId = -1
            aImage = R.drawable.ic_failed
            aMessage = string
            aPositiveButton = PositiveButtonObject().apply {
                aText = AppStrings.getInstance().getString(mContext, "ok", R.string.ok)
            }
        }

        DialogUtils.showBottomMessageDialog(mActivity, params, this, null)
    }

    private fun handleSuccess() {
        mViewModel.mKiosHeaderData.observe(viewLifecycleOwner) {
            // An icon value of "ignore", in any letter case, leaves the whole header untouched,
            // texts included.
            if (it.icon.equals("ignore", true)) return@observe
            mBinding.tvStartMaking.text = it.title
            mBinding.tvExtraIncome.text = it.desc

            AppImageUtils().loadImageResource(mContext, mBinding.ivImage, it.icon, null)
            val layoutParams = mBinding.ivImage.layoutParams
            // Image size comes from viewport units (139 by 88) and is written directly into the
            // existing layout params.
            val width = JavaUtils().getSizeByViewport(139, mContext)
            val height = JavaUtils().getSizeByViewport(88, mContext)
            layoutParams.width = width
            layoutParams.height = height
        }

        sharedViewModel.mKiosObject.observe(viewLifecycleOwner) {
            it?.data?.let { kiosBalanceData ->
                mBinding.kiosBalance.setKiosBalanceData(kiosBalanceData)

                kiosBalanceData.amount?.let { balanceAmount -> mKiosBalance = balanceAmount }

                // "sellPulsa", in any case, opens page 1 and any other non-empty value opens page
                // 2. The balance is formatted with "%.0f", so "12500.4" becomes "12500" and an
                // empty balance becomes "0".
                if (!mKiosType.isNullOrEmpty()) {
                    Bundle().apply {
                        if (mKiosType.equals("sellPulsa", true)) putInt("page", 1)
                        else putInt("page", 2)
                        putString("KiosBalance", String.format("%.0f",
                            if (mKiosBalance.isNotEmpty()) mKiosBalance.toDouble() else  0.0))
                        DeeplinkHandler.redirectToPage(mActivity, "KIOSPACKS", this)
                    }
                    // Cleared so later balance emissions, such as those after refreshKios, do not
                    // redirect again.
                    mKiosType = ""
                }
            }
        }

        mViewModel.mBannersLiveData.observe(viewLifecycleOwner) { bannersData ->
            hideBannerShimmer()
            // A null or empty banner list only hides the shimmer; rvBanners keeps whatever
            // visibility it already had.
            bannersData?.bannerInfo?.let { bannerList ->
                if (bannerList.isNotEmpty()) {
                    val adapter = BannerListAdapter(mContext).apply {
                        mWidth = JavaUtils().getSizeByViewport(160, mContext)
                        mHeight = JavaUtils().getSizeByViewport(152, mContext)
                        setItems(bannerList as ArrayList<BannerInfo>)
                        setOnItemClickListener(this@KiosMainFragment)
                    }

                    mBinding.rvBanners.apply {
                        // The span layout depends on the count; see getGridLayoutManager.
                        layoutManager = getGridLayoutManager(bannerList.size)
                        this.adapter = adapter
                        visibility = View.VISIBLE
                    }


                }
            }
        }

        mViewModel.mHistoryLiveData.observe(viewLifecycleOwner) {history ->
            hideHistoryShimmer()
            history?.let { historyList ->
                if(historyList.isEmpty()){
                    val _statusDesc = mContext.resources.getString(R.string.no_transaction_history_yet)
                    showEmptyData(_statusDesc)
                }
                val _transactionHistoryList = ArrayList<TransactionHistory>()
                for (i in historyList.indices){
                    val _transactions = historyList[i].transactions
                    for (j in _transactions.indices){
                        val _earningamount = _transactions[j].earningamount
                        // Drops only earnings entries (transtype "2") whose earningamount is
                        // non-null and starts with "0". For example, type "2" with "0" is dropped,
                        // type "2" with "5000" is kept, and type "1" with "0" is kept.
                        if ((_transactions[j].transtype != "2" || _earningamount == null || !_earningamount.startsWith("0")) ){
                            _transactionHistoryList.add(_transactions[j])
                        }
                    }
                }

                TraceUtils.logE("KIOS_FULL_HISTORY______+++++++__________", "$_transactionHistoryList" + "SIZE======" + _transactionHistoryList.size)
                // Rows reach the adapter only after deduplication by type, so the list shows at
                // most one transaction per distinct type.
                mHistoryAdapter?.mItems = removeDuplicateItem(_transactionHistoryList)
                mHistoryAdapter?.notifyDataSetChanged()
            } ?: run {
                hideHistoryShimmer()
                val _statusDesc = mContext.resources.getString(R.string.no_transaction_history_yet)
                showEmptyData(_statusDesc)
            }
        }
    }

    /**
     * Two columns. With an even itemCount every item spans 1 column, giving two per row. With an
     * odd count every item spans 2 columns, so four banners make two rows of two and three banners
     * make three full-width rows.
     */
    private fun getGridLayoutManager(itemCount: Int): RecyclerView.LayoutManager =
        GridLayoutManager(context, 2, RecyclerView.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (itemCount % 2 == 0) 1
                    else 2
                }
            }
        }

    /**
     * Handles clicks from both adapters, told apart by the clicked view id: sellItem comes from
     * banners and clKios from history rows.
     */
    override fun onItemClick(view: View, position: Int, data: Any?, holder: Int) {

        when (view.id) {
            R.id.sellItem -> {
                // Banner position 0 opens page 1 of KIOSPACKS and every other position opens page
                // 2, which mirrors the kiosType redirect.
                if (position == 0) {
                    Bundle().apply {
                        putInt("page", 1)
                        putString("KiosBalance", String.format("%.0f",
                            if (mKiosBalance.isNotEmpty()) mKiosBalance.toDouble() else  0.0))
                        DeeplinkHandler.redirectToPage(mActivity, "KIOSPACKS", this)
                    }
                } else {
                    Bundle().apply {
                        putInt("page", 2)
                        putString("KiosBalance", String.format("%.0f",
                            if (mKiosBalance.isNotEmpty()) mKiosBalance.toDouble() else  0.0))
                        DeeplinkHandler.redirectToPage(mActivity, "KIOSPACKS", this)
                    }
                }
            }

            R.id.clKios -> {
                if (data != null && data is TransactionHistory) {
                    val actionButton = ActionButton(mContext.resources.getString(R.string.retry1), "KIOS_MAIN")
                    val _productId = data.tid.toString()
                    val _transType = data.transtype
                    var type = ""
                    // Maps the transtype code to a detail-page type; a code other than "0", "1" or
                    // "2" leaves type empty.
                    if (_transType == TRANSACTION) type = "KIOSPACKAGES" else if (_transType == BALANCE) type = "KIOSTOPUP" else if (_transType == EARNINGS) type = "KIOSPULSA"
                    val _productName = data.productname.toString()
                    val _mobile = data.toomsisdn.toString()
                    // The status is compared in upper case: INPROGRESS shows as PENDING, COMPLETED
                    // as SUCCESS, and anything else passes through unchanged.
                    val _txnMessage = when (data.status.uppercase()) {
                        "INPROGRESS" -> "PENDING"
                        "COMPLETED" -> "SUCCESS"
                        "FAILED" -> "FAILED"
                        else -> data.status
                    }.toString()
                    val _discountPrice = AppUtils.getAmountWithConversion(data.discount.toString(), mContext)
                    val _price = AppUtils.getAmountWithConversion(data.amount.toString(), mContext)
                    val _earning = AppUtils.getAmountWithConversion(data.earningamount.toString(), mContext)
                    // The type is compared in lower case, and a null type falls to the else
                    // branch, which shows the data package label.
                    val _productType = when (data.type?.lowercase()) {
                        "purchase data package" -> mContext.getString(R.string._package)
                        "indosat reload" -> mContext.getString(R.string.balance)
                        else -> mContext.resources.getString(R.string.data_package)
                    }
                    // Reparses the transaction date from DATE_FORMAT_7 into DATE_FORMAT_28 for
                    // display on the detail page.
                    val _date=DateUtils().getParsedDate(data.transdate.toString(), DateUtils.DATE_FORMAT_7, DateUtils.DATE_FORMAT_28)
                    val item = TransactionItem(
                        _productId,
                        _productName,
                        discountedPrice = _discountPrice,
                        bundlingType = _txnMessage,
                        transType = type,
                        date = _date,
                        topupAmount = _price,
                        topupType = _productType,
                        topupToNumber = _mobile,
                        transEarn = _earning,
                        actionButton = if (data.status.uppercase().equals("FAILED", true)) actionButton else null
                    )
                    val bundle = Bundle().apply {
                        putParcelable("detail", item)
                        putBoolean("isFromKiosHistory", true)
                    }
                    DeeplinkHandler.redirectToPage(mActivity, "TRANSACTIONHISTORYDETAILS", bundle)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvTopup -> {
                DeeplinkHandler.redirectToPage(mActivity, "KIOSTOPUP", null)
            }

            R.id.tvReloadBanner -> {
                // Banner retry restores the shimmer, hides the error row and re-requests; the
                // outcome comes back through the banner LiveData or apiError observers.
                showBannerShimmer()
                mBinding.llError.visibility = View.GONE
                mViewModel.getBanners(mContext)
            }

            R.id.tvReload -> {
                // The refreshed balance comes back through the mKiosObject observer, which updates
                // mKiosBalance.
                sharedViewModel.refreshKios(mContext)
            }

            R.id.tvSeeAll -> {
                val bundle = Bundle()
                bundle.putString("KiosBalance", String.format("%.0f",
                    if(mKiosBalance.isNotEmpty()) mKiosBalance.toDouble() else 0.0))
                DeeplinkHandler.redirectToPage(mActivity, "P2PTRANSACTION",bundle)
            }
        }
    }

    override fun onEndIconClick() {
        // Does nothing when the web links or their kioshelp entry are null.
        sharedViewModel.mWebLinks?.apply {
            kioshelp?.let { helpLink ->
                mActivity.openInAppBrowser(mContext.getString(R.string.help), helpLink)
            }
        }
    }

    override fun onOK(requestCode: Int, data: Any?) {}
    override fun onCancel(requestCode: Int, data: Any?) {}

    /**
     * HashSet.add returns false for a type already seen, so the filter keeps the first item of
     * each type in list order, a single null type included; for example, types A, B, A, null, null
     * give A, B, null.
     */
    private fun removeDuplicateItem(list: ArrayList<TransactionHistory>): ArrayList<TransactionHistory> {
        val uniqueSet = HashSet<String?>()
        return ArrayList(list.filter { uniqueSet.add(it.type) })
    }
}
