/*
 * Shows a paged grid of shorts for one hashtag. onCreate reads the arguments, and onViewCreated
 * then seeds the view model's hashTagList from any passed shorts. When the fragment is opened from
 * a deep link, it also requests the first page, then builds the adapter and observes the view
 * model's success and error LiveData. Scrolling to the bottom requests the next page. A success
 * appends the page to both hashTagList and the adapter, and a failed later page rolls currentPage
 * back. Tapping an item opens the shorts player with the loaded items and paging state.
 */
package com.selvifen.modules.shorts

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.ShortData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.mytv.MyTVShortsAdapter
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentHashTagBinding
import com.ixranix.dynamicstrings.AppStrings

class HashTagFragment: BaseFragment(), OnItemClickListener, IDialogCallbacks {

    private lateinit var mBinding: FragmentHashTagBinding
    private val mViewModel: ShortsViewModel by viewModels()
    private lateinit var mAdapter: MyTVShortsAdapter
    /**
     * Taken from the server's pageTotal. 0 means no page count is known yet, so the end-of-list
     * banner stays hidden.
     */
    private var totalPage = 0
    /**
     * Raised before each next-page request and lowered again if that request fails.
     */
    private var currentPage = 1
    private var hashTag = ""
    private var errorMessage = ""
    private var isFromDeepLink = false
    private var shortDataList: ArrayList<ShortData>? = null
    /**
     * Set while the deep-link first request is pending. setAdapter then skips the empty and count
     * handling and leaves the shimmer showing for handleSuccess to clear.
     */
    private var isDeepLinkFirstAPIRequested = false
    /**
     * Set on item click, so that when the view is rebuilt on return, onViewCreated does not resend
     * the deep-link request.
     */
    private var preventDuplicateReload = false
    /**
     * Keeps repeated scroll events from sending a second page request while one is outstanding.
     * Cleared by both observers.
     */
    private var isPageLoading = false
    private var accessControl = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            hashTag = it.getString("hashtag", "")
            errorMessage = it.getString("errorMsg", "")
            isFromDeepLink = it.getBoolean("isFromDeepLink", false)
            accessControl = it.getInt("accessControl", 0)
            // From API 33 the typed overload is used; older versions fall back to the deprecated
            // untyped call.
            shortDataList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("shorts", ShortData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList("shorts")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        mBinding = FragmentHashTagBinding.inflate(layoutInflater)
        mListener?.onFragmentInteraction(HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left, "", -1, "", true)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An error passed in the arguments is shown as a dialog and the header texts are not
        // filled.
        if (errorMessage.isNotEmpty()){
            showPageError(errorMessage)
            mBinding.tvDesc.visibility = View.GONE
            mBinding.shimmerView.visibility = View.GONE
        } else {
            mBinding.tvDesc.visibility = View.VISIBLE

            mBinding.tvExplore.text = AppStrings().getString(mContext,"hash_tag", R.string.hash_tag, hashTag)
            mBinding.tvBottomText.text = AppStrings().getString(
                mContext,"yrteobmoht", R.string.yrteobmoht, hashTag)
        }

        // The list is seeded only while the view model's list is empty. A rebuilt view keeps the
        // pages already loaded in the fragment-scoped view model instead of resetting to the
        // arguments.
        if (mViewModel.hashTagList.isEmpty() && shortDataList != null) {
            shortDataList?.let { mViewModel.hashTagList = it }
        }

        if (isFromDeepLink && hashTag.isNotEmpty() && !preventDuplicateReload) {
            callApi(currentPage)
            isDeepLinkFirstAPIRequested = true
        }

        // setAdapter must run before handleSuccess, because the success observer writes to
        // mAdapter.
        setAdapter()
        handleSuccess()
        handleFailure()
    }

    /**
     * Called again after each successful page. Each call replaces the previous listener on the
     * scroll view.
     */
    private fun scrollListener() {
        mBinding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (mBinding.nestedScrollView.getChildAt(mBinding.nestedScrollView.childCount - 1) != null) {
                    // The bottom is reached when scrollY is at least the child's height minus the
                    // viewport height. For example, with 3000 px of content in a 1000 px view,
                    // this triggers at scrollY 2000.
                    if (scrollY >= mBinding.nestedScrollView.getChildAt(
                            mBinding.nestedScrollView.childCount - 1)
                            .measuredHeight - mBinding.nestedScrollView.measuredHeight) {
                        // Only downward scrolls can load a page.
                        if (scrollY > oldScrollY) {
                            // With totalPage 3 and currentPage 3, the end banner is shown and no
                            // request is made.
                            if (totalPage <= currentPage && totalPage != 0) {
                                mBinding.reachedToEndLayout.visibility = View.VISIBLE
                            } else if (!isPageLoading) {
                                isPageLoading = true
                                currentPage++
                                callApi(currentPage)
                            }
                        }
                    }
                }
            })
    }

    private fun setAdapter() {

        val adapter = MyTVShortsAdapter(mContext)
        adapter.run {
            setMWidth(JavaUtils().getSizeByViewport(156, mContext))
            setMHeight(JavaUtils().getSizeByViewport(260, mContext))
            setOnItemClickListener(this@HashTagFragment)
        }

        mBinding.rvHashTagList.setAdapter(adapter)

        // The position comes from the clicked child's adapter position, and the full adapter list
        // is passed along.
        adapter.setOnClickListener{
            mBinding.rvHashTagList.rvCustomList?.let { rv ->
                val position = rv.getChildAdapterPosition(it)
                onItemClick(it, position, adapter.getItems())
            }
        }

        val list = mViewModel.hashTagList
        adapter.setItems((adapter.getItems() + list) as ArrayList<ShortData>)
        adapter.notifyDataSetChanged()
        // While the deep-link request is pending, the empty message, shimmer and counts are left
        // for handleSuccess.
        if (!isDeepLinkFirstAPIRequested) {
            if (list.isEmpty() && errorMessage.isEmpty()) showEmptyData(
            mContext.getString(R.string.nodatafound))
            hideShimmer()
            mBinding.tvExplore.visibility = View.VISIBLE
            // The singular or plural string is chosen by list size, but the number shown is the
            // adapter's item count.
            if (list.size > 1) {
                    mBinding.tvDesc.text = AppStrings().getString(mContext, "videos_count",
                        R.string.videos_count, adapter.getItemCount().toString())
                } else {
                    mBinding.tvDesc.text = AppStrings().getString(mContext, "video_count",
                        R.string.video_count, adapter.getItemCount().toString())
                }
    }
        scrollListener()
        mAdapter = adapter
    }

    private fun callApi(page: Int) {
        // Pages 1 and 2 show no card shimmer. It appears only from page 3 on.
        if (page > 2) {
            mBinding.cardShimmerView.visible()
        }
        // The page is sent as a string. The result arrives through mShortsList or apiError.
        mViewModel.requestGetHashTagList(mContext, page.toString(), hashTag)
    }

    private fun handleFailure() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            // A stopped view gets only the null that follows each error.
            if (it == null) isPageLoading = false
            // Only errors carrying the shorts request id are handled here.
            if (it?.aRequestId == mViewModel.mShortsAPIRId) {
                hideShimmerLoading()
                isPageLoading = false
                // A failed first page shows a dialog. A failed later page lowers the counter so
                // the next scroll retries it: if page 3 fails, currentPage goes back to 2 and the
                // next scroll asks for 3 again.
                if (currentPage == 1){
                    showPageError(it.statusDesc)
                } else {
                    currentPage--
                }
            }
        }
    }

    private fun handleSuccess() {
        mViewModel.mShortsList.observe(viewLifecycleOwner) { data ->
            isDeepLinkFirstAPIRequested = false
            isPageLoading = false
            // The flags above are cleared even for "ignore" emissions, which skip all other
            // handling; a stopped view gets only that one.
            if (data.tag == "ignore")
                return@observe

            TraceUtils.logE("ViewwwwwModdd", "shortsListData ---> ${data.contents?.size}")
            mBinding.cardShimmerView.gone()
            hideShimmerLoading()
            if (hashTag.isEmpty()) {
                mBinding.tvExplore.text =
                    AppStrings().getString(mContext, "hash_tag", R.string.hash_tag, data.tag ?: "")
            } else {
                mBinding.tvExplore.text =
                    AppStrings().getString(mContext, "hash_tag", R.string.hash_tag, hashTag)
            }
            // A null pageTotal becomes 0, which leaves paging open.
            totalPage = data.pageTotal?.toInt() ?: 0
            if (data.contents!=null){
                // The view model list grows as well, so a rebuilt view gets every loaded page back
                // through setAdapter.
                mViewModel.hashTagList.addAll(data.contents!!)
                mBinding.tvBottomText.text =
                    AppStrings().getString(mContext, "yrteobmoht", R.string.yrteobmoht, data.tag ?: "")
                val adapter = mAdapter
                adapter.setItems((adapter.getItems() + data.contents!!) as ArrayList<ShortData>)
                adapter.notifyDataSetChanged()
                // The no-record message is set whenever a page returns no items.
                if (data.contents!!.isEmpty()) showEmptyData( mContext.getString(R.string.nodatafound))
                mBinding.tvExplore.visibility = View.VISIBLE
                // The count covers every page loaded so far, not just this response.
                if (adapter.getItemCount() > 1){
                    mBinding.tvDesc.text = AppStrings().getString(mContext,"videos_count", R.string.videos_count, adapter.getItemCount().toString())
                } else {
                    mBinding.tvDesc.text = AppStrings().getString(mContext,"video_count", R.string.video_count, adapter.getItemCount().toString())
                }
                scrollListener()
            }
            mAdapter.getItems().isEmpty()
        }
    }

    private fun hideShimmer() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = View.GONE

    }

    /**
     * Unlike hideShimmer, this also makes the list visible.
     */
    fun hideShimmerLoading() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = View.GONE
        mBinding.rvHashTagList.visibility = View.VISIBLE
    }

    fun showShimmerLoading() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visibility = View.VISIBLE
        mBinding.rvHashTagList.visibility = View.GONE
    }

    private fun showEmptyData(message: String) {
        // The first message entry is left empty.
        mBinding.rvHashTagList.setNoRecordMessages(arrayOf("", message))
        mBinding.rvHashTagList.setNoRecordImage(R.drawable.ic_no_data_found)
    }

    /**
     * The bundle gets the parameter accessControl, which shadows the field. Paging state is passed
     * along so the player can continue from currentPage and totalPage.
     */
    override fun onItemClick(view: View, position: Int, t: Any?, accessControl: Int) {
        preventDuplicateReload = true
        DeeplinkHandler.redirectToPage(mActivity, "SHORTSPLAYER",
            Bundle().apply {
                putBoolean("isFromHashTag", true)
                putInt("position", position)
                putInt("currentPage", currentPage)
                putInt("totalPage", totalPage)
                putString("hashTag", hashTag)
                putString("tag", "hashtag")
                putParcelableArrayList("shorts", mAdapter.getItems() as ArrayList<ShortData>)
                putInt("accessControl", accessControl)
            }
        )
    }

    /**
     * The error dialog uses this fragment as its callback, so pressing OK does nothing more.
     */
    override fun onOK(actionType: Int, aAny: Any?) {
    }

    override fun onCancel(actionType: Int, aAny: Any?) {
    }

    /**
     * This is a member function and needs an existing instance. Only the hashtag argument is set,
     * so the other arguments keep their defaults in onCreate.
     */
    fun newInstance(hashTag: String): HashTagFragment {
        val fragment = HashTagFragment()
        val args = Bundle()
        args.putString("hashtag", hashTag)
        fragment.arguments = args
        return fragment
    }

    override fun onResume() {
        super.onResume()
        TraceUtils.logE("RESSSUMMEE", "On Resume Called")

}
    /**
     * Errors are shown as a bottom dialog with one OK button.
     */
    private fun showPageError(message: String) {
        val commonDialogObject = CommonDialogObject()
        commonDialogObject.aImage = R.drawable.ic_failed
        commonDialogObject.aMessage = message
        val positiveButtonObject = PositiveButtonObject()
        positiveButtonObject.aText = mContext.getString(R.string.ok)
        commonDialogObject.aPositiveButton = positiveButtonObject
        DialogUtils.showBottomMessageDialog(mActivity,commonDialogObject, this, null)
    }

}
