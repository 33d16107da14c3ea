/*
 * Shows one status-filtered list of transaction history, fetching records from the view model 20
 * at a time and appending each page to the adapter as the recycler view asks for more.
 * onViewCreated starts the shimmer, remembers any response the view model already holds, requests
 * the first page, wires the adapter and recycler callbacks, then observes the success and error
 * LiveData. Both observers skip stale data: the remembered response, and errors whose request id
 * is not mTransactionRId. Item clicks open a payment reminder for pending transactions and a
 * details page otherwise, while empty-state buttons open buying or reloading pages.
 */
package com.selvifen.modules.transactionhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.modules.transactionhistory.adapter.TransactionHistoryAdapter
import com.selvifen.modules.transactionhistory.model.TransactionItem
import com.selvifen.modules.transactionhistory.viewmodel.TransactionHistoryViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentTransactionHistoryListBinding

class TransactionHistoryListFragment : BaseFragment(), OnItemClickListener, CustomRecyclerView.LazyLoadingCallBack,
    CustomRecyclerView.NoRecordActionCallBack {
    lateinit var binding: FragmentTransactionHistoryListBinding
    private val mViewModel by viewModels<TransactionHistoryViewModel>()
    var mAdapter: TransactionHistoryAdapter? = null
    var status: String = ""
    var mStatus: String = ""
    var mState = "transaction_history_page_bima"
    /**
     * Holds the value transactionObject already had when this view was created, so the observer
     * can ignore a LiveData replay of an older response instead of appending it to the new
     * adapter.
     */
    private var mStaleResponse: Any? = null

    companion object {
        @JvmStatic
        fun newInstance(aStatus: String): TransactionHistoryListFragment {
            return TransactionHistoryListFragment().apply {
                arguments = Bundle().apply {
                    putString("status", aStatus)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentTransactionHistoryListBinding.inflate(layoutInflater)
        arguments?.let {
            // A missing argument falls back to an empty string, which is still passed as the
            // status filter.
            mStatus = it.getString("status") ?: ""
        }
        pageName = "transaction history"
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.mUserType)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showShimmerLoading()
        // Must be read before observing, because LiveData hands its current value to a new
        // observer at once; without this snapshot a previous view's last page would look like
        // fresh data.
        mStaleResponse = mViewModel.transactionObject.value
        // Requests the first page at offset 0 with 20 records; the result arrives later through
        // transactionObject.
        mViewModel.getTransactionList(mContext, mStatus, 0, 20)
        mAdapter = TransactionHistoryAdapter(mContext)
        mAdapter?.setOnItemClickListener(this)
        binding.rvHistoryList.apply {
            adapter = mAdapter
        }
        binding.rvHistoryList.setLazyLoadingCallBack(this)
        binding.rvHistoryList.setNoRecordActionCallback(this)

        handleSuccessResponse()
        handleFailedResponse()
    }

    fun handleSuccessResponse() {
        mViewModel.transactionObject.observe(viewLifecycleOwner) { response ->
            if (response === mStaleResponse) return@observe
            hideShimmerLoading()
            if (response.data != null && !response.data.transactions.isNullOrEmpty() && mAdapter != null) {
                mAdapter?.let { mAdapter ->
                    mAdapter.items = (mAdapter.items + response.data.transactions) as ArrayList<TransactionItem>
                    mAdapter.notifyDataSetChanged()
                    // Passes the server's totalRecords to the recycler view.
                    binding.rvHistoryList.setmTotalPageRecords(response.data.totalRecords)
                }
            } else {
                // An empty page after rows are already loaded leaves the list as it is; the empty
                // state appears only when nothing is shown.
                if (mAdapter == null || mAdapter?.items.isNullOrEmpty()) {
                    if (!response.message.isNullOrEmpty()) {
                        showEmptyData(response.message)
                    } else {
                        showEmptyData(resources.getString(R.string.nodatafound))
                    }
                }
            }
        }
    }

    fun handleFailedResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) { apiError ->
            if (apiError.aRequestId == mViewModel.mTransactionRId) {
                hideShimmerLoading()
                showEmptyData(resources.getString(R.string.nodatafound))
            }
        }
    }


    fun showShimmerLoading() {
        binding.shimmerView.apply {
            startShimmer()
            visibility = View.VISIBLE
        }
        binding.rvHistoryList.visibility = View.GONE
    }

    fun hideShimmerLoading() {
        binding.shimmerView.apply {
            stopShimmer()
            visibility = View.GONE
        }
        binding.rvHistoryList.visibility = View.VISIBLE
    }

    private fun showEmptyData(message: String) {
        binding.rvHistoryList.apply {
            setNoRecordMessages(
                arrayOf(
                    mActivity.getString(R.string.yhnth),
                    mActivity.getString(R.string.tuyboedpoofy)
                )
            )
            setNoRecordImage(R.drawable.ic_no_data_found)
            setNoRecordButton(mActivity.getString(R.string.buypackages))
            // The second empty-state button is added only for prepaid users, matched
            // case-insensitively.
            if (mActivity.mUserType.equals("prepaid", ignoreCase = true)) {
                setNoRecordButton2(mActivity.getString(R.string.reloadbalance))
            }
        }
    }

    //    Click item
    override fun onItemClick(view: View, pos: Int, obj: Any?, id: Int) {
        if (obj is TransactionItem) {
            // Case-insensitive match; pending items pass only tId, while all others pass the whole
            // item as a parcelable.
            if (obj.status.equals("PENDING", true)) {
                val bundle = Bundle()
                bundle.putString("transactionId", obj.tId)
                DeeplinkHandler.redirectToPage(
                    mActivity,
                    "PAYMENTREMAINDER", bundle
                )
            } else {
                val bundle = Bundle()
                bundle.putParcelable("detail", obj)
                DeeplinkHandler.redirectToPage(
                    mActivity,
                    "TRANSACTIONHISTORYDETAILS", bundle
                )
            }
            // The click event is logged only when this fragment is hosted inside
            // TransactionHistoryFragment.
            if (parentFragment is TransactionHistoryFragment) {
                (parentFragment as TransactionHistoryFragment).logEventClick()
            }
        }
    }


    // Lazy Loading
    override fun lazyLoading(aOffset: Int) {
        mAdapter?.let {
            // Offset comes from the adapter's itemCount rather than aOffset, so the next request
            // starts after the loaded rows: with 40 items it asks for offset 40, size 20.
            mViewModel.getTransactionList(mContext, mStatus, it.itemCount, 20)
        }
    }

    override fun onRecordButtonClicked() {
        DeeplinkHandler.redirectToPage(mActivity, "BUY", null)
    }

    override fun onRecordButtonClicked2() {
        DeeplinkHandler.redirectToPage(mActivity, "RELOADBALANCE", null)
    }
}
