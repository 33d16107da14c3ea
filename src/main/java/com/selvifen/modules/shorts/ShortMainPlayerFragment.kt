/*
 * Reads the arguments once in onCreate into mShorts and the paging fields. In onViewCreated it
 * builds one pager page per short and grows both lists together whenever the view model delivers
 * another hashtag page. mShorts and the pager adapter's item list must keep the same length and
 * order, because the page callback compares the selected position with mShorts.size to decide when
 * to fetch. mLoadingNextPage is set when a request goes out and cleared on an answer or an API
 * error. The mute choice is only held here, behind public accessors.
 */
package com.selvifen.modules.shorts

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.dataclass.ShortData
import com.ixranix.bimatri.databinding.FragmentMainShortsPlayerBinding

/**
 * Full-screen vertical player of short videos (SHORTSPLAYER). The arguments carry the loaded
 * "shorts", the "position" to start at and, for a hashtag list, "hashTag", "currentPage" and
 * "totalPage": reaching the last video loads the next page of that hashtag. Each page is a
 * ShortPlayerFragment; the sound choice made on one video carries over to the next.
 */
class ShortMainPlayerFragment : BaseFragment() {

    private lateinit var mBinding: FragmentMainShortsPlayerBinding
    private val mViewModel: ShortsViewModel by viewModels()
    private lateinit var mPagerAdapter: BaseViewPagerAdapter
    private val mShorts = ArrayList<ShortData>()

    private var mIsFromHashTag = false
    private var mHashTag = ""
    private var mCurrentPage = 0
    private var mTotalPage = 0
    private var mStartPosition = 0
    /**
     * Blocks a second request while one is pending, for example when the last page is selected
     * again before the answer arrives.
     */
    private var mLoadingNextPage = false
    private var mVideoVolDefaultAsUnMute = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mIsFromHashTag = it.getBoolean("isFromHashTag", false)
            mHashTag = it.getString("hashTag", "")
            mCurrentPage = it.getInt("currentPage", 0)
            mTotalPage = it.getInt("totalPage", 0)
            mStartPosition = it.getInt("position", 0)
            // From API 33 on, the typed getParcelableArrayList is used. Older levels use the
            // untyped call.
            val shorts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("shorts", ShortData::class.java)
            } else {
                it.getParcelableArrayList("shorts")
            }
            // A missing "shorts" argument leaves the list empty, and the pager then has no pages.
            shorts?.let { list -> mShorts.addAll(list) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMainShortsPlayerBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivStart.visibility = View.GONE
        mPagerAdapter = BaseViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        mPagerAdapter.setItems(ArrayList(mShorts.map { newPage(it) }))
        mBinding.vpData.orientation = ViewPager2.ORIENTATION_VERTICAL
        mBinding.vpData.adapter = mPagerAdapter
        // A start position outside the list, including any position when the list is empty, leaves
        // the pager on its initial page.
        if (mStartPosition in mShorts.indices) {
            mBinding.vpData.setCurrentItem(mStartPosition, false)
        }
        mBinding.vpData.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Example: with 10 shorts, selecting position 9 asks for the next page. After 5
                // more arrive, the trigger moves to position 14.
                if (position == mShorts.size - 1) loadNextPage()
            }
        })

        mViewModel.mShortsList.observe(viewLifecycleOwner) { list ->
            // The view model follows each answer with an "ignore" placeholder.
            if (list == null || list.tag == "ignore") return@observe
            mLoadingNextPage = false
            // A missing page or total keeps the previous value, so the page check in loadNextPage
            // still has numbers to compare.
            mCurrentPage = list.page ?: mCurrentPage
            mTotalPage = list.pageTotal ?: mTotalPage
            // An answer without contents has already cleared the loading flag and updated the
            // paging fields, so selecting the last page again can send another request.
            val contents = list.contents ?: return@observe
            val start = mShorts.size
            mShorts.addAll(contents)
            // New pages are appended to the adapter's own list, and only that range is announced,
            // starting at the old end.
            contents.forEach { mPagerAdapter.getItems().add(newPage(it)) }
            mPagerAdapter.notifyItemRangeInserted(start, contents.size)
        }
        mViewModel.apiError.observe(viewLifecycleOwner) {
            // Any error clears the flag so the next selection of the last page can retry.
            if (it != null) mLoadingNextPage = false
        }
    }

    /**
     * Each page is handed this fragment's view model, the same one whose mShortsList is observed
     * above.
     */
    private fun newPage(shortData: ShortData): Fragment =
        ShortPlayerFragment.newInstance(shortData).apply { setShortsViewModel(this@ShortMainPlayerFragment.mViewModel) }

    private fun loadNextPage() {
        // Example: currentPage 2 with totalPage 2 stops here; currentPage 2 with totalPage 5
        // requests page "3".
        if (!mIsFromHashTag || mLoadingNextPage || mHashTag.isEmpty() || mCurrentPage >= mTotalPage) return
        mLoadingNextPage = true
        mViewModel.requestGetHashTagList(mContext, (mCurrentPage + 1).toString(), mHashTag)
    }

    fun isVideoVolDefaultAsUnMute(): Boolean = mVideoVolDefaultAsUnMute

    fun setVideoVolDefaultAsUnMute(aUnMute: Boolean) {
        mVideoVolDefaultAsUnMute = aUnMute
    }

    fun isCallingFromHashTag(): Boolean = mIsFromHashTag

    /**
     * Opens the video list of a tapped hashtag.
     */
    fun callHashTagApi(hashtag: String) {
        // Navigation goes through the deeplink handler under the HASHTAG key, with the tag as the
        // only bundle entry.
        DeeplinkHandler.redirectToPage(mActivity, "HASHTAG", Bundle().apply {
            putString("hashtag", hashtag)
        })
    }
}
