/*
 * Shows a list of previous records passed in through the fragment arguments, or an empty-state
 * message and image from the view model when none were passed. onViewCreated reads the
 * "previousData" list and either binds it to a new adapter on the recycler view or asks the view
 * model for empty data. It then subscribes to the view model's LiveData. Tapping a row sends the
 * record to the deeplink handler to open a detail page.
 */
package com.selvifen.modules.e2e

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.modules.e2e.adapter.E2ETicketAdapter
import com.selvifen.modules.e2e.model.Record
import com.selvifen.modules.e2e.viewmodel.E2EViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.FragmentPreviousBinding

class PreviousFragment : BaseFragment(), OnItemClickListener {

    private val mViewModel: E2EViewModel by viewModels()
    lateinit var mBinding: FragmentPreviousBinding
    lateinit var mAdapter: E2ETicketAdapter

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = PreviousFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = FragmentPreviousBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // From API 33 (TIRAMISU) the typed getParcelableArrayList overload is used, and older
        // levels use the untyped one. Either gives null when there are no arguments or no
        // "previousData" key.
        val prev = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList("previousData", Record::class.java)
        } else {
            arguments?.getParcelableArrayList("previousData")
        }
        if (prev != null) {
            setAdapter(prev)
        } else {
            // The observer is attached just below in handleSuccessAPIResponse. LiveData gives a
            // newly active observer its latest value, so an empty state set here can still reach
            // showEmptyData.
            mViewModel.showEmptyData()
        }

        handleSuccessAPIResponse()
        handleFailedAPIResponse()

    }

    private fun handleFailedAPIResponse() {

        mViewModel.apiError.observe(viewLifecycleOwner) {

        }

        mViewModel.apiSession.observe(viewLifecycleOwner) {

        }
    }

    private fun handleSuccessAPIResponse() {
        mViewModel.emptyDataObject.observe(viewLifecycleOwner) {
            showEmptyData(it)
        }
    }

    private fun showEmptyData(data: CommonNoDataDisplayData) {
        mBinding.rvPrevious.run {
            setNoRecordMessages(arrayOf(data.desc))
            setNoDataImage(data.icon)
        }
    }


    private fun setAdapter(prev: ArrayList<Record>) {
        // Any exception while building or attaching the adapter is only logged. The list is then
        // left without an adapter, and mAdapter may stay uninitialised.
        try {
            val recyclerView = mBinding.rvPrevious

            E2ETicketAdapter(mContext).apply {
                setItems(prev)
                setOnItemClickListener(this@PreviousFragment)
            }.also {
                mAdapter = it
                it.notifyDataSetChanged()
                recyclerView.setAdapter(it)
            }

        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }

    }


    override fun onItemClick(view: View, position: Int, item: Any?, action: Int) {
        item?.let {
            // A non-Record item throws ClassCastException here. The record is put in the bundle
            // under "detail" for the "E2EDetail" page.
            it as Record
            val data = Bundle()
            data.putParcelable("detail", item as Parcelable)
            DeeplinkHandler.redirectToPage(mActivity, "E2EDetail", data)
        }
    }
}
