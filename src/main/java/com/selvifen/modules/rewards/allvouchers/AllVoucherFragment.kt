/*
 * Shows voucher campaigns in a list under category tabs, loading categories and a paged voucher
 * window through RewardViewModel and redrawing from its LiveData. onViewCreated requests
 * categories and the first window, then sets up observers. Categories become tabs, each voucher
 * response rebuilds the adapter, and an empty response clears the list and shows no-data text and
 * an image. Selecting a tab resets the window and requests that category, and the see-more button
 * moves the window forward. Tapping a voucher logs an event and opens its detail page by promotion
 * id.
 */
package com.selvifen.modules.rewards.allvouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.Campaign
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.modules.rewards.adapter.AllVoucherAdapter
import com.selvifen.modules.rewards.model.CategoriesModelData
import com.selvifen.modules.rewards.model.VoucherObjectData
import com.selvifen.modules.rewards.viewmodel.RewardViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentAllVoucherBinding
import org.json.JSONObject

/**
 * Acts as the click listener for the see-more button and voucher cards, and as the adapter's
 * item-click callback.
 */
class AllVoucherFragment : BaseFragment(), View.OnClickListener, OnItemClickListener {

    lateinit var mBinding: FragmentAllVoucherBinding
    private val mViewModel: RewardViewModel by viewModels()

    lateinit var mAdapter: AllVoucherAdapter
    /**
     * Categories sorted by order. Tab position n reads sortData[n], so this list and the tabs must
     * stay in the same order.
     */
    var sortData: List<CategoriesModelData>? = null

    /**
     * Null on the first tab and before any tab is picked. loadMoreData sends a request only when
     * this holds a category id.
     */
    var selectedCategoriesId: String? = null
    /**
     * startIndex and endIndex are sent as "start" and "end". With maxRecords 6 the first request
     * covers 1 to 6.
     */
    var startIndex: Int = 1
    var endIndex: Int = 6
    val maxRecords: Int = 6
    /**
     * Screen name for the screen-view log and the state field of every event logged here.
     */
    var aState: String = "rewards"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentAllVoucherBinding.inflate(layoutInflater)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // The requests go out before the observers are attached. LiveData hands its latest value
        // to an observer when it becomes active, so results that arrive early are still shown.
        callCategoriesAPI()
        callAllVoucherAPI("")
        handleSuccessApiResponse()
        tabClickListener()
    }

    private fun initView() {

        mBinding.rvAllTabs.recyclerLayoutType(3)
        mBinding.btnSeeMore.setOnClickListener(this)
    }

    /**
     * Tab 0 passes an empty catid. Other tabs pass the selected category's catid together with the
     * current window.
     */
    private fun callAllVoucherAPI(catId: String) {

        val requestParam = JSONObject()
        requestParam.put("catid", catId)
        requestParam.put("start", startIndex)
        requestParam.put("end", endIndex)

        mViewModel.getAllVoucher(mContext, requestParam)
    }

    private fun tabClickListener() {
        mBinding.tabAllVoucher.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                // A new tab always starts from the first page, for example start 1 and end 6, even
                // if see-more had moved the window before.
                startIndex = 1
                endIndex = maxRecords
                if (tab?.position == 0) {

                    selectedCategoriesId = null
                    callAllVoucherAPI("")
                } else {

                    tab?.let {

                        // The tab position indexes sortData. This works because getTabs built the
                        // tabs from that same sorted list.
                        val catId = sortData?.get(it.position)?.catid

                        selectedCategoriesId = catId.toString()
                        callAllVoucherAPI(selectedCategoriesId!!)
                    }
                }
                // Runs for every tab, including position 0, and logs the category name at that
                // index.
                tab?.let {

                    val label = sortData?.get(it.position)?.name

                    logEvent(
                        "click_tab", label.toString(), it.position, "",
                        "", sortData?.get(it.position)?.name.toString()
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, not only when the view is first created.
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, aState, mActivity.mUserType)
    }

    private fun handleSuccessApiResponse() {

        mViewModel.allCategories.observe(viewLifecycleOwner) { data ->

            sortData = data.sortedBy { it.order }
            // Tabs are built from the sorted list, so each tab position matches an index in
            // sortData.
            mBinding.tabAllVoucher.createTabs(getTabs(sortData!!))

            sortData?.forEach {
                mBinding.tabAllVoucher.tag = it.name
            }
        }

        // A non-empty campaign list replaces the shown list. A null or empty list asks the view
        // model for its empty-state data, which arrives through emptyDataObject.
        mViewModel.allVoucher.observe(viewLifecycleOwner) { result ->
            if (!result.campaigns.isNullOrEmpty()) setAdapter(result)
            else mViewModel.showEmptyData()

        }

        mViewModel.emptyDataObject.observe(viewLifecycleOwner) {

            it?.let {

                // The adapter may not exist yet if the first response was empty. Otherwise its
                // item list is cleared in place and redrawn.
                if (::mAdapter.isInitialized) {
                    (mAdapter.items as ArrayList<Campaign>).clear()
                    mAdapter.notifyDataSetChanged()
                }
                showEmptyData(it)
            }
        }
    }

    /**
     * The title and desc become the no-record messages, and the icon becomes the no-data image.
     */
    private fun showEmptyData(it: CommonNoDataDisplayData) {

        with(mBinding.rvAllTabs) {
            setNoRecordMessages(arrayOf(it.title, it.desc))
            setNoDataImage(it.icon)
        }
    }

    /**
     * Makes one tab per category, labelled with its description and kept in the given order.
     */
    private fun getTabs(data: List<CategoriesModelData>): ArrayList<TabObject> {

        val tabObjects = ArrayList<TabObject>()

        data.forEach { data ->
            tabObjects.add(TabObject(data.description))
        }

        return tabObjects
    }

    /**
     * Builds a new adapter for each response, so the shown items are only the latest window. After
     * see-more, start 7 to end 12 replaces 1 to 6 and is not added to it.
     */
    private fun setAdapter(result: VoucherObjectData) {

        if (!result.campaigns.isNullOrEmpty()) {

            with(mBinding.rvAllTabs) {

                mAdapter = AllVoucherAdapter(mContext)
                mAdapter.onItemClickListener = this@AllVoucherFragment
                mAdapter.items = result.campaigns as ArrayList<Campaign>
                mAdapter.info = result.info
                mAdapter.notifyDataSetChanged()
                adapter = mAdapter
            }

        } else mBinding.rvAllTabs.adapter = null
    }

    private fun callCategoriesAPI() {
        mViewModel.getAllCategories(mContext)
    }

    private fun loadMoreData() {
        // Moves the window forward by maxRecords. For example, start 1 and end 6 become start 7
        // and end 12. Switching tabs resets this window.
        startIndex = endIndex + 1
        endIndex += maxRecords

        selectedCategoriesId?.let {
            callAllVoucherAPI(it)
        }
    }

    companion object {
        /**
         * Creates a new instance of this fragment with an empty arguments bundle.
         *
         * @return A new instance of fragment AllVoucherFragment.
         */

        @JvmStatic
        fun newInstance(): AllVoucherFragment {
            return AllVoucherFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    /**
     * The view id decides the action. Card clicks open details and the see-more button loads the
     * next window.
     */
    override fun onClick(v: View?) {

        v?.let {

            when (v.id) {

                R.id.cvVoucher -> {

                    // The card's tag must hold a Campaign. Any other value makes this cast throw.
                    val item = v.tag as Campaign
                    val requestParams = Bundle()
                    requestParams.putString("promotionid", item.promotionid.toString())

                    DeeplinkHandler.redirectToPage(
                        mActivity,
                        "voucher details", requestParams
                    )
                }

                R.id.btnSeeMore -> loadMoreData()
            }
        }
    }

    /**
     * A null item is ignored. Otherwise the item is cast to Campaign, a click_content event naming
     * the detail page is logged, and then the page opens with the promotion id.
     */
    override fun onItemClick(view: View, pos: Int, item: Any?, type: Int) {

        item?.let {

            item as Campaign

            val requestParams = Bundle()
            requestParams.putString("promotionid", item.promotionid.toString())

            logEvent(
                "click_content", "",
                -1, "", "voucher detail page", ""
            )

            DeeplinkHandler.redirectToPage(
                mActivity,
                "voucher details", requestParams
            )
        }
    }

    //Event Logging
    fun logEvent(
        aEventName: String = "", aLabel: String = "",
        aPosition: Int = -1, aCategory: String = "",
        aNextState: String = "", aSubcategory: String = ""
    ) {
        // Wraps the arguments in an EventObject, with aState as the state and label, position and
        // next state as its properties.
        mActivity.logEvent(
            EventObject(
                aState,
                aCategory, aSubcategory, aEventName,
                EventProperties(aLabel = aLabel, aPosition = aPosition, aNextState = aNextState)
            ),
            -1, null
        )
    }
}
