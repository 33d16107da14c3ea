/*
 * Renders banner entries as fixed-size quick-link tiles in a RecyclerView, with tile and icon
 * sizes computed once from the context at construction. A banner whose bannerId is -1 becomes an
 * "add" tile that calls the edit helper. Every other banner shows its title and an optional unpin
 * marker, and its icon loads through AppImageUtils under a shimmer placeholder. updateUnpinnedItem
 * and updatePinStatus store state and then rebind every row, so bind can remove the unpinned row
 * or route taps to the unpin callback. setEditHelper must run before the add tile is tapped.
 */
package com.selvifen.templates.quicklink

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.dataclass.BannerInfo
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.buy.IEditInitHandler
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemViewQuickLinkPreviewBinding

class QuickLinkPreviewAdapter(aContext: Context, val bgDrawable: Int) :
    BaseAdapter<BannerInfo>() {
    /**
     * Holds the bannerId whose row bind should drop on the next rebind; null means nothing is
     * removed.
     */
    private var unPinnedBannerID: Int? = null

    private var mImageWidthHeight = 0
    private var mViewWidth = 0
    private var mContext: Context = aContext

    var moduleUniqueId = ""

    init {
        mImageWidthHeight = JavaUtils().getSizeByViewport(38, aContext)

        mViewWidth = JavaUtils().getSizeByViewport(80, aContext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemViewQuickLinkPreviewBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
        // Overrides the inflated layout width so every tile takes the precomputed width, and the
        // icon becomes a square of the precomputed size.
        binding.root.layoutParams.width = mViewWidth
        val layoutParams = binding.ivIcon.layoutParams
        layoutParams.width = mImageWidthHeight
        layoutParams.height = mImageWidthHeight

        // bind replaces this listener for both tile kinds, so it only applies until the first
        // bind.
        binding.root.setOnClickListener(mClickListener)

        return ViewHolder(binding)
    }

    inner class ViewHolder(val mBinding: ItemViewQuickLinkPreviewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(aBannerInfo: BannerInfo) {

            // The add tile reuses a recycled view, so it must clear the pin marker and stop and
            // hide the shimmer that a normal banner may have left behind.
            if (aBannerInfo.bannerId == -1) {
                mBinding.ivIcon.visible()
                mBinding.ivPin.gone()
                mBinding.ivIcon.setImageResource(R.drawable.add_pin)
                mBinding.tvTitle.text = mContext.getText(R.string.addmenu)
                mBinding.sflIcon.stopShimmer()
                mBinding.sflIcon.gone()
                mBinding.root.setOnClickListener { iEditHelper.initClick(false) }
            } else {
                mBinding.tvTitle.text = aBannerInfo.title
                // The comparison ignores case, so "Unpin" and "UNPIN" also show the unpin marker.
                if (aBannerInfo.description.equals("unpin", true)) {
                    mBinding.ivPin.visible()
                    mBinding.ivPin.setBackgroundResource(R.drawable.unpin)
                } else {
                    mBinding.ivPin.gone()
                }

                val integer: Int? = unPinnedBannerID
                if (integer != null && integer == aBannerInfo.bannerId) {
                    // Removal is posted to the main looper because changing the adapter's items
                    // during a bind or layout pass is rejected by RecyclerView.
                    Handler(Looper.getMainLooper()).post(Runnable {
                        (mItems as ArrayList<BannerInfo>).removeAt(position)
                        notifyItemRemoved(position)
                        // Rebinds every row after the removed one so their positions update. With
                        // 5 items and position 2, 4 items remain, so positions 2 and 3 are
                        // refreshed.
                        notifyItemRangeChanged(
                            position, mItems.size - position
                        )
                    })
                }

                mBinding.root.setOnClickListener {
                    // Taps do nothing until updatePinStatus has supplied the callback.
                    if (this@QuickLinkPreviewAdapter::unPinMenuFromPreview.isInitialized) {
                        // Writes the module id into the banner before it goes to the callback. The
                        // callback reports the pinned ids, and the marker switches to the unpin
                        // image when this banner is among them.
                        aBannerInfo.id = moduleUniqueId
                        unPinMenuFromPreview(aBannerInfo, aBannerInfo.bannerGroupId) { list ->
                            if (list.contains(aBannerInfo.bannerId)) {
                                mBinding.ivPin.setBackgroundResource(R.drawable.unpin)
                            }
                        }
                    }
                }

                AppImageUtils().loadImageResource(
                    mContext, mBinding.ivIcon, aBannerInfo.src, object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The shimmer stops but stays visible on failure. Returning false lets
                            // Glide run its normal error handling for the target.
                            mBinding.sflIcon.stopShimmer()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            mBinding.ivIcon.visibility = View.VISIBLE
                            // Treats -1 as "no background", so the icon keeps whatever background
                            // it already has.
                            if (bgDrawable != -1) {
                                mBinding.ivIcon.background =
                                    ContextCompat.getDrawable(mContext, bgDrawable)
                            }
                            mBinding.sflIcon.stopShimmer()
                            // Returning false below lets Glide still put the loaded drawable into
                            // ivIcon.
                            mBinding.sflIcon.visibility = View.GONE
                            return false
                        }


                    })
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        holder.bind(mItems[position])
    }

    lateinit var unPinMenuFromPreview: (BannerInfo, String?, (ArrayList<Int>) -> Unit) -> Unit
    lateinit var pinnedBannerIds: ArrayList<Int>

    fun updateUnpinnedItem(unPinnedBannerID: Int?) {
        this.unPinnedBannerID = unPinnedBannerID
        // Rebinds all rows so that bind can find the row matching the stored id and remove it.
        notifyDataSetChanged()
    }

    fun updatePinStatus(
        pinstatus: String,
        pinData: (BannerInfo, String?, (ArrayList<Int>) -> Unit) -> Unit,
        pinnedBannerIds: ArrayList<Int>
    ) {
        // Stores the callback that tile taps check for, then rebinds so the change takes effect on
        // every row.
        unPinMenuFromPreview = pinData
        this.pinnedBannerIds = pinnedBannerIds
        notifyDataSetChanged()
    }

    fun setModuleUniqueID(moduleId: Int) {
        // Stores the id as text, so 42 becomes "42", which bind copies into each tapped banner's
        // id.
        moduleUniqueId = moduleId.toString()
    }

    /**
     * Used only by the add tile's click. A tap before setEditHelper throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iEditHelper: IEditInitHandler
    fun setEditHelper(helper: IEditInitHandler) {
        iEditHelper = helper
    }
}
