/*
 * Shows one tab's search content results in a list, or an empty-state message with tappable
 * popular keywords when there are no results. newInstance sets the tab name, results and parent
 * fragment directly on fields. onViewCreated then either fills the adapter or builds the empty
 * state. Tapping a result opens it through DeeplinkHandler. Tapping a keyword passes its text to
 * the view model given by setParentViewModel, and to the parent when that parent is a
 * SearchFragment.
 */
package com.selvifen.modules.search.childfragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels

import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.datamodels.SearchPopularObject
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.search.SearchFragment
import com.selvifen.modules.search.adapter.SearchResultContentAdapter
import com.selvifen.modules.search.model.ContentPack
import com.selvifen.modules.search.viewmodel.SearchViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentSearchListResultBinding

class SubSearchContentResultListFragmnet : BaseFragment(), OnItemClickListener {

    val TAG = "Search Result List"
    lateinit var mBinding: FragmentSearchListResultBinding

    var mViewModel: SearchViewModel? = null
    var parent: BaseFragment? = null
    var list: List<ContentPack>? = null
    lateinit var mSearchResultAdapter: SearchResultContentAdapter
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    var recentPopularSearchList = ArrayList<String>()
    var tabName: String? = ""
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When an arguments bundle exists, this replaces the tabName set by newInstance, and a
        // missing key yields "".
        arguments?.let {
            tabName = it.getString("tabName", "")
            TraceUtils.logE(TAG, "xxxxx ${TAG} tabName: onCreate $tabName")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSearchListResultBinding.inflate(layoutInflater)
        TraceUtils.logE(TAG, "${TAG} Res List: tabName: $tabName, size: ${list?.size}")
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isNullOrEmpty treats a null list and a zero-size list the same, so both lead to the
        // empty state.
        if (!list.isNullOrEmpty()) populateList()
        else showEmptyData()
    }

    override fun onItemClick(view: View, position: Int, dataObj: Any?, actionCode: Int) {
        // The item is looked up by position in the adapter's items, not taken from dataObj.
        // mSearchResultAdapter is lateinit and assigned only in populateList, so this path needs
        // populateList to have run.
        DeeplinkHandler.redirectToPage(mActivity, mSearchResultAdapter.items[position])
    }

    private fun showEmptyData() {
        mBinding.tabBottomLine.visible()
        val rvList = mBinding.rvList
        rvList.setNoRecordMessages(
            arrayOf(
                getString(R.string.cfwylf),
                getString(R.string.mtudk)
            )
        )
        rvList.setNoRecordImage(R.drawable.ic_no_data_found)

        // Keywords appear only in the empty state, never beside real results.
        populateRecentSearchResults()
    }

    fun populateList() {
        val rvList = mBinding.rvList
        mSearchResultAdapter = SearchResultContentAdapter()
        // The cast succeeds only when the list given to newInstance is a java.util.ArrayList at
        // runtime.
        mSearchResultAdapter.items = list as java.util.ArrayList<ContentPack?>

        mSearchResultAdapter.onItemClickListener = this
        rvList.setAdapter(mSearchResultAdapter)
    }

    /**
     * A null list reports "0"; a list of three items reports "3".
     */
    val count: String
        get() = if (list == null) "0" else list!!.size.toString()

    fun setParentViewModel(viewModel: SearchViewModel) {
        this.mViewModel = viewModel
    }

    private fun populateRecentSearchResults() {
        mBinding.llLocalRecentSearchParent.visibility = View.VISIBLE
        // When this setting is null, the keyword container is shown but stays empty.
        val keywordObj = mSharedViewModel.availableSettingsObject?.POPULAR_SEARCH_KEYWORDS_BIMA
        if (keywordObj != null) {
            val obj =
                Gson().fromJson(keywordObj, SearchPopularObject::class.java)
            // Only the lifestyle keywords from the parsed object are used.
            if (obj != null && obj.lifestyle != null) {

                this.recentPopularSearchList = obj.lifestyle as ArrayList<String>
                loadLocalSearchKeywords()
            }
        }


    }

    fun loadLocalSearchKeywords() {
        // Old rows are cleared first, so calling this again does not duplicate keywords.
        mBinding.llLocalRecentSearch.removeAllViews()
        // activity!! throws if the fragment is not attached to an activity.
        val inflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        loadList(recentPopularSearchList, inflater)
    }

    private fun loadList(
        recentAndPopularSearchList: ArrayList<String>,
        inflater: LayoutInflater,
    ) {
        // One inflated row is added per keyword, in list order.
        for (i in recentAndPopularSearchList.indices) {
            val layout =
                inflater.inflate(R.layout.item_local_history_search, null)
            val tvRecent = layout.findViewById<TextView>(R.id.tvKeyword)
            tvRecent.text = recentAndPopularSearchList[i]
            layout.setOnClickListener {
                try {
                    // The text is read from the row at click time. A null view model or a
                    // non-SearchFragment parent just skips that call.
                    if (mViewModel != null) mViewModel!!.setQueryString(tvRecent.text.toString())
                    if (parent is SearchFragment) (parent as SearchFragment).clickedOnKeyWord(
                        tvRecent.text.toString()
                    )
                } catch (ex: Exception) {
                    // Any exception from either callback is logged and not rethrown, so a failed
                    // keyword tap does not crash the screen.
                    TraceUtils.logException(ex)
                }
            }


            (layout.findViewById<View>(R.id.ivStart) as ImageView).setImageResource(
                R.drawable.ic_basic_search
            )

            // The close icon is hidden, so these keyword rows cannot be removed.
            layout.findViewById<View>(R.id.ivClose).visibility = View.GONE

            mBinding.llLocalRecentSearch.addView(layout)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            tabName: String?,
            results: List<ContentPack>?,
            searchFragment: BaseFragment
        ): SubSearchContentResultListFragmnet {
            val fragment = SubSearchContentResultListFragmnet()
            fragment.tabName = tabName
            // A null results argument leaves list null, which later selects the empty state in
            // onViewCreated.
            if (results != null) {
                fragment.list = results
            }
            fragment.parent = searchFragment
            return fragment
        }
    }
}
