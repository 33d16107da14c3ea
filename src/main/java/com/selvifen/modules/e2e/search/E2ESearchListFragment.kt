/*
 * Shows ticket records from the activity-scoped shared view model in a custom recycler view,
 * filtered by the status passed in the arguments, and narrows that list further with a case-number
 * search. onViewCreated builds the adapter, reads the status and starts the observers. Each
 * emission of shared ticket data is filtered by getFilterData and pushed into the adapter, while
 * the E2E view model supplies the empty-list and no-search-result displays. searchFilterData runs
 * an Android Filter that re-reads the shared data, applies the same status filter plus a
 * caseNumber match, then publishes the items and a bold result count. Tapping an item passes it as
 * a Parcelable to the deeplink handler, and the recycler's no-record button starts a phone call or
 * asks for CALL_PHONE first.
 */
package com.selvifen.modules.e2e.search

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.selvifen.base.BaseFragment
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.modules.e2e.adapter.E2ETicketAdapter
import com.selvifen.modules.e2e.model.Record
import com.selvifen.modules.e2e.viewmodel.E2EViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.SpannableUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentE2ESearchListBinding
import java.util.Locale

/**
 * Receives item taps from the adapter and the no-record button callbacks from the recycler view.
 */
class E2ESearchListFragment : BaseFragment(), OnItemClickListener,
    CustomRecyclerView.NoRecordActionCallBack {

    /**
     * Scoped to the activity, so the ticket list is shared with other fragments of the same
     * activity; this fragment only observes and reads it.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated, so any access before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: E2EViewModel

    lateinit var mBinding: FragmentE2ESearchListBinding

    private var mAdapter: E2ETicketAdapter? = null

    /**
     * Compared by equality against localized string resources in getFilterData and
     * updateSearchCount, so it selects a group only when it matches one of those strings exactly;
     * null or any other text falls through to the catch-all branches.
     */
    private var status: String? = null

    /**
     * Replaced on every shared-data emission; the search filter reads the shared view model
     * directly rather than this field.
     */
    private var mRecords: ArrayList<Record> = ArrayList()

    /**
     * Both handlers are created again in onCreateView each time the view is recreated.
     */
    var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? = null

    var activityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null

    companion object {

        /**
         * Lets onRequestPermissionsResult tell the CALL_PHONE request from onRecordButtonClicked
         * apart from other requests.
         */
        const val CALL_PERMISSION_REQUEST_CODE = 123


        @JvmStatic
        fun newInstance(bundle: Bundle) = E2ESearchListFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root is not attached here; the fragment framework adds
        // it to the container.
        mBinding = FragmentE2ESearchListBinding.inflate(layoutInflater)
        permissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
        activityResultHandler = ActivityResultHandler.registerActivityForResult(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keyed to the activity, so every screen of that activity that asks for E2EViewModel gets
        // the same instance.
        mViewModel = ViewModelProvider(mActivity).get(E2EViewModel::class.java)

        mAdapter = E2ETicketAdapter(mContext)

        // Routes the recycler's no-record button taps to onRecordButtonClicked.
        mBinding.rvSearchItem.setNoRecordActionCallback(this)

        // Null when there is no bundle or no "status" key, which leaves every record unfiltered.
        status = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getString("status")
        } else {
            arguments?.getString("status")
        }

        with(mBinding.rvSearchItem) {
            // The click listener is set before the adapter is attached, so taps work from the
            // first bind.
            mAdapter?.setOnItemClickListener(this@E2ESearchListFragment)
            setAdapter(mAdapter)
        }

        // Runs last because LiveData hands over its stored value once the view lifecycle becomes
        // active, and that first delivery needs the adapter and status already in place.
        handleSuccessResponse()
    }

    private fun handleSuccessResponse() {
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and re-added on the next onViewCreated without stacking; null emissions are
        // ignored.
        mSharedViewModel.mE2ETicketData.observe(viewLifecycleOwner) {
            it?.let { records ->
                mRecords = records
                setDataOnAdapter(records)
            }
        }

        mViewModel.emptyDataObject.observe(viewLifecycleOwner) {
            showEmptyData(it)
        }

        mViewModel.mE2ESearchNoData.observe(viewLifecycleOwner) {
            showSearchNoData(it)
        }
    }

    private fun showSearchNoData(data: CommonNoDataDisplayData) {
        // Replaces the [TICKET_NUMBER] placeholder in the description with a fixed literal before
        // it is shown.
        val desc = data.desc.replace("[TICKET_NUMBER]", "DIG012492000")
        with(mBinding.rvSearchItem) {
            setNoRecordMessages(arrayOf(desc))
            setNoDataImage(data.icon)
        }
    }

    private fun showEmptyData(data: CommonNoDataDisplayData) {
        with(mBinding.rvSearchItem) {
            setNoRecordMessages(arrayOf(data.desc))
            setNoDataImage(data.icon)
        }
    }

    private fun setDataOnAdapter(records: ArrayList<Record>) {
        val list = getFilterData(records)
        // An empty filtered list clears the adapter items and asks the view model to
        // emit the empty-data state, which the observer below renders.
        if (list.isEmpty()) {
            mAdapter?.setItems(ArrayList())
            mAdapter?.notifyDataSetChanged()
            mViewModel.showEmptyData()
        } else {
            // Every branch of getFilterData returns an ArrayList, either a new list or the input
            // itself, so this cast holds.
            mAdapter?.setItems(list as ArrayList<Record>)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The when branches are checked in order, each by equality with a resource string. For
     * example, with the open label as status, a record whose status is "Re-Opened" lowercases to
     * "re-opened", contains "open" and is kept, while "In Progress" is dropped. Records with a
     * null status never enter the three grouped lists. Those branches build new lists, and the
     * rest return the given list itself.
     */
    private fun getFilterData(records: ArrayList<Record>): List<Record> = when (status) {
        mContext.resources.getString(R.string.e2e_new),
        mContext.resources.getString(R.string.e2e_open) -> {
            val newList = ArrayList<Record>()
            for (record in records) {
                // Locale.ROOT keeps lowercasing the same on every device locale, so the substring
                // checks do not change with the user's language.
                val status = record.status?.lowercase(Locale.ROOT)
                if (status?.contains("new") == true || status?.contains("open") == true) {
                    newList.add(record)
                }
            }
            newList
        }

        mContext.resources.getString(R.string.e2e_in_progress),
        mContext.resources.getString(R.string.e2e_inprogress) -> {
            val newList = ArrayList<Record>()
            for (record in records) {
                val status = record.status?.lowercase(Locale.ROOT)
                if (status?.contains("in progress") == true || status?.contains("inprogress") == true) {
                    newList.add(record)
                }
            }
            newList
        }

        mContext.resources.getString(R.string.e2e_completed),
        mContext.resources.getString(R.string.e2e_resolved),
        mContext.resources.getString(R.string.e2e_closed),
        mContext.resources.getString(R.string.e2e_cancelled) -> {
            val newList = ArrayList<Record>()
            for (record in records) {
                val status = record.status?.lowercase(Locale.ROOT)
                if (status?.contains("resolved") == true || status?.contains("closed") == true || status?.contains(
                        "cancelled"
                    ) == true || status?.contains("completed") == true
                ) {
                    newList.add(record)
                }
            }
            newList
        }

        // The "all" label and any unknown status both return the same list instance without
        // copying it.
        mContext.resources.getString(R.string.all) -> {
            records
        }

        else -> {
            records
        }
    }

    override fun onItemClick(view: View, position: Int, item: Any?, type: Int) {
        if (item != null) {
            val bundle = Bundle()
            // The item is cast to Parcelable, so an adapter item of any other type throws
            // ClassCastException here.
            bundle.putParcelable("detail", item as Parcelable?)
            DeeplinkHandler.redirectToPage(
                mActivity,
                "E2EDetail",
                bundle
            )
        }
    }

    /**
     * An android.widget.Filter runs performFiltering on a worker thread and publishResults on the
     * main thread.
     */
    fun searchFilterData(inputString: String) {
        getFilter().filter(inputString)
    }

    private fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Reads the shared LiveData value off the main thread; before the first load that
             * value is null and the count is 0.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filterResults = FilterResults()

                if (constraint.isEmpty()) {
                    // No search query, show the list filtered by the selected status
                    val filterData = mSharedViewModel.mE2ETicketData.value?.let { getFilterData(it) }
                    filterResults.values = filterData
                    filterResults.count = filterData?.size ?: 0
                    return filterResults
                }

                // A non-empty query searches the status-filtered shared ticket data, by
                // case-insensitive substring of caseNumber. Items with a null caseNumber never
                // match.
                val itemList = mSharedViewModel.mE2ETicketData.value?.let { getFilterData(it) }?.filter { item ->
                    item.caseNumber?.lowercase(Locale.ROOT)?.contains(
                        constraint.toString().lowercase(Locale.ROOT)
                    ) == true
                }
                filterResults.values = itemList
                filterResults.count = itemList?.size ?: 0
                return filterResults
            }

            /**
             * Example: the query "0124" matching three case numbers gives count 3, which shows
             * tvShowResult with the count text. A count of 0 hides that view and clears or refills
             * the adapter.
             */
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {

                if (filterResults.count > 0) {
                    mBinding.tvShowResult.visibility = View.VISIBLE
                    updateSearchCount(filterResults.count)
                    with(mAdapter) {
                        // Both paths of performFiltering produce an ArrayList, because
                        // getFilterData returns one and Kotlin's filter builds one, so this cast
                        // holds when count is above 0.
                        this?.setItems(filterResults.values as ArrayList<Record>)
                        this?.notifyDataSetChanged()
                    }
                } else {
                    mBinding.tvShowResult.visibility = View.GONE
                    with(mAdapter) {
                        // The safe cast with an empty fallback covers null values, which occur
                        // when no shared data has loaded yet.
                        this?.setItems((filterResults.values as? ArrayList<Record>) ?: ArrayList())
                        this?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun updateSearchCount(count: Int) {
        // Each status group picks one label, formats it into e2e_search_count and then swaps in
        // the count. For example, count 3 under the in-progress status uses the e2e_inprogress
        // label with "[COUNT]" replaced by "3". An unmatched status changes nothing, so the view
        // keeps its previous text.
        @Suppress("DEPRECATION") when (status) {
            mContext.resources.getString(R.string.e2e_new),
            mContext.resources.getString(R.string.e2e_open) -> {
                val sCount = mContext.resources.getString(
                    R.string.e2e_search_count,
                    mContext.resources.getString(R.string.e2e_new)
                )
                val replaceString = sCount.replace("[COUNT]", count.toString())
                SpannableUtils().setBoldTextSpanStyle(
                    mContext,
                    mBinding.tvShowResult,
                    replaceString,
                    "",
                    R.color.black1
                )
            }

            mContext.resources.getString(R.string.e2e_in_progress),
            mContext.resources.getString(R.string.e2e_inprogress) -> {
                val sCount = mContext.resources.getString(
                    R.string.e2e_search_count,
                    mContext.resources.getString(R.string.e2e_inprogress)
                )
                val replaceString = sCount.replace("[COUNT]", count.toString())
                SpannableUtils().setBoldTextSpanStyle(
                    mContext,
                    mBinding.tvShowResult,
                    replaceString,
                    "",
                    R.color.black1
                )
            }

            mContext.resources.getString(R.string.e2e_completed),
            mContext.resources.getString(R.string.e2e_resolved),
            mContext.resources.getString(R.string.e2e_closed),
            mContext.resources.getString(R.string.e2e_cancelled) -> {
                val sCount = mContext.resources.getString(
                    R.string.e2e_search_count,
                    mContext.resources.getString(R.string.e2e_completed)
                )
                val replaceString = sCount.replace("[COUNT]", count.toString())
                SpannableUtils().setBoldTextSpanStyle(
                    mContext,
                    mBinding.tvShowResult,
                    replaceString,
                    "",
                    R.color.black1
                )
            }

            mContext.resources.getString(R.string.all) -> {
                val sCount = mContext.resources.getString(
                    R.string.e2e_search_count,
                    mContext.resources.getString(R.string.all)
                )
                val replaceString = sCount.replace("[COUNT]", count.toString())
                SpannableUtils().setBoldTextSpanStyle(
                    mContext,
                    mBinding.tvShowResult,
                    replaceString,
                    "",
                    R.color.black1
                )
            }
        }
    }

    override fun onRecordButtonClicked() {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why the
        // CALL_PHONE runtime permission is checked first.
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:185")

        if (ContextCompat.checkSelfPermission(
                mContext, Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startActivity(intent)
        } else {
            // Asked through the activity with the request code above; the call is started only
            // when the permission was already granted at the time of the tap.
            ActivityCompat.requestPermissions(
                mActivity, arrayOf(Manifest.permission.CALL_PHONE), CALL_PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun onRecordButtonClicked2() {
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the CALL_PHONE request started from onRecordButtonClicked is matched here.
        if (requestCode == CALL_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
            }
        }
    }
}
