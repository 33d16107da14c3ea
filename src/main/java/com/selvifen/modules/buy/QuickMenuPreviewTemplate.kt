/*
 * Builds a quick-link preview block with three horizontal rows from one BannersData payload: a
 * single view-all entry, the pinned links and the unpinned preview links. bindData inflates the
 * layout and wires the pinned row and its observer. It then publishes the pinned subset through
 * recentPinnedQuickLinks, whose observer pads it with blank slots and hands it to the pinned
 * adapter. The edit button toggles between a drag-to-reorder mode and a saved mode, tracked by its
 * tag (0 or 1), and reordering swaps entries directly in the shared list. Every other method needs
 * bindData to have inflated the binding first.
 */
package com.selvifen.modules.buy

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.MainActivity
import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.templates.quicklink.QuickLinkAdapter
import com.selvifen.templates.quicklink.QuickLinkPreviewAdapter
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.QuickMunuPreviewTemplateBinding
import java.util.Collections

class QuickMenuPreviewTemplate (
    aContext: Context,
    val mSharedViewModel: SharedViewModel?,
    val aClickCallBack: OnItemClickListener
) : BaseTemplate(), IEditInitHandler {

    private var mContext: Context = aContext
    /**
     * Resolved at construction: the context must be a BaseActivity or the cast throws; POSTPAID
     * users get the yellow background, anyone else the red one.
     */
    private var bgDrawable: Int =
        if ((aContext as BaseActivity).getUserType() == "POSTPAID") R.drawable.bg_quciklink_yellow else R.drawable.bg_quicklink_red

    private lateinit var mBinding: QuickMunuPreviewTemplateBinding

    /**
     * Does nothing, not even inflate, when templateData.data is null; otherwise data must be a
     * BannersData or the cast throws. Nothing is added to llContainer when the banner list is null
     * or empty.
     */
    fun bindData(llContainer: LinearLayout, templateData: TemplateData) {
        val aData = templateData.data
        if (aData != null) {
            mBinding = QuickMunuPreviewTemplateBinding.inflate(
                LayoutInflater.from(mContext)
            )
            mBinding.tvTitle.text = mContext.getString(R.string.qlp)
            mBinding.tvEdit.text = mContext.getString(R.string.editpreview)
            mBinding.tvEdit.tag = 0
            // Registered before setPinnedList, but the observer reads the mAdapter property only
            // when it fires, so by the time the pinned list is published below the pinned adapter
            // already exists.
            addObserver()
            val bannerInfos = (aData as BannersData).bannerInfo
            if (bannerInfos != null && bannerInfos.isNotEmpty()) {
                // Assigned before any adapter is built, so all three rows of this module pick up
                // the grey background.
                if (templateData.moduleId == 3358) {
                    bgDrawable = R.drawable.bg_quciklink_grey
                }
                if (bannerInfos.size > 0) {
                    //view all data set
                    val viewAllList = ArrayList<BannerInfo>()
                    // Only the first banner goes into the view-all row, whatever its accessControl
                    // value.
                    viewAllList.add(bannerInfos.first())
                    setViewAll(viewAllList)

                    // Pinned Data Set
                    setPinnedList()
                    // The old list is emptied in place before being replaced; assigning value then
                    // notifies the observer, which appends blank slots and refreshes the pinned
                    // row.
                    mSharedViewModel?.recentPinnedQuickLinks?.value?.clear()
                    mSharedViewModel?.recentPinnedQuickLinks?.apply {
                        value =
                            ArrayList(bannerInfos.filter { it.accessControl == 1 })
                    }

                    //Preview List
                    val previewList = ArrayList<BannerInfo>()
                    // Example: banners with accessControl 1, 0 and 0, the last with order "1",
                    // leave only the middle one in the preview row; the first goes to the pinned
                    // row, and any other accessControl value appears in neither.
                    val previewListUnpin = bannerInfos.filter {
                        it.accessControl == 0 && it.order != "1"
                    }
                    previewList.addAll(previewListUnpin)
                    setPreviewList(previewList)
                    mBinding.root.tag = templateData.moduleUniqueId
                    positionTheView(llContainer, templateData.positionId, mBinding.root)
                }
            }
        }
    }

    fun addObserver() {
        // Each call adds another observer tied to the activity's lifecycle, so the context must be
        // a MainActivity. Placeholders are appended to the emitted list itself, so the shared
        // value grows in place.
        mSharedViewModel?.recentPinnedQuickLinks?.observe((mContext as MainActivity)) {
            it?.addAll(createEmptyPin(it.size))
            mAdapter?.setItems(it)
            mAdapter?.notifyDataSetChanged()
        }
    }

    fun setViewAll(viewAll: ArrayList<BannerInfo>) {
        val mAdapter: BaseAdapter<BannerInfo> =
            QuickLinkAdapter(mContext, bgDrawable)
        val layoutManager = GridLayoutManager(mContext, 1, RecyclerView.HORIZONTAL, false)
        mBinding.rvViewAll.layoutManager = layoutManager
        mAdapter.setItems(viewAll)
        mBinding.rvViewAll.adapter = mAdapter
    }

    fun setPreviewList(previewList: ArrayList<BannerInfo>) {
        val mAdapter: BaseAdapter<BannerInfo> =
            QuickLinkAdapter(mContext, bgDrawable)
        val layoutManager = GridLayoutManager(mContext, 1, RecyclerView.HORIZONTAL, false)
        mBinding.rvPreview.layoutManager = layoutManager
        mAdapter.setItems(previewList)
        mBinding.rvPreview.adapter = mAdapter
    }

    private var mAdapter: QuickLinkPreviewAdapter? = null

    /**
     * The local adapter shadows the property and is stored into it below, so the observer, the
     * drag callback and removeUnpinIcon all reach this instance. Both swap callbacks are created
     * only here, so initClick must not run before this method.
     */
    fun setPinnedList() {
        val mAdapter: QuickLinkPreviewAdapter =
            QuickLinkPreviewAdapter(mContext, bgDrawable)
        val layoutManager = GridLayoutManager(mContext, 1, RecyclerView.HORIZONTAL, false)
        mBinding.rvPin.layoutManager = layoutManager
        this.mAdapter = mAdapter
        // templateData is not a parameter here; -1 is passed when it is null.
        mAdapter.setModuleUniqueID(templateData?.moduleUniqueId ?: -1)
        mBinding.rvPin.adapter = mAdapter
        mAdapter.setEditHelper(this)
        // Allows horizontal drags only; swipe flags are 0, so onSwiped is never reached.
        pinSwapHelper = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
        ) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                val fromPosition = viewHolder.absoluteAdapterPosition;
                val toPosition = target.absoluteAdapterPosition;
                // Swaps entries of the shared list in place without setting value, so the observer
                // does not fire and no placeholders are re-added; the adapter is told of the move
                // directly. Example: dragging position 0 onto 1 swaps those two entries.
                mSharedViewModel?.recentPinnedQuickLinks?.value?.apply {
                    Collections.swap(this, fromPosition, toPosition)
                }
                this@QuickMenuPreviewTemplate.mAdapter?.notifyItemMoved(fromPosition, toPosition)
                return true
            }
        }
        // Zero drag and swipe flags keep the pinned row static once this helper is attached in
        // saved mode.
        emptySwapHelper = object : ItemTouchHelper.SimpleCallback(0, 0) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }
        mBinding.tvEdit.setOnClickListener {
            initClick(true)
        }
    }

    // Placeholder entries filling the pinned row up to two slots, minus pinned modules without banner
    private fun createEmptyPin(listSize: Int): ArrayList<BannerInfo> {
        val list = ArrayList<BannerInfo>()
        val moduleOnlyCount = getModuleOnlyCount()
        // Example: one module-only pin gives emptyCount 1; with a list size of 0 one blank entry
        // is added, with size 1 or more none, since the range is then empty.
        val emptyCount = 2 - moduleOnlyCount

        for (index in 0 until (emptyCount - listSize)) {
            list.add(BannerInfo())
        }
        // Visibility depends on emptyCount alone, not on the list size: the edit button is hidden
        // only when exactly two module-only pins exist.
        if (emptyCount == 0) {
            mBinding.tvEdit.gone()
        } else
            mBinding.tvEdit.visible()
        return list
    }

    /**
     * Counts modules without a banner across every pinned page of dynamicModuleResponse; returns 0
     * when the response is missing.
     */
    private fun getModuleOnlyCount(): Int {
        var count = 0
        val data = mSharedViewModel?.dynamicModuleResponse?.value
        data?.pinnedPages?.forEach() { pages ->
            pages.modules.forEach {
                if (it.banner == null) {
                    count++
                }
            }
        }
        return count
    }

    lateinit var pinSwapHelper: ItemTouchHelper.SimpleCallback
    lateinit var emptySwapHelper: ItemTouchHelper.SimpleCallback
    /**
     * Holds whichever helper is attached to rvPin, so the old one can be detached before the next
     * is attached and only one handles touches.
     */
    private var pinTouchHelper: ItemTouchHelper? = null

    override fun initClick(isEdit: Boolean) {
        // Every click is reported first, passing the current edit tag ("0" or "1") as
        // actionStatus.
        aClickCallBack?.onItemClick(
            mBinding.tvEdit, 0, PinIconData(
                actionStatus = mBinding.tvEdit.tag.toString()
            )
        )
        // isEdit true or tag 0 toggles the mode; isEdit false while tag is 1 only clears the
        // icons. isEdit false with tag 0 still enters edit mode.
        if (isEdit || mBinding.tvEdit.tag == 0) {
            if (mBinding.tvEdit.tag == 0) {
                pinTouchHelper?.attachToRecyclerView(null)
                pinTouchHelper = ItemTouchHelper(pinSwapHelper).also { it.attachToRecyclerView(mBinding.rvPin) }
                // Entries whose bannerId is -1 keep their description; the others read "unpin"
                // while editing and "pin" after saving.
                mSharedViewModel?.recentPinnedQuickLinks?.value?.let { pinned ->
                    pinned.forEach { if (it.bannerId != -1) it.description = "unpin" }
                    mAdapter?.notifyDataSetChanged()
                }
                mBinding.tvEdit.text = mContext.getString(R.string.save)
                // Tag 1 marks edit mode and is the value reported as actionStatus on the next
                // click.
                mBinding.tvEdit.tag = 1
                mBinding.tvTitleDes.visible()
                mBinding.tvTitleDes.text = mContext.getString(R.string.smtpoth)
            } else {
                mSharedViewModel?.recentPinnedQuickLinks?.value?.let { pinned ->
                    pinned.forEach { if (it.bannerId != -1) it.description = "pin" }
                    mAdapter?.notifyDataSetChanged()
                }
                // Dragging is switched off by replacing the drag helper with emptySwapHelper.
                pinTouchHelper?.attachToRecyclerView(null)
                pinTouchHelper = ItemTouchHelper(emptySwapHelper).also { it.attachToRecyclerView(mBinding.rvPin) }
                mBinding.tvEdit.text = mContext.getString(R.string.editpreview)
                mBinding.tvTitleDes.gone()
                mBinding.tvEdit.tag = 0
            }
        } else {
            removeUnpinIcon()
        }
    }

    private fun removeUnpinIcon() {
        // Clears description on every item the pinned adapter holds, placeholders included; each
        // item must be a BannerInfo or the cast throws.
        mAdapter?.items?.forEach { (it as BannerInfo).description = "" }
        mAdapter?.notifyDataSetChanged()
    }
}
