/*
 * Shows a list of Record items that the caller passes in the fragment arguments under
 * "recentData", or, when that list is missing, an empty-state message and icon supplied by
 * E2EViewModel. newInstance must set the arguments before the view is built, and onCreateView must
 * inflate mBinding before onViewCreated reads it. Tapping a row sends the chosen Record, as a
 * Parcelable under "detail", to DeeplinkHandler for the "E2EDetail" page.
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
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.modules.e2e.adapter.E2ETicketAdapter
import com.selvifen.modules.e2e.model.Record
import com.selvifen.modules.e2e.viewmodel.E2EViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.databinding.FragmentRecentBinding

/**
 * A simple [Fragment] subclass.
 * Use the [RecentFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RecentFragment : BaseFragment(), OnItemClickListener {
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes along with the
     * fragment.
     */
    private val mViewModel: E2EViewModel by viewModels()
    lateinit var mBinding: FragmentRecentBinding
    lateinit var mAdapter: E2ETicketAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = FragmentRecentBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The typed getParcelableArrayList overload exists from API 33; older versions use the
        // untyped call. The result is null when there are no arguments or no "recentData" key.
        val list: ArrayList<Record>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelableArrayList(
            "recentData", Record::class.java
        ) else
            arguments?.getParcelableArrayList("recentData")
        // A non-null but empty list still goes to the adapter; only a missing list asks the view
        // model for empty-state data.
        if (list != null) {
            setAdapter(list)
        } else {
            mViewModel.showEmptyData()
        }
        // Observers are tied to viewLifecycleOwner, so they stop with the view, and LiveData still
        // delivers a value set before observing once they become active.
        successAPIResponse()
        failedAPIResponse()
    }

    private fun failedAPIResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
        }
        mViewModel.apiSession.observe(viewLifecycleOwner) {
        }
    }

    private fun successAPIResponse() {
        mViewModel.emptyDataObject.observe(viewLifecycleOwner) { resonse ->
            showEmptyData(resonse)
        }

    }

    private fun showEmptyData(resonse: CommonNoDataDisplayData) {
        mBinding.rvRecent.apply {
            // Only the single description is passed, wrapped in a one-element array.
            setNoRecordMessages(arrayOf(resonse.desc))
            setNoDataImage(resonse.icon)
        }
    }

    private fun setAdapter(it: ArrayList<Record>) {
        mBinding.rvRecent.apply {
            // A new adapter is built on each call; inside apply, the adapter assignment below
            // targets rvRecent.
            mAdapter = E2ETicketAdapter(mContext)
            mAdapter.setItems(it)
            mAdapter.setOnItemClickListener(this@RecentFragment)
            mAdapter.notifyDataSetChanged()
            adapter = mAdapter
        }
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment RecentFragment.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle) =
            RecentFragment().apply {
                // The bundle should carry an ArrayList of Record under "recentData".
                this.arguments = bundle
            }
    }

    override fun onItemClick(view: View, position: Int, item: Any?, viewType: Int) {
        if (item != null) {
            // A non-null item that is not a Record throws ClassCastException here; null items are
            // ignored.
            val recent: Record = item as Record
            val bundle = Bundle().apply {
                putParcelable("detail", item as Parcelable)
            }
            DeeplinkHandler.redirectToPage(mActivity, "E2EDetail", bundle)
        }
    }
}
