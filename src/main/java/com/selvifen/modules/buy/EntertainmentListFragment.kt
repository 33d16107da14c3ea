/*
 * Shows the items of an entertainment category as a list or grid, with one tab per sub-category.
 * Arguments from newInstance supply the content URL, an optional banner image and an optional
 * category list. onViewCreated builds the list and asks EntertainmentViewModel for content. Its
 * mContents map (tab title to items) and its apiError LiveData drive the screen: selecting a tab
 * passes the tab's tag to showContent, which fills the adapter. Item clicks redirect through
 * DeeplinkHandler, except for guests, who get a login dialog whose answers come back through onOK
 * and onCancel.
 */
package com.selvifen.modules.buy

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.Category
import com.selvifen.dataclass.NCItem
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.buy.adapter.EntertainmentListAdapter
import com.selvifen.modules.buy.viewmodel.EntertainmentViewModel
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.SpannableUtils
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPacksListBinding

/**
 * Listens for clicks on the layout toggles, the banner and list items, and receives the guest
 * login dialog's callbacks.
 */
class EntertainmentListFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks {
    /**
     * onOK and onCancel act only on dialog callbacks with this request id.
     */
    val mGuestLoginDRId = 200
    lateinit var mBinding: FragmentPacksListBinding
    /**
     * Picks the toggle icon tinting in onViewCreated. Only 1 and 2 have branches, so any other
     * value leaves the icons untinted. Nothing in this class changes it from 2.
     */
    var viewType: Int = 2
    /**
     * Copied from mCatImage when content arrives; sent as the banner click event's value.
     */
    var bannerUrl: String = ""
    var mAdapter: EntertainmentListAdapter? = null
    var mAPIUrl: String = ""
    var mCatImage: String? = ""
    /**
     * Becomes null when the arguments hold no "categories" list. Tabs are then built from the
     * response's map keys instead of from these categories.
     */
    var mCategory: ArrayList<Category>? = ArrayList()
    private val mViewModel: EntertainmentViewModel by viewModels()
    /**
     * Screen name sent with the screen-view event in onCreateView.
     */
    var mState = "entertainment_list_bima"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mAPIUrl = it.getString("apiurl", "")
            mCatImage = it.getString("catImage", "")
            // From TIRAMISU on, the typed overload is used; older versions use the untyped call.
            mCategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("categories", Category::class.java)
            } else {
                it.getParcelableArrayList("categories")
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPacksListBinding.inflate(layoutInflater)
        val firebaseAnalytics = AppAnalytics.getAnalyticsInstance(mContext)
        firebaseAnalytics.logScreenView(
            mContext, mState, mActivity.mUserType
        )
        return mBinding.root
    }


    @SuppressLint("NotifyDataSetChanged", "StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shimmer stays until a response or error arrives, or until the category branch below
        // hides it at once.
        showShimmerLoading()
        mBinding.rvPackList.run {
            recyclerLayoutType(1)
            rvCustomList?.setHasFixedSize(false)
            mAdapter = EntertainmentListAdapter(mContext).apply {
                setLayoutType(2)
                recyclerLayoutType(3)
                view.tag = 2
                mBinding.ivLayoutGrid.setImageResource(R.drawable.ic_grid)
                setOnClickListener(this@EntertainmentListFragment)
                // Item height is derived from a viewport size of 240.
                this.mHeight = JavaUtils().getSizeByViewport(240, mContext)

            }
            setAdapter(mAdapter)

        }

        handleSuccessResponse()
        handleFailedResponse()


        // Branch 1 and branch 2 swap the black1 and black5 tints between the list and grid icons.
        if (viewType == 1) {
            val drawableExchangeDay =
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_list)

            drawableExchangeDay?.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.black5), PorterDuff.Mode.SRC_IN
            )
            mBinding.ivLayoutList.setImageDrawable(drawableExchangeDay)

            val drawableExchangeGrid =
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_grid)
            drawableExchangeGrid?.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.black1),
                PorterDuff.Mode.SRC_IN
            )
            mBinding.ivLayoutGrid.setImageDrawable(drawableExchangeGrid)


        } else if (viewType == 2) {
            val drawableExchangeDay =
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_list)

            drawableExchangeDay?.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.black1),
                PorterDuff.Mode.SRC_IN
            )
            mBinding.ivLayoutList.setImageDrawable(drawableExchangeDay)

            val drawableExchangeGrid =
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_grid)
            drawableExchangeGrid?.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.black5), PorterDuff.Mode.SRC_IN
            )
            mBinding.ivLayoutGrid.setImageDrawable(drawableExchangeGrid)
        }


        // The tag set here is not read anywhere in this class.
        mBinding.llViewType.apply {
            setOnClickListener(this@EntertainmentListFragment)
            tag = 1
        }


        // Both branches fetch the same URL. Only the category branch builds tabs and the count
        // text before the response arrives.
        if (mCategory == null) {
            mViewModel.getEntertainmentContent(mContext, mAPIUrl)
        } else {
            mBinding.shimmerView.gone()
            mBinding.clStatus.visible()
            // [COUNT] first shows the number of categories, e.g. "3" for three categories.
            // showContent later replaces it with the selected tab's item count.
            SpannableUtils().setBoldTextSpanStyle(
                mBinding.tvPackages.context,
                mBinding.tvPackages, mBinding.tvPackages.resources.getString(R.string.packages_count_text).replace("[COUNT]",mCategory!!.size.toString()),
                "", renvaro.sdk.lib.R.color.black
            )
            mCategory?.let {category->
                mBinding.tlChildCategory.visible()
                category.forEach {
                    // The title is the content map key the tab listener looks up.
                    mBinding.tlChildCategory.addTab(mBinding.tlChildCategory.newTab().setText(it.title).setTag(it.title))
                }
            }
            mViewModel.getEntertainmentContent(mContext, mAPIUrl)
        }
    }

    private fun handleFailedResponse() {

        mViewModel.apiError.observe(viewLifecycleOwner) {
            hideShimmerLoading()
            // A statusDesc of "success" in any case shows the generic no-content text; any other
            // value is shown as sent.
            showEmptyData(if (it.statusDesc.equals("success", true)) mActivity.getString(R.string.no_content_found) else it.statusDesc)
            mBinding.clMoreMessage.visibility = View.GONE
        }
    }

    private fun handleSuccessResponse() {
        mViewModel.mContents.observe(viewLifecycleOwner) {
            hideShimmerLoading()
            it?.let {
                // The two negations cancel, so this is isNullOrEmpty(): an empty map shows the
                // no-data message.
                if (!it.isNullOrEmpty().not()) {
                    showEmptyData(mContext.getString(R.string.nodatafound))
                } else {
                    mBinding.tlChildCategory.apply {
                        mBinding.clStatus.visibility = View.VISIBLE
                        this.visibility = View.VISIBLE
                        // Each tab's tag holds a key of mContents, and showContent looks that key
                        // up.
                        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                tab?.let {
                                    showContent(it.tag as String)
                                }

                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {

                            }

                            override fun onTabReselected(tab: TabLayout.Tab?) {
                            }

                        })
                    }
                    // Passed-in categories are already the tabs; their first was selected before
                    // this listener, so its items are shown here.
                    if (mCategory != null) mBinding.tlChildCategory.run { getTabAt(selectedTabPosition)?.let { tab -> showContent(tab.tag as String) } }
                    else it.forEach {
                        // The first tab added to an empty TabLayout is selected automatically.
                        // Because the listener is already attached, that selection fills the list
                        // with the first key's items.
                        val tab = mBinding.tlChildCategory.newTab().setText(it.key)
                        tab.tag = it.key

                        mBinding.tlChildCategory.addTab(tab)

                    }
                }
            }
            // Runs on every emission, even when the content was empty.
            mCatImage?.let { urls ->
                if (urls.isNotEmpty()) {
                    bannerUrl = urls
                    mBinding.sivBanner.visibility = View.VISIBLE
                    AppImageUtils().loadImageResource(
                        mContext, mBinding.sivBanner, mCatImage, null
                    )
                    mBinding.sivBanner.setOnClickListener(this@EntertainmentListFragment)
                }
            }

        }
    }

    private fun showCategory() {

    }

    private fun showShimmerLoading() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visibility = View.VISIBLE
    }

    private fun hideShimmerLoading() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = View.GONE
    }

    companion object {

        @JvmStatic
        fun newInstance(aAPIUrl: String, aCatImage: String, list: ArrayList<Category>?) = EntertainmentListFragment().apply {
                arguments = Bundle().apply {
                    putString("apiurl", aAPIUrl)
                    putString("catImage", aCatImage)
                    putParcelableArrayList("categories", list)
                }
            }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivLayoutGrid, R.id.llViewType -> {
                // Switching layouts is ignored when fewer than two items are shown.
                if (mAdapter?.items?.size!! < 2) return
                mBinding.rvPackList.run {
                    mAdapter?.setLayoutType(2)
                    // Grid uses recycler layout type 3 and list uses 1. Both keep adapter layout
                    // type 2.
                    recyclerLayoutType(3)
                }
            }

            R.id.ivLayoutList -> {
                if (mAdapter?.items?.size!! < 2) return
                mBinding.rvPackList.run {
                    mAdapter?.setLayoutType(2)
                    recyclerLayoutType(1)
                }
            }

            R.id.sivBanner -> {
                // Logs the banner URL that was stored when the banner was shown.
                logEvent("buy", "click_banner", "", bannerUrl, "mainBanner", 2)


            }

            else -> {
                // Any other clicked view is treated as a list item row. The click is dropped when
                // there is no adapter.
                val entertainmentAdapter = mAdapter ?: return
                mBinding.rvPackList.rvCustomList?.let { rv ->
                    val position = rv.getChildAdapterPosition(view)
                    (parentFragment as? BaseFragment)?.setCurTabPositions()
                    // The position indexes the items showContent last set, so it matches the
                    // currently selected tab.
                    val item = entertainmentAdapter.items[position] as NCItem
                    // User type is matched after uppercasing, so "guest" also counts as a guest.
                    // Guests get the login dialog and no redirect; TELCOAGNOSTIC users get
                    // nothing.
                    when (mActivity.mUserType.uppercase()) {
                        "GUEST" -> {
                            mActivity.getLoginDialogData(this@EntertainmentListFragment)
                            return
                        }

                        "TELCOAGNOSTIC" -> {

                        }

                        else -> DeeplinkHandler.redirectToPage(mActivity, item)
                    }
                }
            }
        }
    }

    /**
     * OK on the guest dialog sends the user to the LOGIN page.
     */
    override fun onOK(aDialogRequestId: Int, aObject: Any?) {
        if (aDialogRequestId == mGuestLoginDRId) {
            DeeplinkHandler.redirectToPage(mActivity, "LOGIN", null)
        }
    }

    /**
     * Cancel on the guest dialog opens the guest learn-more screen.
     */
    override fun onCancel(aDialogRequestId: Int, aObject: Any?) {
        if (aDialogRequestId == mGuestLoginDRId) {
            mActivity.openGuestUserLearnMore()
        }
    }

    /**
     * Shows the message and the no-data image through the list view's empty-state setters.
     */
    private fun showEmptyData(string: String) {
        mBinding.rvPackList.run {
            setNoRecordMessages(arrayOf(string))
            setNoRecordImage(R.drawable.ic_no_data_found)
        }

    }

    /**
     * Fills the adapter with the items stored under the tab title and puts their count into the
     * count text. For example, 5 items under "Movies" show a count of 5. When it finds items and
     * an adapter, it returns early.
     */
    internal fun showContent(title: String) {
        val items = mViewModel.mContents.value?.get(title)
        items?.let {

            mAdapter?.let { theAdapter ->
                SpannableUtils().setBoldTextSpanStyle(
                    mBinding.tvPackages.context,
                    mBinding.tvPackages, mBinding.tvPackages.resources.getString(R.string.packages_count_text).replace(
                        "[COUNT]",it.size.toString()),
                    "", renvaro.sdk.lib.R.color.black
                )
                theAdapter.setItems(items as ArrayList<NCItem>)
                theAdapter.notifyDataSetChanged()
                return
            }

        }
        // Reached when the title has no entry or the adapter is missing. It clears the list and
        // shows no-data, but only if an adapter exists.
        mAdapter?.let { theAdapter ->
            theAdapter.setItems(arrayListOf())
            showEmptyData(mContext.getString(R.string.nodatafound))
        }

    }
}
