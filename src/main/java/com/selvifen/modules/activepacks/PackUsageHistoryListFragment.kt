/*
 * Shows one status's pack usage history as a list. newInstance stores the status in the arguments,
 * onCreate reads it back, and onViewCreated asks the parent fragment for that status's history and
 * binds it to the adapter. A screen-view analytics event is logged each time the view is inflated.
 */
package com.selvifen.modules.activepacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.modules.activepacks.adapter.UsageHistoryListAdapter
import com.selvifen.modules.activepacks.model.History
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPackUsageHistoryListBinding

class PackUsageHistoryListFragment : BaseFragment() {
    lateinit var mBinding: FragmentPackUsageHistoryListBinding
    lateinit var mAdapter: UsageHistoryListAdapter
    lateinit var userActivePacksFragment: BaseFragment
    var mStatus = ""
    val mState = "package_history_bima"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no "status" key, the status becomes an empty string.
        mStatus = arguments?.getString("status") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPackUsageHistoryListBinding.inflate(layoutInflater)
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.mUserType)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        mAdapter = UsageHistoryListAdapter(mContext)
        parentFragment?.let {
            // The cast throws if the parent fragment is not a BaseFragment.
            userActivePacksFragment = it as BaseFragment
            // A null history list leaves the RecyclerView without an adapter and shows no
            // empty-state message.
            it.getHistoryList(mStatus)?.let { mutableList ->
                mAdapter.setItems(mutableList as ArrayList<History>)
                mBinding.rvList.adapter = mAdapter
                // An empty list still attaches the adapter but also shows the no-data message and
                // image.
                if (mutableList.isNullOrEmpty()&& mutableList.isEmpty()) {
                    showEmptyData(mContext.resources.getString(R.string.yhnuh))
                }
            }
        } ?: run {
            // With no parent fragment at all, the empty-state image is shown with a blank message.
            showEmptyData("")
        }
    }

    private fun showEmptyData(message: String) {
        mBinding.rvList.setNoRecordMessages(arrayOf(message, ""))
        mBinding.rvList.setNoRecordImage(R.drawable.ic_no_data_found)
    }

    companion object {
        /**
         * Always create the fragment through this method so that onCreate finds the "status"
         * argument.
         */
        fun newInstance(aStatus: String) = PackUsageHistoryListFragment().apply {
            arguments = Bundle().apply {
                putString("status", aStatus)
            }
        }
    }
}
