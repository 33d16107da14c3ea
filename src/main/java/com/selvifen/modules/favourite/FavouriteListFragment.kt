/*
 * Shows the user's saved favourites, either as game categories or as commercial packages depending
 * on the "type" argument, in a custom recycler that switches between list and grid layouts. On
 * view creation it picks one of two adapters and pulls the favourites from the parent
 * FavouriteFragment. The full lists stay in favArray or productfavArray, while the adapter may
 * hold a filtered or searched subset. Clicks open a detail screen or, in manage or multi-select
 * mode, toggle selection, and the selection count drives the header, the Manage/Cancel label and
 * the delete button through changeMessage. Deleting runs from a view-model popup to a bottom
 * dialog, then a favourites delete call whose success removes the selected positions locally.
 */
package com.selvifen.modules.favourite

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.dataclass.Category
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.ixranix.bimatri.external.extension.gone
import com.selvifen.modules.buy.adapter.BillerGamesCategoryAdapter
import com.selvifen.modules.buy.adapter.BuyImageCardListAdapter
import com.selvifen.modules.buy.model.BuyFilterSubCategory
import com.selvifen.modules.buy.model.BuySelectedFilterItem
import com.selvifen.modules.buy.viewmodel.BuyViewModel
import com.selvifen.modules.favourite.adapter.FavouriteListAdapter
import com.selvifen.modules.favourite.model.FavouriteData
import com.selvifen.modules.favourite.viewmodel.FavouriteViewModel
import com.selvifen.modules.rewards.impoin.model.Option
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentFavouriteListBinding
import java.util.Locale

/**
 * Implements the click, long-click, dialog and no-record callbacks itself, so the adapters, the
 * bottom dialog and the recycler's empty state all call back into this fragment rather than into
 * separate listener objects.
 */
class FavouriteListFragment : BaseFragment(), View.OnClickListener, View.OnLongClickListener,
    IDialogCallbacks, CustomRecyclerView.NoRecordActionCallBack {

    /**
     * Fragment-scoped view model that supplies the delete popup data, the empty-state data and API
     * errors, all observed in handleSuccessResponse and handleFailedResponse.
     */
    private val mViewModel by viewModels<FavouriteViewModel>()
    /**
     * Fragment-scoped view model that loads the buy filter definitions and performs the favourite
     * deletion; its mDeleteFavouriteSuccess triggers the local removal.
     */
    private val mBuyViewModel by viewModels<BuyViewModel>()
    /**
     * Request id that onOK compares against, so only results from a dialog opened with this id
     * reorder mAdapter.
     */
    private val mpackageListSort = 10

    private var currentTabPos: Int = 0
    var value: Boolean = false
    lateinit var result: StringBuilder
    /**
     * When true, a plain tap toggles the item's selection instead of navigating; it is set while
     * items are selected and cleared by every changeMessage path that resets the header.
     */
    var mMultiLongClick = false
    /**
     * Screen name passed to the analytics screen-view log in onCreateView.
     */
    private var mState = "favourites_list_bima"
    /**
     * Full list of package favourites with a non-null commercialPackage; it is the source every
     * search and filter starts from, and its size is the count shown when nothing is selected or
     * filtered.
     */
    private var favArray = arrayListOf<FavouriteData>()
    /**
     * Full list of category favourites, one Category per favourite, taken from the first entry of
     * its gameCategory list.
     */
    private var productfavArray = arrayListOf<Category>()
    private var categoryfavArray = arrayListOf<FavouriteData>()
    private var commercialArray = arrayListOf<CommercialPackage>()
    private var productArray = arrayListOf<CommercialPackage>()
    /**
     * Layout mode: 1 is list and 2 is grid; getRecyclerviewType maps these to recycler layout
     * types 1 and 3.
     */
    var viewType: Int = 1
    private lateinit var mAdapter: FavouriteListAdapter
    private lateinit var mBillerGamesAdapter: BillerGamesCategoryAdapter
    /**
     * Result of a filter on commercial packages; setContentAdapter shows it instead of the passed
     * list when it is non-empty.
     */
    var mFilteredAllCommercialPackage: ArrayList<CommercialPackage>? = null
    /**
     * Result of filterByOtherOptions; setPackageAdapter shows it instead of the passed list when
     * it is non-empty, and the searches reset it to an empty list so that the passed list wins
     * again.
     */
    var mFilteredAllFinalResult: ArrayList<FavouriteData>? = null
    private lateinit var mBinding: FragmentFavouriteListBinding
    /**
     * 1 while in manage mode after tapping Manage, where every tap toggles selection; reset to 0
     * by the Cancel tap and after a delete.
     */
    private var mType: Int = 0
    /**
     * Copy of the "type" argument, compared case-insensitively with R.string.category everywhere
     * to choose between category and package handling; any other value, including an empty one,
     * takes the package path.
     */
    private var mStatus = ""
    private lateinit var favouriteFragment: FavouriteFragment

    /**
     * Filled only inside the filter-data callback, so reading it before that callback has run
     * throws because it is lateinit.
     */
    lateinit var sortData : List<Option>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent container; the returned root view is attached by the fragment
        // framework.
        mBinding = FragmentFavouriteListBinding.inflate(layoutInflater)
        // Reads the type stored by newInstance; a missing argument leaves mStatus empty, which
        // selects the package path.
        arguments?.let {
            mStatus = it.getString("type") ?: ""
        }
        // Logs the screen view with the activity's user type each time the view is created.
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(mContext, mState, mActivity.mUserType)
        return mBinding.root
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading the filter definitions; the result arrives through mBuySearchFilter in
        // the observer registered just below.
        mBuyViewModel.getBuyFilterData()

        // Uses observeOnce on mBuySearchFilter; the block stores the pack-sort options and walks
        // each package filter group.
        observeOnce(mBuyViewModel.mBuySearchFilter,this) {
            it.let {

                it?.buySearchFilter?.let { filters ->

                    sortData = filters.packsort.options

                    // Each package filter group supplies its options and an icon shared by all of
                    // that group's sub-filters.
                    for (filter in filters.packages) {

                        val options = filter.options
                        val icon = filter.icon

                        val listSubFilter : ArrayList<BuyFilterSubCategory> = arrayListOf()
                        for (menuItem in options) {
                            // Builds one BuyFilterSubCategory per option: the group icon, not
                            // selected, a third argument that is true only for groups of type
                            // "sort", the label passed through the activity's language-based
                            // delimiter helper, then the option's mapping, id, range and sort
                            // fields.
                            listSubFilter.add(BuyFilterSubCategory(icon, false, filter.type.equals("sort"), mActivity.getDelimeterStringBasedOnLanguage(requireActivity(), menuItem.`val`),
                                menuItem.mapping_field, menuItem.mapping_value, menuItem.id, menuItem.min_value, menuItem.max_value, menuItem.sort_type))
                        }
                    }


                }
            }
        }

        when {
            // Category mode uses BillerGamesCategoryAdapter, and everything later in this fragment
            // touches mBillerGamesAdapter only on this path.
            mStatus.equals(mContext.resources.getString(R.string.category), true) -> {
                val adapter = BillerGamesCategoryAdapter(mContext)
                // Puts the adapter into layout type 1 before it is attached, matching the default
                // viewType of 1.
                adapter.setLayoutType(1)
                // The adapter's mType decides the wiring: when it is 1 only taps are forwarded;
                // otherwise long presses are forwarded too, and onLongClick toggles selection.
                if (adapter.mType == 1) {
                    adapter.setOnClickListener(this@FavouriteListFragment)
                } else {
                    adapter.setOnLongListener(this@FavouriteListFragment)
                    adapter.setOnClickListener(this@FavouriteListFragment)
                }
                // Passes the adapter's own mType back to it as its click type.
                adapter.setClickType(adapter.mType)
                mBinding.tvSort.gone()
                mBillerGamesAdapter = adapter
                // Attaches through the custom recycler wrapper's setAdapter; the inner
                // RecyclerView is reached later as rvCustomList.
                mBinding.rvFavouriteList.setAdapter(adapter)
            }
            else -> {
                // Package mode uses FavouriteListAdapter stored in mAdapter; the
                // ::mAdapter.isInitialized checks elsewhere exist because category mode never
                // assigns it.
                val adapter = FavouriteListAdapter(mContext)
                if (adapter.mType == 1) {
                    adapter.setOnClickListener(this@FavouriteListFragment)
                } else {
                    adapter.setOnClickListener(this@FavouriteListFragment)
                    adapter.setOnLongListener(this@FavouriteListFragment)
                }
                adapter.setClickType(adapter.mType)
                // The activity returns a pair whose first value is the default pack background and
                // whose second is the footer background.
                val defaultPackNFooterBgColor = mActivity.getDefaultPackNFooterBgColor()
                adapter.setDefaultPackBg(defaultPackNFooterBgColor.first)
                adapter.setDefaultFooterBg(defaultPackNFooterBgColor.second)
                // Border setting for duration and auto labels, taken from the activity.
                adapter.setDurationNAutoBorder(mActivity.getDurationNAutoBorder())
                mBinding.tvSort.gone()
                mAdapter = adapter
                mBinding.rvFavouriteList.setAdapter(adapter)
            }
        }

        (parentFragment as FavouriteFragment?)?.let { parentFragment ->
            favouriteFragment = parentFragment
            // The parent supplies the favourites for this type; a null result shows the empty
            // state through the outer run block.
            parentFragment.getFavouritesList(mStatus)?.let { favouritesData ->
                if (favouritesData.isNotEmpty()) {
                    // Keeps only favourites that carry a commercial package, and this becomes the
                    // full package list.
                    favArray =
                        favouritesData.filter { it.commercialPackage != null } as ArrayList<FavouriteData>
                    categoryfavArray.clear()
                    // Sets the recycler layout for the current viewType and writes favArray's size
                    // into the header before the lists are filled.
                    getRecyclerviewType(viewType)
                    if (mStatus.equals(mContext.resources.getString(R.string.category), true)) {
                            productfavArray.clear()
                            // Builds the category list from the unfiltered favouritesData, so
                            // entries without a package are kept here, and an entry with an empty
                            // gameCategory list makes the index 0 access throw.
                            for (x in favouritesData){
                                productfavArray.add(x.gameCategory[0])
                            }

                        setCategoryList(productfavArray)
                    } else {
                        // Lets the package adapter show prices before the full list is handed to
                        // it.
                        mAdapter.setPriceTextHide(false)
                        setPackageAdapter(viewType, favArray)
                    }
                } else {
                    // An empty favourites list asks the view model for empty-state data and hides
                    // the status bar holding the counts and layout buttons.
                    mViewModel.showEmptyData()
                    mBinding.constraintStatus.visibility = View.GONE
                }
            } ?: run{
                mViewModel.showEmptyData()
                mBinding.constraintStatus.visibility = View.GONE
            }
        } ?: run{
            mViewModel.showEmptyData()
            mBinding.constraintStatus.visibility = View.GONE
        }

        // Switches to grid. The recycler layout changes first, even when the adapter is missing or
        // empty and the handler returns early.
        mBinding.ivLayoutGrid.setOnClickListener {
            viewType = 2
            getRecyclerviewType(viewType)
            if (mStatus.equals(mContext.resources.getString(R.string.category), true)) {
                if (!::mBillerGamesAdapter.isInitialized) {
                    return@setOnClickListener
                }
                // Nothing to relayout when the category adapter has no items.
                if (mBillerGamesAdapter.items.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                mBillerGamesAdapter.setLayoutType(viewType)
                mBillerGamesAdapter.notifyDataSetChanged()
                mBinding.tvSort.gone()
                // Refreshes the header from the current selection: with a selection it keeps the
                // selected count and Cancel label, and with none it shows the full count.
                changeMessage(mBillerGamesAdapter.selectedItems.size, false)
            } else {

                // mAdapter is only assigned in package mode, so this guard stops the grid button
                // from touching it otherwise.
                if (!::mAdapter.isInitialized) {
                    return@setOnClickListener
                }
                if (mAdapter.items?.isEmpty() == true) {
                    return@setOnClickListener
                }

                mBinding.tvSort.gone()
                // Re-runs setPackageAdapter so the new layout type is applied along with the
                // current filtered or full items.
                setPackageAdapter(viewType, favArray)
                changeMessage(mAdapter.selectedItems.size, false)
            }
            // Greys the list icon with black3 and highlights the grid icon with black1 to show the
            // active layout.
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_list)?.apply {
                setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.black3
                    ),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
            }.also(mBinding.ivLayoutList::setImageDrawable)

            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_grid)?.apply {
                setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.black1
                    ),
                    android.graphics.PorterDuff.Mode.SRC_IN)
            }.also(mBinding.ivLayoutGrid::setImageDrawable)
        }

        // Switches to list. Its mMultiLongClick and delete-button settings only persist when
        // something is selected, because changeMessage with 0 and false clears both again.
        mBinding.ivLayoutList.setOnClickListener {
            viewType = 1
            getRecyclerviewType(viewType)
            if (mStatus.equals(mContext.resources.getString(R.string.category), true)) {
                if (!::mBillerGamesAdapter.isInitialized) {
                    return@setOnClickListener
                }
                if (mBillerGamesAdapter.items.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                mBillerGamesAdapter.setLayoutType(viewType)
                mBillerGamesAdapter.notifyDataSetChanged()
                // Enters multi-select; a following changeMessage with a count of 0 turns it off
                // again.
                mMultiLongClick = true
                mBinding.tvDelete.visibility = View.VISIBLE
                changeMessage(mBillerGamesAdapter.selectedItems.size, false)
            } else {
                if (!::mAdapter.isInitialized) {
                    return@setOnClickListener
                }
                if (mAdapter.items?.isEmpty() == true) {
                    return@setOnClickListener
                }

                // Re-applies the package list with viewType 1 so the adapter renders rows.
                setPackageAdapter(viewType, favArray)
                mMultiLongClick = true
                mBinding.tvDelete.visibility = View.VISIBLE
                changeMessage(mAdapter.selectedItems.size, false)
            }
            // Highlights the list icon with black1 and greys the grid icon with black3, the
            // reverse of the grid handler.
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_list)?.apply {
                setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.black1
                    ),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
            }.also(mBinding.ivLayoutList::setImageDrawable)

            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_grid)?.apply {
                setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.black3
                    ),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
            }.also(mBinding.ivLayoutGrid::setImageDrawable)
        }

        // The Manage/Cancel button works as a toggle keyed on its current label: the Manage label
        // enters manage mode, and any other label leaves it and clears every selection.
        mBinding.tvManage.setOnClickListener {
            mBinding.tvPackages.text = resources.getString(R.string.selectPackage)
            if (mBinding.tvManage.text.toString() == resources.getString(R.string.manage)) {
                // Manage mode makes every tap toggle selection, and the selection toolbar is shown
                // before anything is selected.
                mType = 1
                mBinding.cToastView.visibility = View.VISIBLE
            } else {
                mType = 0
                if (mStatus.equals(mContext.resources.getString(R.string.category), true)) {
                    for (p in 0 until mBillerGamesAdapter.items.size) {
                        // Flipping only the selected entries sets each of them to false, so after
                        // the loop nothing is selected.
                        if (mBillerGamesAdapter.items[p].isSelected) {
                            mBillerGamesAdapter.items[p].isSelected =
                                !mBillerGamesAdapter.items[p].isSelected
                        }
                    }
                    mBillerGamesAdapter.notifyDataSetChanged()
                    changeMessage(0, false)
                } else {
                    for (p in 0 until mAdapter.items.size) {
                        if (mAdapter.items[p].commercialPackage.isSelected) {
                            mAdapter.items[p].commercialPackage.isSelected =
                                !mAdapter.items[p].commercialPackage.isSelected
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                    // After clearing, a non-empty filter result shows its size with the Manage
                    // label; otherwise the header falls back to the full-list count.
                    if (mFilteredAllFinalResult != null) {
                        if (mFilteredAllFinalResult!!.size > 0) {
                            changeMessage(mFilteredAllFinalResult!!.size, true)
                        } else {
                            changeMessage(0, false)
                        }
                    } else {
                        changeMessage(0, false)
                    }
                }
            }
        }

        // Does not show a dialog directly; the view model emits deleteSelectedObject, whose
        // observer opens deleteDialog.
        mBinding.tvDelete.setOnClickListener {
            mViewModel.getDeleteSelectedPopUp()
            logEvent("favourite", "click_btn", "delete confirmation pop up", mBinding.tvDelete.text.toString(), "", 2, null)
        }

        // Registers this fragment for the empty-state button callbacks (onRecordButtonClicked and
        // onRecordButtonClicked2).
        mBinding.rvFavouriteList.setNoRecordActionCallback(this)

        mBinding.tvDelete.setIcon(ContextCompat.getDrawable(mContext,R.drawable.ic_bima_delete))

        // Sets the initial icon tint to match viewType; with the default value of 1 the list icon
        // starts highlighted.
        when (viewType) {
            1 -> {
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_list)?.apply {
                    setColorFilter(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black1
                        ),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }.also(mBinding.ivLayoutList::setImageDrawable)

                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_grid)?.apply {
                    setColorFilter(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black3
                        ),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }.also(mBinding.ivLayoutGrid::setImageDrawable)
            }
            2 -> {
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_list)?.apply {
                    setColorFilter(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black3
                        ),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }.also(mBinding.ivLayoutList::setImageDrawable)

                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_grid)?.apply {
                    setColorFilter(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black1
                        ),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }.also(mBinding.ivLayoutGrid::setImageDrawable)
            }
        }
        // The observers are registered after the initial list setup above, so empty-state or
        // delete events are handled only from this point on.
        handleSuccessResponse()
        handleFailedResponse()
    }

    private fun handleFailedResponse() {
        // Reacts only to errors whose request id matches the favourites request, showing the
        // error's status description as the empty-state message and stopping the shimmer.
        mViewModel.apiError.observe(viewLifecycleOwner) { errorModel ->
            if (errorModel.aRequestId == mViewModel.mFavouriteAPIRId) {
                showEmptyData(
                    CommonNoDataDisplayData(
                        "",
                        "",
                        errorModel.statusDesc, ""
                    )
                )
                hideShimmerLoading()
            }
        }
    }

    /**
     * Same shape as setPackageAdapter but for commercial packages in mBuyAdapter: an empty list
     * clears the adapter and shows the empty state, otherwise a non-empty
     * mFilteredAllCommercialPackage is shown in place of the passed list.
     */
    fun setContentAdapter(viewType: Int, commercialArray: ArrayList<CommercialPackage>) {
        if (commercialArray.size == 0) {
            mViewModel.showEmptyData()
            mBinding.constraintStatus.visibility = View.GONE
            mBuyAdapter.setItems(commercialArray)
            mBuyAdapter.notifyDataSetChanged()
        } else {
            // The count bar is made visible only when AppUtils.isBima() returns false; otherwise
            // its visibility is left as it is.
            if (!AppUtils.isBima()) {
                mBinding.constraintStatus.visibility = View.VISIBLE
            }
            if (mFilteredAllCommercialPackage != null) {
                if (mFilteredAllCommercialPackage!!.size > 0) {
                    // The header reports the filtered count when a filter result exists, otherwise
                    // the size of the passed list.
                    changeMessage(mFilteredAllCommercialPackage!!.size, true)
                    mBuyAdapter.setItems(mFilteredAllCommercialPackage!!)
                } else {
                    changeMessage(commercialArray.size, true)

                    mBuyAdapter.setItems(commercialArray)
                }
            } else {
                changeMessage(commercialArray.size, true)
                mBuyAdapter.setItems(commercialArray)
            }

            mBuyAdapter.setLayoutType(viewType)

            mBuyAdapter.notifyDataSetChanged()
        }
    }

    private lateinit var mBuyAdapter: BuyImageCardListAdapter

    /**
     * Shows a package list in mAdapter and does nothing in category mode, where mAdapter is never
     * assigned. A non-empty mFilteredAllFinalResult replaces the passed list as the adapter's
     * content.
     */
    fun setPackageAdapter(viewType: Int, commercialArray: ArrayList<FavouriteData>) {
        if (::mAdapter.isInitialized) {
            // An empty list still goes to the adapter so that old rows disappear, and the
            // empty-state data is requested.
            if (commercialArray.size == 0) {
                mViewModel.showEmptyData()
                mBinding.constraintStatus.visibility = View.GONE
                mAdapter.setItems(commercialArray)
                mAdapter.notifyDataSetChanged()
            } else {
                mBinding.constraintStatus.visibility = View.VISIBLE

                // Applies the layout type before the items so that the following refresh binds
                // them in the right layout.
                mAdapter.setLayoutType(viewType)
                if (mFilteredAllFinalResult != null) {
                    if (mFilteredAllFinalResult!!.size > 0) {
                        // Shows the filtered count, but the call after this branch overwrites the
                        // header and the Manage label again.
                        changeMessage(mFilteredAllFinalResult!!.size)
                        mAdapter.setItems(mFilteredAllFinalResult!!)
                    } else {
                        mAdapter.setItems(commercialArray)
                    }
                } else {
                    mAdapter.setItems(commercialArray)
                }

                // Runs whichever branch was taken. For example, with a filtered result of 2 and a
                // passed list of 5, the adapter holds 2 items while the header reads the showing
                // text with 5 and the label reads Manage.
                changeMessage(commercialArray.size, true)
                mAdapter.notifyDataSetChanged()

            }
        }
    }

    private fun handleSuccessResponse() {
        // Each popup payload from the view model opens the bottom confirmation dialog.
        mViewModel.deleteSelectedObject.observe(viewLifecycleOwner) { deleteObject ->
            deleteDialog(deleteObject)
        }
        mViewModel.emptyDataObject.observe(viewLifecycleOwner) { emptyDataObject ->
            showEmptyData(emptyDataObject)
        }

        // On a successful delete call, removes the positions held in the active adapter's
        // selectedItems from the local lists.
        mBuyViewModel.mDeleteFavouriteSuccess.observe(viewLifecycleOwner) {
            if (mStatus.equals(mContext.resources.getString(R.string.category), true)) {
                deleteSelectedItems(mBillerGamesAdapter.selectedItems)
            } else {
                deleteSelectedItems(mAdapter.selectedItems)
            }
        }
    }

    /**
     * Maps viewType 1 to recycler layout 1 and any other value to layout 3, then writes favArray's
     * size into the selected-count template in both modes.
     */
    private fun getRecyclerviewType(viewType: Int) {
        mBinding.rvFavouriteList.setNoRecordActionCallback(this)
        if (viewType == 1) {
            mBinding.rvFavouriteList.recyclerLayoutType(1)
        } else {
            mBinding.rvFavouriteList.recyclerLayoutType(3)
        }
        // The string resource holds a literal "[]" marker that is replaced with the count instead
        // of using format arguments.
        mBinding.tvPackages.text = resources.getString(R.string.packagesselected).replace("[]", "${favArray.size}")
    }

    private fun showShimmerLoading() {
        mBinding.apply {
            shimmerView.startShimmer()
            shimmerView.visibility = View.VISIBLE
        }
    }

    private fun hideShimmerLoading() {
        mBinding.apply {
            shimmerView.stopShimmer()
            shimmerView.visibility = View.GONE
        }
    }

    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    private fun selectedFilterList(aAdapter: FavouriteListAdapter) {
        var aSelectedSize = 0
        for (p in aAdapter.items) {
            if (p.commercialPackage != null && p.commercialPackage.isSelected) {
                ++aSelectedSize
            }
            if (aSelectedSize > 0) {
                // Any selection keeps multi-select on and shows the delete button with the
                // selected count.
                mMultiLongClick = true
                mBinding.tvDelete.visibility = View.VISIBLE
                changeMessage(aSelectedSize, false)
            } else {
                mBinding.tvDelete.visibility = View.GONE
                mMultiLongClick = false
                // With nothing selected the delete button hides. A non-empty filter result then
                // puts its size into the header through the selection branch of changeMessage;
                // otherwise the header shows the full-list count.
                if (mFilteredAllFinalResult != null) {
                    if (mFilteredAllFinalResult!!.size > 0) {
                        changeMessage(mFilteredAllFinalResult!!.size, false)
                    } else {
                        changeMessage(aSelectedSize, false)
                    }
                } else {
                    changeMessage(aSelectedSize, false)
                }
            }
        }
    }

    /**
     * Category version of selectedFilterList with the same per-item update, where the last
     * iteration decides the header. With nothing selected it shows the adapter's item count with
     * the Manage label.
     */
    private fun selectedCategoryList(aAdapter: BillerGamesCategoryAdapter) {
        var aSelectedSize = 0
        for (p in aAdapter.items) {
            if (p != null && p.isSelected) {
                ++aSelectedSize
            }
            if (aSelectedSize > 0) {
                mMultiLongClick = true
                mBinding.tvDelete.visibility = View.VISIBLE
                changeMessage(aSelectedSize, false)
            } else {
                mBinding.tvDelete.visibility = View.GONE
                mMultiLongClick = false
                changeMessage(aAdapter.items.size, true)
            }
        }
    }

    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    private fun selectedBuyFilterList(aAdapter: BuyImageCardListAdapter, aSearchQuery: String) {
        var aSelectedSize = 0
        for (p in aAdapter.items) {
            if (p.isSelected) {
                ++aSelectedSize
            }

            if (aSelectedSize > 0) {
                mMultiLongClick = true
                mBinding.tvDelete.visibility = View.VISIBLE
                changeMessage(aSelectedSize, false)
            } else {
                mMultiLongClick = false
                mBinding.tvDelete.visibility = View.GONE
                if (mFilteredAllCommercialPackage != null) {
                    if (mFilteredAllCommercialPackage!!.size > 0) {
                        changeMessage(mFilteredAllCommercialPackage!!.size, false)
                    } else {
                        changeMessage(aSelectedSize, true)
                    }
                } else {
                    changeMessage(aSelectedSize, true)
                }
            }
        }
    }

    // delete confirmation dialog
    private fun deleteDialog(aDialogDisplayData: CommonDialogDisplayData) {
        val aCommonDialogObject = CommonDialogObject()
        // Request id 1 comes back in onOK and onCancel. onOK ignores it because it only handles
        // mpackageListSort, and onCancel starts the deletion without checking the id.
        aCommonDialogObject.aRequestId = 1
        aCommonDialogObject.aImage = aDialogDisplayData.icon
        aCommonDialogObject.aTitle = aDialogDisplayData.title
        aCommonDialogObject.aMessage = aDialogDisplayData.desc
        aCommonDialogObject.aPositiveButton = PositiveButtonObject().apply {
            aText = aDialogDisplayData.positiveButtonTitle
        }

        val aNegativeButton = NegativeButtonObject().apply {
            aText = aDialogDisplayData.negativeButtonTitle
        }

        // Colours the negative button, which is the one that starts deletion through onCancel, red
        // on orange when AppUtils.isBima() is true and black on grey otherwise.
        if (AppUtils.isBima()) {
            aNegativeButton.aTextColor = R.color.pigment_red
            aNegativeButton.aBgColor = R.color.orange5
        }else{
            aNegativeButton.aTextColor = R.color.black7
            aNegativeButton.aBgColor = renvaro.sdk.lib.R.color.grey
        }

        aCommonDialogObject.aNegativeButton = aNegativeButton
        // Adds a warning note built from the popup's hint description.
        aCommonDialogObject.aNote = NoteObject(1, R.drawable.ic_toast_warning, "", R.color.yellow3, aDialogDisplayData.hint.desc, R.color.yellow2, true)

        // Passes this fragment as the callback, so the dialog buttons call onOK and onCancel here.
        DialogUtils.showBottomMessageDialog(mActivity, aCommonDialogObject, this, null)

        logEvent("favourite", "popupview", "package removal success page", aCommonDialogObject.aTitle.toString(), "", 2, null)
    }

    /**
     * Item views carry their adapter position in the tag; views with no tag are ignored. Category
     * and package mode follow the same pattern: manage mode or multi-select toggles selection, and
     * a plain tap opens a detail screen.
     */
    override fun onClick(aView: View) {
        if (aView.tag != null) {

            if (mStatus.equals(mContext.resources.getString(R.string.category), true)) {

                if (mType == 1) {
                    // In manage mode the tapped position's selection flips, and the header and
                    // delete button are then recomputed from all items.
                    val adapterPosition = aView.tag as Int
                    mBillerGamesAdapter.items[adapterPosition].isSelected =
                        !mBillerGamesAdapter.items[adapterPosition].isSelected
                    mBillerGamesAdapter.notifyDataSetChanged()
                    selectedCategoryList(mBillerGamesAdapter)
                } else {
                    val billerGamesAdapter = mBillerGamesAdapter
                    if (mMultiLongClick) {
                        val adapterPosition = aView.tag as Int
                        //Tag is set Adapter position
                        mBillerGamesAdapter.items[adapterPosition].isSelected =
                            !mBillerGamesAdapter.items[adapterPosition].isSelected
                        mBillerGamesAdapter.notifyDataSetChanged()
                        selectedCategoryList(mBillerGamesAdapter)
                    } else {
                        // Outside selection the position comes from the RecyclerView, so the
                        // clicked view must be a direct child of rvCustomList.
                        mBinding.rvFavouriteList.rvCustomList?.let { aRecyclerView ->
                            val adapterPosition = aRecyclerView.getChildAdapterPosition(aView)
                            val catObj: Category = billerGamesAdapter.items[adapterPosition]

                            val catTitle = catObj.title

                            // Logs the category title, or "Game category" when the title is null,
                            // along with the Category object.
                            logEvent("favourite", "click_game_category", null, catTitle ?: "Game category", "package", 2, catObj)

                            val aNavOptions = NavOptions.Builder().setEnterAnim(R.anim.slide_in).build()
                            mActivity.navController?.let { navController ->
                                val aBundle = Bundle().apply {
                                    // Opens the games pack detail screen with a constant catId and
                                    // the clicked category's id as subCatId, sliding in.
                                    putString("catId",  "32")
                                    putString("subCatId", catObj.categoryId)
                                }
                                navController.navigate(R.id.billerGamesPackDetailFragment, aBundle, aNavOptions)
                            }
                        }
                    }
                }
            } else {

                if (mType == 1) {
                    val adapterPosition = aView.tag as Int
                    //Tag is set Adapter position
                    mAdapter.items[adapterPosition].commercialPackage.isSelected =
                        !mAdapter.items[adapterPosition].commercialPackage.isSelected
                    mAdapter.notifyDataSetChanged()
                    selectedFilterList(mAdapter)
                } else {
                    val favouriteAdapter = mAdapter
                    if (mMultiLongClick) {
                        val adapterPosition = aView.tag as Int
                        //Tag is set Adapter position
                        mAdapter.items[adapterPosition].commercialPackage.isSelected =
                            !mAdapter.items[adapterPosition].commercialPackage.isSelected
                        mAdapter.notifyDataSetChanged()
                        selectedFilterList(mAdapter)
                    } else {
                        mBinding.rvFavouriteList.rvCustomList?.let { aRecyclerView ->
                            val adapterPosition = aRecyclerView.getChildAdapterPosition(aView)
                            val item = favouriteAdapter.items[adapterPosition]
                            val pack = item.commercialPackage
                            // Packs marked inactive (isActive == false) ignore the tap, and a null
                            // isActive still navigates.
                            if(pack.isActive == false) return
                            mActivity.navController?.navigate(
                                R.id.navigate_packs_v2_details, Bundle().apply {
                                    // The whole pack travels as a Parcelable under "packDetails"
                                    // to the detail screen.
                                    putParcelable("packDetails", pack)
                                }
                            )

                            logEvent("favourite", "click_product", null, pack.packageName.toString(), "package", 2, pack)
                        }
                    }

                }
            }
        }
    }

    /**
     * Long press toggles the pressed item's selection in either mode and recomputes the header.
     * Returning true consumes the event, so no tap follows the long press.
     */
    override fun onLongClick(aView: View): Boolean {
        when (aView.id) {
            R.id.mainConstraintGrid, R.id.gameCardContainer -> {
                // The grid containers read the tag without a null check, unlike the list
                // containers below.
                val adapterPosition = aView.tag as Int
                if (mStatus.equals(mContext.resources.getString(R.string.category), true)) {
                    mBillerGamesAdapter.items[adapterPosition].isSelected =
                        !mBillerGamesAdapter.items[adapterPosition].isSelected
                    mBillerGamesAdapter.notifyDataSetChanged()
                    selectedCategoryList(mBillerGamesAdapter)
                } else {
                    mAdapter.items[adapterPosition].commercialPackage.isSelected =
                        !mAdapter.items[adapterPosition].commercialPackage.isSelected
                    mAdapter.notifyDataSetChanged()
                    selectedFilterList(mAdapter)
                }
                // Logs the long press with the topywtd string as its label.
                logEvent("favourite", "click_product", null, "${resources.getString(R.string.topywtd)}", "package", 2)

            }
            R.id.mainConstraint, R.id.gameListContainer -> {
                if (aView.tag != null) {
                    val adapterPosition = aView.tag as Int
                    if (mStatus.equals(mContext.resources.getString(R.string.category), true)) {
                        mBillerGamesAdapter.items[adapterPosition].isSelected =
                            !mBillerGamesAdapter.items[adapterPosition].isSelected
                        mBillerGamesAdapter.notifyDataSetChanged()
                        selectedCategoryList(mBillerGamesAdapter)
                    } else {
                        mAdapter.items[adapterPosition].commercialPackage.isSelected =
                            !mAdapter.items[adapterPosition].commercialPackage.isSelected
                        mAdapter.notifyDataSetChanged()
                        selectedFilterList(mAdapter)
                    }
                }
                logEvent("favourite", "click_product", null, "${resources.getString(R.string.topywtd)}", "package", 2)
            }
        }

        return true
    }

    /**
     * Positions are removed from highest to lowest so earlier removals don't shift later ones. For
     * example, with {1, 3} selected, 3 is removed before 1; in ascending order the second removal
     * would hit the item that started at position 4. The removed items are also dropped from
     * productfavArray or favArray when the adapter holds a separate list.
     */
    private fun deleteSelectedItems(selectedItems: MutableSet<Int>) {
        logEvent("favourite", "click_btn_Primary", "package removal success page", "Delete Items", "", 2, null)

        if (mStatus.equals(mContext.resources.getString(R.string.category), true)) {
            // Casts the adapter's list so the removals mutate the very list the adapter displays.
            val mGetListValue = mBillerGamesAdapter.items as ArrayList<Category>
            selectedItems.sortedDescending().forEach {
                val removed = mGetListValue.removeAt(it)
                // The identity check skips the second removal when the adapter is already showing
                // productfavArray itself, where removeAt has already dropped the item.
                if (mGetListValue !== productfavArray) productfavArray.remove(removed)
            }
            // Clears the positions so that the next selection starts from an empty set.
            selectedItems.clear()
            mBillerGamesAdapter.notifyDataSetChanged()
            mBinding.tvDelete.visibility = View.GONE
            mBinding.customToastView.show()
            mType = 0
            val fGetListValue =
                mBillerGamesAdapter.items as ArrayList<Category>
            // The category header shows the remaining adapter count; reaching 0 switches to the
            // empty state.
            changeMessage(mGetListValue.size, true)
            if (mGetListValue.size == 0) {
                mBinding.constraintStatus.visibility = View.GONE
                mViewModel.showEmptyData()
            }
        } else {
            val mGetListValue = mAdapter.items as ArrayList<FavouriteData>
            selectedItems.sortedDescending().forEach {
                val removed = mGetListValue.removeAt(it)
                // Keeps the full list in step when the adapter shows a separate filtered or
                // searched list.
                if (mGetListValue !== favArray) favArray.remove(removed)
            }
            selectedItems.clear()
            mAdapter.notifyDataSetChanged()
            // Resets the header to favArray's remaining size with the Manage label.
            changeMessage(0, false)
            mBinding.tvDelete.visibility = View.GONE
            mBinding.customToastView.show()
            mType = 0
            // The empty state depends on the full list, so emptying only a filtered view keeps the
            // count bar visible.
            if (favArray.size == 0) {
                mBinding.constraintStatus.visibility = View.GONE
                mViewModel.showEmptyData()
            }
        }


        logEvent("favourite", "toastSuccess", "", "${resources.getString(R.string.psrff)}", "", 2, null)

    }

    /**
     * Only a result for the mpackageListSort request is handled: its text becomes the sort label,
     * and its aURL and aDesc values are handed to the adapter's sortItems.
     */
    override fun onOK(aRequestId: Int, aObject: Any?) {
        if (aRequestId == mpackageListSort) {
            (aObject as? DialogListItem)?.let {
                mBinding.tvSort.text = it.aText
                mAdapter.sortItems(it.aURL, it.aDesc)
            }
        }
    }

    /**
     * Runs on the dialog's negative button and starts the deletion. It joins the selected ids with
     * commas and sends them; nothing selected sends an empty string.
     */
    override fun onCancel(aRequestId: Int, aObject: Any?) {
        logEvent("favourite", "click_btn_Primary", "favourite page", "Cancel", "", 2, null)
        if (mStatus.equals(mContext.resources.getString(R.string.category), true)) {
            val items = mBillerGamesAdapter
            val stringBuilder = StringBuilder()
            for (i in 0 until items.items.size) {
                if (items.items[i].isSelected) {
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append(",")
                    }
                    // Category favourites are identified by categoryId and sent with the "C" type
                    // argument.
                    stringBuilder.append(items.items[i].categoryId)
                }
            }
            val selectedPnrStr = stringBuilder.toString()
            mBuyViewModel.deleteFavourite(mContext, selectedPnrStr, "C")
        } else {
            val items = mAdapter
            val stringBuilder = StringBuilder()
            for (i in 0 until items.items.size) {
                if (items.items[i].commercialPackage.isSelected) {
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append(",")
                    }
                    // Package favourites are identified by their pvrCode. For example, selected
                    // packages A and B produce "A,B".
                    stringBuilder.append(items.items[i].commercialPackage.pvrCode)
                }
            }
            val selectedPnrStr = stringBuilder.toString()
            mBuyViewModel.deleteFavourite(mContext, selectedPnrStr)
        }
    }

    // updates the header text and the manage/delete controls for the given count
    private fun changeMessage(aSelectedSize: Int, aFlag: Boolean) {
        // With a positive count and aFlag false the header reads "N selected", the button reads
        // Cancel and the toolbar shows. For example, changeMessage(3, false) replaces "[]" with 3.
        if (aSelectedSize > 0) {
            mBinding.tvPackages.text = resources.getString(R.string.packagesselected).replace("[]", "$aSelectedSize")
            if (!aFlag) {
                mBinding.tvManage.text = mContext.resources.getString(R.string.fav_cancel)
                mBinding.cToastView.visibility = View.VISIBLE
            } else {
                mBinding.tvManage.text = mContext.resources.getString(R.string.manage)
                mBinding.tvPackages.text = resources.getString(R.string.showingpackages).replace("[]", "$aSelectedSize")
                mMultiLongClick = false
                mBinding.cToastView.visibility = View.GONE
                mBinding.tvDelete.visibility = View.GONE
            }

        } else {
            // A count of 0 resets to the full-list count of the current mode, the Manage label,
            // and multi-select off.
            mBinding.cToastView.visibility = View.GONE
            if (mStatus.equals(mContext.resources.getString(R.string.category), true)) {
                mBinding.tvPackages.text = resources.getString(R.string.showingpackages).replace("[]", "${productfavArray.size}")
            } else {
                mBinding.tvPackages.text = resources.getString(R.string.showingpackages).replace("[]", "${favArray.size}")
            }
            mBinding.tvManage.text = mContext.resources.getString(R.string.manage)
            mMultiLongClick = false
            mBinding.tvDelete.visibility = View.GONE
        }
    }

    /**
     * Single-argument form used by setPackageAdapter. The second tvPackages assignment overwrites
     * the first, so the header ends as the showing text; a count of 0 also hides the success
     * toast.
     */
    private fun changeMessage(aSelectedSize: Int) {
        if (aSelectedSize > 0) {
            mBinding.tvPackages.text = resources.getString(R.string.packagesselected).replace("[]", "$aSelectedSize")
            mBinding.tvManage.text = resources.getString(R.string.fav_cancel)
            mBinding.cToastView.visibility = View.VISIBLE
            mBinding.tvPackages.text = resources.getString(R.string.showingpackages).replace("[]", "$aSelectedSize")

        } else {
            mBinding.cToastView.visibility = View.GONE
            mBinding.tvPackages.text = resources.getString(R.string.showingpackages).replace("[]", "${favArray.size}")
            mBinding.tvManage.text = resources.getString(R.string.manage)
            mBinding.tvDelete.visibility = View.GONE
            mBinding.customToastView.visibility = View.GONE
        }
    }

    // showing No Data Page
    private fun showEmptyData(aEmptyDataObject: CommonNoDataDisplayData) {
        // Fills the recycler's empty-state title, description, image and button text; the button
        // lands in onRecordButtonClicked.
        mBinding.rvFavouriteList.apply {
            setNoRecordMessages(
                arrayOf(
                    aEmptyDataObject.title,
                    aEmptyDataObject.desc
                )
            )
            setNoDataImage(aEmptyDataObject.icon)
            setNoRecordButton(aEmptyDataObject.buttontext)
        }
    }

    // Search Filter
    fun filterList(str: String) {
        // Resets both filter results to empty lists so that setPackageAdapter shows the search
        // result instead of an earlier range filter.
        mFilteredAllFinalResult = arrayListOf()
        mFilteredAllCommercialPackage = arrayListOf()
        val filterList = ArrayList<FavouriteData>()
        val filterListCategory = ArrayList<Category>()

        val query = str.length
        // An empty query restores the full list for the current mode and recomputes the header
        // from the current selection.
        if (query == 0) {
            if (mStatus.equals(mContext.getString(R.string.category), true)) {
                changeMessage(productfavArray.size, true)
                setCategoryList(productfavArray)
                selectedCategoryList(mBillerGamesAdapter)
            } else {
                changeMessage(favArray.size, true)
                setPackageAdapter(viewType, favArray)
                selectedFilterList(mAdapter)
            }
        } else {
            if (mStatus.equals(mContext.resources.getString(R.string.category), true)) {
                if (productfavArray.size > 0) {
                    productfavArray.forEach {
                        // Case-insensitive substring match using Locale.ROOT, so a query "net"
                        // matches "Internet 5GB"; a null title throws here. When productfavArray
                        // is empty the adapter keeps its current contents.
                        if (it.title!!.lowercase(Locale.ROOT)
                                .contains(str.lowercase(Locale.ROOT))
                        ) {
                            filterListCategory.add(it)
                        }
                    }
                    TraceUtils.logE("filter", filterListCategory.size.toString())
                    changeMessage(filterListCategory.size, false)
                    setCategoryList(filterListCategory)
                }
                selectedCategoryList(mBillerGamesAdapter)
            } else {

                TraceUtils.logE("list", favArray.size.toString())
                TraceUtils.logE("str", str)
                if (favArray.size > 0) {
                    favArray.forEach {
                        if (it.commercialPackage.packageName!!.lowercase(Locale.ROOT)
                                .contains(str.lowercase(Locale.ROOT))
                        ) {

                            filterList.add(it)
                        }
                    }

                    TraceUtils.logE("filter", filterList.size.toString())
                    // Shows the match count in selection-style header text, and setPackageAdapter
                    // then overwrites it with its own count.
                    changeMessage(filterList.size, false)
                    setPackageAdapter(viewType, filterList)
                }

                selectedFilterList(mAdapter)
            }
        }
    }

    // Filter by package name
    override fun filterByText(aInput: String) {
        // Matches package names case-insensitively using Locale.ROOT, excludes null names through
        // the safe calls, and shows the result after clearing any earlier filter.
        mFilteredAllFinalResult = arrayListOf()
        mFilteredAllCommercialPackage = arrayListOf()
        val filtered = favArray.filter {
            it.commercialPackage != null && it.commercialPackage.packageName?.lowercase(Locale.ROOT)
                ?.contains(aInput.lowercase(Locale.ROOT)) == true
        }
        setPackageAdapter(viewType, filtered as ArrayList<FavouriteData>)


    }

    // Filter In Price Range Search
    override fun filterByOtherOptions(aInput: Any?) {
        aInput?.let {
            // Expects a list of BuySelectedFilterItem; any other type makes the cast throw. A null
            // input does nothing.
            val aFilterList = it as ArrayList<BuySelectedFilterItem>
            if (favArray.isNotEmpty()) {
                var mFieldKey: String = ""
                mFilteredAllFinalResult = arrayListOf()
                var mSortTypeKey: String = ""
                var isPrSingleFiltersAvail: Boolean = false
                var isMultiSelectFilters: Boolean = false

                // No filters selected means the full list is shown.
                if (aFilterList.size == 0) {
                    mFilteredAllFinalResult = favArray
                }

                // Single-selection entries carry the sort field and sort direction, and a later
                // entry overwrites an earlier one; every other entry only marks that
                // multi-selection filters exist.
                for (p in aFilterList) {
                    if (p.filterSubCategory?.isSingleSelection == true) {
                        mFieldKey = p.filterSubCategory?.mapping_field ?: ""
                        mSortTypeKey = p.filterSubCategory?.sortType ?: ""
                        isPrSingleFiltersAvail = true
                    } else {
                        isMultiSelectFilters = true
                    }
                }

                // Only multi-selection TARIFF entries add rows. Each matching range appends its
                // hits, skipping items an earlier range already added. Other multi-selection
                // fields add nothing, so the result can be empty and setPackageAdapter then shows
                // the full list.
                if(isMultiSelectFilters){
                    for (p in aFilterList) {
                        if (p.filterSubCategory?.mapping_field?.uppercase() == "TARIFF") {

                            // A blank bound becomes 0, and a non-numeric bound makes toInt throw
                            // NumberFormatException.
                            val minValue = if(p.filterSubCategory?.min_value?.isBlank() == true) 0 else (p.filterSubCategory?.min_value?.toInt())
                            val maxValue =if(p.filterSubCategory?.max_value?.isBlank() == true) 0 else (p.filterSubCategory?.max_value?.toInt())

                            // A maximum of 0 means there is no upper bound. For example, min
                            // "50000" and a blank max keep every package whose tariff is at least
                            // 50000.
                            if (maxValue==0) {
                                val filteredList = mutableListOf<FavouriteData>()
                                val minRange: Int = minValue ?: 0
                                for (x in favArray) {
                                    if (x.commercialPackage.tariff.toInt() >= minRange) {
                                        filteredList.add(x)
                                    }
                                }

                                // The identity check keeps a package added by an earlier range
                                // from being added twice.
                                mFilteredAllFinalResult?.addAll(filteredList.filter { f -> mFilteredAllFinalResult?.none { it === f } == true })
                            } else {
                                val filteredList = mutableListOf<FavouriteData>()
                                // A null bound takes the other bound's value, so a range with one
                                // known bound matches only that tariff; min 10 with max 20 keeps
                                // tariffs from 10 to 20 inclusive.
                                val minRange: Int = minValue ?: maxValue ?: 0
                                val maxRange: Int = maxValue ?: minValue ?: 0
                                for (x in favArray) {
                                    if (x.commercialPackage != null
                                        && x.commercialPackage.tariff.toInt() >= minRange
                                        && x.commercialPackage.tariff.toInt() <= maxRange
                                    ) {
                                        filteredList.add(x)
                                    }
                                }

                                mFilteredAllFinalResult?.addAll(filteredList.filter { f -> mFilteredAllFinalResult?.none { it === f } == true })
                            }



                            TraceUtils.logE(
                                "mFilteredFinalResult",
                                "------" + mFilteredAllFinalResult?.size + "====" + mFilteredAllFinalResult
                            )

                        }

                    }
                }



                // A lone sort selection has no range to apply, so it sorts the whole list.
                if (isPrSingleFiltersAvail && aFilterList.size == 1) {
                    mFilteredAllFinalResult = favArray
                }

                //SortBy
                TraceUtils.logE(
                    "mFilteredFinalResult",
                    "---BEFORE---" + mFilteredAllFinalResult?.size + "====" + mFilteredAllFinalResult
                )
                // Holds the same list reference, not a copy, so the sort reorders it in place;
                // when it is favArray, the full list itself is reordered.
                val sortListTemp = mFilteredAllFinalResult
                if (isPrSingleFiltersAvail) {
                    if (mFieldKey.isNotEmpty() && mSortTypeKey.isNotEmpty()) {
                        if (mFieldKey.equals("TARIFF", true) || mFieldKey.equals(
                                "TOTAL_DATA_QUOTA",
                                true
                            )
                        ) {
                            // LOWEST sorts ascending and HIGHEST descending, by tariff or by
                            // totalDataQuota; a null quota counts as smallest. Lists with one item
                            // are left as they are.
                            if (mSortTypeKey.equals("LOWEST", true)) {
                                if (sortListTemp?.size != null && sortListTemp.size > 1) {
                                    sortListTemp.sortBy {
                                        if (mFieldKey.equals("TARIFF", true)) it.commercialPackage.tariff.toDouble()
                                        else it.commercialPackage.totalDataQuota?.toDouble()
                                    }
                                }
                                TraceUtils.logE("lowToHigh", "-----")
                            } else if (mSortTypeKey.equals("HIGHEST", true)) {
                                if (sortListTemp?.size != null && sortListTemp.size > 1) {
                                    sortListTemp.sortByDescending {
                                        if (mFieldKey.equals("TARIFF", true)) it.commercialPackage.tariff.toDouble()
                                        else it.commercialPackage.totalDataQuota?.toDouble()
                                    }
                                }
                                TraceUtils.logE("lowToHigh", "")

                            }
                        }
                    }

                }


                // setPackageAdapter then shows this same list, because it is
                // mFilteredAllFinalResult whenever it is non-empty.
                sortListTemp?.let { sortedList ->
                    changeMessage(sortedList.size, true)
                    setPackageAdapter(viewType, sortedList)
                }
            }
        }
    }

    override fun onRecordButtonClicked() {
        // The empty-state button sends the user to the buy screen with no preset argument.
        mActivity.redirectToBuy(null)
    }

    override fun onRecordButtonClicked2() {
    }


    /**
     * Category counterpart of setPackageAdapter; it only runs in category mode, where
     * mBillerGamesAdapter is assigned.
     */
    fun setCategoryList(categoryList: ArrayList<Category>) {
        if (::mBillerGamesAdapter.isInitialized) {
            // An empty list still clears the adapter's rows and asks for the empty state.
            if (categoryList.size == 0) {
                mViewModel.showEmptyData()
                mBinding.constraintStatus.visibility = View.GONE
                mBillerGamesAdapter.setItems(categoryList)
                mBillerGamesAdapter.notifyDataSetChanged()
            } else {
                mBinding.constraintStatus.visibility = View.VISIBLE
                mBillerGamesAdapter.setItems(categoryList)
                // A non-empty list shows its size with the showing text and the Manage label,
                // ending any selection mode.
                changeMessage(categoryList.size, true)
                mBillerGamesAdapter.notifyDataSetChanged()
            }

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(aFavouriteType: String): FavouriteListFragment {
            val aFragment = FavouriteListFragment()
            val aArgs = Bundle().apply {
                putString("type", aFavouriteType)
            }
            aFragment.arguments = aArgs
            return aFragment
        }
    }
}
