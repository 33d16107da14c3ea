/*
 * Shows one tab of reward search results, reading either the CampaignSearch list or the Product
 * list, depending on AppUtils.isBima(). The parent search screen builds it through newInstance,
 * which hands over the lists and a parent reference, and it calls setParentViewModel so that
 * keyword taps can reach the SearchViewModel. When the view is created, a non-empty list gets an
 * adapter whose taps open a detail page through DeeplinkHandler. Otherwise the tab shows an empty
 * state plus popular keywords read from the shared settings JSON.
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
import com.selvifen.dataclass.Product
import com.selvifen.datamodels.SearchPopularObject
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.rewards.model.CampaignSearch
import com.selvifen.modules.search.SearchFragment
import com.selvifen.modules.search.adapter.BimaSearchRewardsSuggestionAdapter
import com.selvifen.modules.search.adapter.SearchRewardsSuggestionAdapter
import com.selvifen.modules.search.viewmodel.SearchViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentSearchListResultBinding

class SubSearchRewardResultListFragment : BaseFragment(),
    OnItemClickListener {
    private lateinit var mBinding: FragmentSearchListResultBinding
    private lateinit var mSearchRewardAdapter: SearchRewardsSuggestionAdapter
    private lateinit var mBimaSearchRewardAdapter: BimaSearchRewardsSuggestionAdapter
    /**
     * Set only by newInstance and never put in arguments, so a fragment the system recreates with
     * the no-argument constructor starts with both lists null and shows the empty state.
     */
    var list: List<Product>? = null
    var bimaList: List<CampaignSearch>? = null
    /**
     * Used only by keyword taps, and only when it is a SearchFragment.
     */
    private var parent: BaseFragment? = null
    /**
     * Holds childTabTitle from newInstance, but onCreate replaces it whenever an arguments bundle
     * exists, with "" if that bundle has no "tabName".
     */
    private var tabName: String? = ""
    /**
     * Stays null until setParentViewModel is called; until then keyword taps skip the query
     * update.
     */
    private var mViewModel: SearchViewModel? = null
    private val mSharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Replaced as a whole by the settings' rewards keywords; it is never appended to.
     */
    private var recentPopularSearchList = ArrayList<String>()

    companion object {

        @JvmStatic
        fun newInstance(
            childTabTitle: String?,
            list: List<Product>?,
            bimaSearchList: List<CampaignSearch>?,
            searchFragment: BaseFragment
        ): SubSearchRewardResultListFragment {
            val fragment = SubSearchRewardResultListFragment()
            // A null argument is skipped, so the field keeps its null default.
            if (list != null) {
                fragment.list = list
            }
            if (bimaSearchList != null) {
                fragment.bimaList = bimaSearchList
            }
            fragment.parent = searchFragment
            fragment.tabName = childTabTitle
            return fragment
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            tabName = bundle.getString("tabName", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSearchListResultBinding.inflate(layoutInflater)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each mode checks only its own list: a null or empty list in the active mode leads to the
        // empty state, even if the other list has items.
        if (AppUtils.isBima()) {
            if (!bimaList.isNullOrEmpty()) {
                showRewardList()
            } else {
                showEmptyData()
            }
        } else {
            if (!list.isNullOrEmpty()) {
                showRewardList()
            } else {
                showEmptyData()
            }
        }


    }

    override fun onItemClick(view: View, position: Int, item: Any?, parentPosition: Int) {
        if (AppUtils.isBima()) {
            // The adapter field is assigned only in showRewardList, which runs only for a
            // non-empty list, so taps come after it is set. A null item turns into the string
            // "null" through the nullable toString().
            val campaignSearch = mBimaSearchRewardAdapter.items[position]
            val bundle = Bundle()
            bundle.putString("promotionid", campaignSearch?.promotionid.toString())
            DeeplinkHandler.redirectToPage(mActivity, "VOUCHER DETAILS", bundle)
        } else {
            val dataModel = mSearchRewardAdapter.items[position]
            // Convert the search result into the rewards detail model expected by the details page
            val product = com.selvifen.modules.rewards.impoin.model.Product(
                dataModel.category,
                dataModel.imagePath,
                dataModel.location,
                dataModel.order,
                dataModel.partnerName,
                dataModel.productCategory,
                dataModel.productDescriptionEn,
                dataModel.productDescriptionId,
                dataModel.productId,
                dataModel.productName,
                dataModel.productPoints,
                dataModel.productType,
                dataModel.productValidity,
                dataModel.termsAndConditions,
                -1,
                ""
            )
            val bundle = Bundle()
            bundle.putParcelable("reward_details", product)
            DeeplinkHandler.redirectToPage(mActivity, "REWARD DETAILS", bundle)
        }
    }


    /**
     * Shows the no-record message and image, then fills the keyword suggestions below them.
     */
    private fun showEmptyData() {
        mBinding.apply {
            tabBottomLine.visible()
            rvList.setNoRecordMessages(arrayOf(getString(R.string.cfwylf), getString(R.string.mtudk)))
            rvList.setNoRecordImage(R.drawable.ic_no_data_found)
            populateRecentSearchResults()
        }
    }

    fun showRewardList() {
        if (AppUtils.isBima()) {
            mBinding.rvList.adapter = BimaSearchRewardsSuggestionAdapter().apply {
                // The adapter is kept in a field so that onItemClick can look up the tapped item
                // by position.
                items = bimaList as ArrayList<CampaignSearch>
                setOnItemClickListener(this@SubSearchRewardResultListFragment)
                mBimaSearchRewardAdapter = this
            }
        } else {
            mBinding.rvList.adapter = SearchRewardsSuggestionAdapter().apply {
                items = list as ArrayList<Product>
                setOnItemClickListener(this@SubSearchRewardResultListFragment)
                mSearchRewardAdapter = this
            }
        }
    }

    /**
     * Counts only the Product list in both modes, returning "0" when it is null.
     */
    fun getCount(): String {
        return if (list != null) {
            list!!.size.toString()
        } else "0"
    }

    fun setParentViewModel(viewModel: SearchViewModel) {
        mViewModel = viewModel
    }

    private fun populateRecentSearchResults() {
        mBinding.llLocalRecentSearchParent.visibility = View.VISIBLE
        var popularSearchObject: SearchPopularObject? = null
        // The settings key is read in both modes. Gson returns null for a null JSON string, and
        // the check below turns that into no keywords.
        val popularValues = Gson().fromJson<SearchPopularObject>(mSharedViewModel.getAvailableSettingsObject()?.POPULAR_SEARCH_KEYWORDS_BIMA,
            SearchPopularObject::class.java)

        if (popularValues != null) {
            popularSearchObject = popularValues

        // If rewards is null, the suggestion container is still made visible but no rows are
        // added.
        popularSearchObject.rewards?.let {
            recentPopularSearchList = it

            loadLocalSearchKeywords()

        }
    }
    }

    fun loadLocalSearchKeywords() {
        // Clears earlier rows first, so a repeated call rebuilds the rows rather than duplicating
        // them.
        mBinding.llLocalRecentSearch.removeAllViews()

        val inflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        loadList(recentPopularSearchList, inflater)

    }

    private fun loadList(list: ArrayList<String>, inflater: LayoutInflater) {

        val size: Int = list.size
        // Adds one inflated row per keyword, in list order; an empty list adds nothing.
        for (i in 0 until size) {
            val popularSearchesView: View =
                inflater.inflate(R.layout.item_local_history_search, null)
            val tvKeyword = popularSearchesView.findViewById<TextView>(R.id.tvKeyword)
            tvKeyword.text = list[i]

            // The tap reads the keyword back from the TextView. It first updates the view model
            // query, then notifies the parent, and logs any exception instead of letting it crash
            // the click.
            popularSearchesView.setOnClickListener {
                try {
                    mViewModel?.setQueryString(tvKeyword.text.toString())
                    if (parent is SearchFragment)
                        (parent as SearchFragment).clickedOnKeyWord(tvKeyword.text.toString())
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
            }

            val ivStart = popularSearchesView.findViewById<ImageView>(R.id.ivStart)
            ivStart.setImageResource(R.drawable.ic_basic_search)
            // The close icon is hidden, so each row shows only the search icon and the keyword.
            popularSearchesView.findViewById<View>(R.id.ivClose).visibility = View.GONE
            mBinding.llLocalRecentSearch.addView(popularSearchesView)
        }
    }
}
