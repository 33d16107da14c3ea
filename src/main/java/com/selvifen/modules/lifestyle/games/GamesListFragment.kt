/*
 * Reads the featured item and the game list from the arguments in onCreate, sets the header title
 * in onCreateView, then fills the featured block and a grid adapter in onViewCreated. The featured
 * block and the grid cells both open their item through DeeplinkHandler. A grid tap maps the
 * tapped view back to its adapter position to find the item in mItems.
 */
package com.selvifen.modules.lifestyle.games

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.NCItem
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentGamesListBinding

/**
 * All games of a games section (GAMECONTENT). The arguments carry the section "title", an
 * optional featured "gameItem" shown on top and the "gameItems" shown as a two-column grid; a tap
 * opens the game through DeeplinkHandler like any other content item.
 */
class GamesListFragment : BaseFragment() {

    private lateinit var mBinding: FragmentGamesListBinding
    private var mHeaderItem: NCItem? = null
    /**
     * Stays empty unless the arguments supply a list.
     */
    private var mItems: ArrayList<NCItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Android 13 (TIRAMISU) added the class-typed getParcelable overloads, and older
            // versions use the untyped ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mHeaderItem = it.getParcelable("gameItem", NCItem::class.java)
                // A missing list leaves mItems empty rather than null.
                it.getParcelableArrayList("gameItems", NCItem::class.java)?.let { list -> mItems = list }
            } else {
                mHeaderItem = it.getParcelable("gameItem")
                it.getParcelableArrayList<NCItem>("gameItems")?.let { list -> mItems = list }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentGamesListBinding.inflate(layoutInflater)
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            arguments?.getString("title") ?: "",
            -1,
            "",
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list shimmer is hidden at once because the data already arrives in the arguments.
        mBinding.shimmerView.visibility = View.GONE
        mBinding.tvTitle.text = arguments?.getString("title") ?: ""

        val header = mHeaderItem
        // Without a featured item the whole top section is hidden.
        if (header == null) {
            mBinding.clTopSection.visibility = View.GONE
        } else {
            mBinding.clTopSection.visibility = View.VISIBLE
            mBinding.tvType.text = header.title
            AppImageUtils().loadImageResource(mContext, mBinding.ivTop, header.image) {
                mBinding.sflTop.stopShimmer()
                mBinding.sflTop.visibility = View.GONE
            }
            mBinding.clTopSection.setOnClickListener { DeeplinkHandler.redirectToPage(mActivity, header) }
        }

        val adapter = GamesListAdapter<NCItem>(mContext, false).apply {
            // Width and height take the same value, so each cell is square.
            val size = JavaUtils().getSizeByViewport(156, mContext)
            mWidth = size
            mHeight = size
            setItems(this@GamesListFragment.mItems)
        }
        adapter.setOnClickListener { v ->
            val position = mBinding.rvCategory.rvCustomList?.getChildAdapterPosition(v) ?: -1
            if (position in mItems.indices) DeeplinkHandler.redirectToPage(mActivity, mItems[position])
        }
        mBinding.rvCategory.recyclerLayoutTypeGrid(3, 2)
        mBinding.rvCategory.setAdapter(adapter)
    }
}
