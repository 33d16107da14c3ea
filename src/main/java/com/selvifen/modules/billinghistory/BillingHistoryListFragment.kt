/*
 * Shows the invoices of one billing status in a list. The status comes from the "status" argument
 * that newInstance stores. The invoice data and the opening of an invoice's details both belong to
 * the parent BillingHistoryFragment: this page asks the parent for the invoices of its status and
 * hands clicked invoices back to it. When there are no invoices, or there is no parent, the list
 * shows its no-record message and image instead of rows.
 */
package com.selvifen.modules.billinghistory

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.modules.billinghistory.adapter.BillingHistoryAdapter
import com.selvifen.modules.billinghistory.model.InvoicesList
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentBillingHistoryListBinding

class BillingHistoryListFragment : BaseFragment(), OnItemClickListener {
    /**
     * This is the invoice status that this page lists. It is read from the arguments and passed to
     * the parent to pick the invoices, and it falls back to an empty string when the argument is
     * absent.
     */
    private var mStatus: String = ""
    private var mState = "bill_history_list_bima"
    private lateinit var binding: FragmentBillingHistoryListBinding
    private var mAdapter: BillingHistoryAdapter? = null
    /**
     * This stays null only when the page has no parent fragment, and in that case item clicks do
     * nothing.
     */
    private var billingHistoryFragment: BillingHistoryFragment? = null


    companion object {
        @JvmStatic
        fun newInstance(aStatus: String) =
            BillingHistoryListFragment().apply {
                // The status is kept in the arguments so that the framework restores it when the
                // fragment is recreated.
                val bundle = Bundle()
                bundle.putString("status", aStatus)
                arguments = bundle
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mStatus = it.getString("status") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentBillingHistoryListBinding.inflate(layoutInflater)
        arguments?.let {
            mStatus = it.getString("status") ?: ""
        }

        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.mUserType)
        // Inflate the layout for this fragment
        return binding.root

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            mStatus = it.getString("status") ?: ""
        }
        binding.rvBillingList.apply {
            // The fragment itself receives row clicks so it can forward invoices to the parent.
            mAdapter = BillingHistoryAdapter(mContext).apply {
                setOnItemClickListener(this@BillingHistoryListFragment)

            }
            adapter = mAdapter

        }
        parentFragment?.let {
            // This cast throws if the parent is any other fragment type, so this page must be
            // hosted inside a BillingHistoryFragment.
            billingHistoryFragment = it as BillingHistoryFragment

        }?.let {
            // The previous block ends in an assignment, so it yields Unit, not null, and this
            // block runs whenever a parent exists.
            val invoiceList = billingHistoryFragment?.getInvoiceList(mStatus)

            // A null list and an empty list both fall through to the no-record message.
            if (invoiceList?.isNotEmpty() == true) {
                mAdapter?.setItems(invoiceList as ArrayList<InvoicesList>)
                mAdapter?.notifyDataSetChanged()
            } else {
                val errorMsg : String = mContext.resources.getString(R.string.yhnuh)
                showEmptyData(errorMsg)
            }
        } ?: run {
            // This is reached only when the page has no parent fragment.
            val errorMsg : String = mContext.resources.getString(R.string.yhnuh)
            showEmptyData(errorMsg)
        }

    }

    private fun showEmptyData(errorMsg: String) {
        binding.rvBillingList.setNoRecordMessages(arrayOf(errorMsg))
        binding.rvBillingList.setNoRecordImage(R.drawable.ic_no_data_found)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onItemClick(
        parentView: View,
        position: Int,
        item: Any?,
        adapterId: Int
    ) {

        // Only invoice items act on a click, and any other item type is ignored.
        when (item) {

            is InvoicesList -> {
                billingHistoryFragment?.redirectToDetailsPage(item)
            }

        }

    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

}
