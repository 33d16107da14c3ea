/*
 * A RecyclerView adapter that renders banner entries as fixed-width quick-link tiles, each with an
 * icon, a title and an optional pin marker. The tile and icon sizes are computed once, applied
 * when each row is created, and bind then chooses one of three pin modes from pinstatus, the
 * banner's page and its description. In pin mode a row click goes through the pinData callback,
 * whose reply updates the pin icon. updatePinStatus must run before any row is bound in pin mode,
 * because pinUnpinUI reads the lateinit pinnedBannerIds directly.
 */
package com.selvifen.templates.quicklink

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemQuickLinkTemplateBinding

/**
 * A bgDrawable of -1 means no background is set on the icon once it loads.
 */
class QuickLinkAdapter(aContext: Context, val bgDrawable: Int) : BaseAdapter<BannerInfo>() {

    var mContext: Context = aContext
    /**
     * Only the value "1" turns on pin mode in bind.
     */
    var pinstatus = "0"
    /**
     * Receives the banner and the group id, plus a reply callback that takes the updated list of
     * pinned banner ids.
     */
    lateinit var pinData: (BannerInfo, String, (ArrayList<Int>) -> Unit) -> Unit
    lateinit var pinnedBannerIds: ArrayList<Int>
    /**
     * Banner id to drop from the list the next time its row is bound. It is reset to null after
     * the removal.
     */
    var unPinnedBannerID: Int? = null
    var groupId: String = ""
    var moduleUniqueId: String = ""
    var moduleId: Int = 0
    /**
     * Both sizes are computed once, from the context passed to the constructor.
     */
    private var mImageWidthHeight = JavaUtils().getSizeByViewport(38, mContext)
    private var mViewWidth = JavaUtils().getSizeByViewport(80, mContext)


    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val lBinding = ItemQuickLinkTemplateBinding.inflate(LayoutInflater.from(mContext), parent, false)
        lBinding.root.layoutParams.width = mViewWidth

        lBinding.ivIcon.layoutParams.apply {
            width = mImageWidthHeight
            height = mImageWidthHeight
        }

        // This is only the default listener. Because holders are recycled, bind either replaces it
        // with the pin handler or sets it back to mClickListener.
        lBinding.root.setOnClickListener(mClickListener)
        return ViewHolder(lBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as ViewHolder).bind(mItems[i])
    }

    fun updateUnpinnedItem(unPinnedBannerID: Int?) {
        this.unPinnedBannerID = unPinnedBannerID
        // A full refresh makes bind see the matching row, which then removes itself.
        notifyDataSetChanged()
    }

    fun updatePinStatus(
        pinstatus: String,
        pinData: (BannerInfo, String, (ArrayList<Int>) -> Unit) -> Unit,
        pinnedBannerIds: ArrayList<Int>
    ) {
        this.pinstatus = pinstatus
        this.pinData = pinData
        this.pinnedBannerIds = pinnedBannerIds
        notifyDataSetChanged()
    }

    inner class ViewHolder(val mBinding: ItemQuickLinkTemplateBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(aBannerInfo: BannerInfo) {
            TraceUtils.logE(
                "banner Id ==> ",
                "${aBannerInfo.bannerId} ${aBannerInfo.title} page ${aBannerInfo.page} pinstatus $pinstatus description ${aBannerInfo.description}"
            )

            mBinding.apply {
                tvTitle.text = aBannerInfo.title
                val page = aBannerInfo.page
                // Pin mode applies only to banners with a non-empty page. A description equal to
                // "pinned", ignoring case, shows a static pin and keeps the normal click.
                if (pinstatus == "1" && page.isNullOrEmpty().not()) {
                    pinUnpinUI(aBannerInfo, root, ivPin)
                } else if (aBannerInfo.description.equals("pinned", true)) {
                    root.setOnClickListener(mClickListener)
                    ivPin.visible()
                    ivPin.setBackgroundResource(R.drawable.ic_pin_icon)
                } else {
                    root.setOnClickListener(mClickListener)
                    ivPin.gone()
                }

                // Drop the item that has just been unpinned from the list
                val aId = unPinnedBannerID
                val id = aBannerInfo.bannerId
                if (aId != null && aId==id) {
                    // The removal is posted to the main looper, so the list is not changed while
                    // the row is being bound. It casts mItems to ArrayList and reads position when
                    // the task runs.
                    Handler(Looper.getMainLooper()).post {
                        (mItems as ArrayList<BannerInfo>).removeAt(position)
                        notifyItemRemoved(position)
                        // This rebinds the rows that shifted. For example, with 6 items, removing
                        // position 2 leaves 5, so the range (2, 3) covers positions 2 to 4.
                        notifyItemRangeChanged(position, mItems.size - position)
                        unPinnedBannerID = null
                    }
                }

                AppImageUtils().loadImageResource(
                    mContext, ivIcon, aBannerInfo.src,
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On failure only the shimmer stops. The shimmer view stays visible
                            // and the icon's visibility is left unchanged.
                            sflIcon.stopShimmer()
                            // Returning false lets Glide carry on with its default handling of the
                            // result.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            ivIcon.visibility = View.VISIBLE
                            // The background is applied only after the image loads, and only when
                            // one was supplied.
                            if (bgDrawable != -1)
                                ivIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, bgDrawable))
                            sflIcon.stopShimmer()
                            sflIcon.visibility = View.GONE
                            return false
                        }
                    }
                )
            }
        }
    }

    /**
     * Shows the pin icon, or the unpin icon when the banner's id is in pinnedBannerIds. A click
     * stamps the group id and the module unique id onto the banner before passing it to pinData.
     */
    private fun pinUnpinUI(info: BannerInfo, layout: ConstraintLayout, view: AppCompatImageView) {
        view.setBackgroundResource(R.drawable.ic_pin_icon)
        view.visible()
        TraceUtils.logE("Received pinnedBannerIds", "${pinnedBannerIds}  ${::pinData.isInitialized}")
        pinnedBannerIds.forEach {
            if (it == info.bannerId)
                view.setBackgroundResource(R.drawable.unpin)
        }
        layout.setOnClickListener {
            // If updatePinStatus was never called, the click does nothing.
            if (::pinData.isInitialized) {
                info.bannerGroupId = groupId
                info.id = moduleUniqueId
                // The callback receives the updated pinned ids and refreshes the pin icon
                pinData.invoke(info, groupId) { ids ->
                    TraceUtils.logE("Pinned Received  data", "$ids")
                    if (ids.contains(info.bannerId))
                        view.setBackgroundResource(R.drawable.unpin)
                    else
                        view.setBackgroundResource(R.drawable.ic_pin_icon)
                }
            }
        }
    }

    /**
     * Stored as a string because it is passed to pinData and copied into bannerGroupId.
     */
    fun setGroupID(id: Int) {
        groupId = id.toString()
    }

    fun setModuleUniqueID(id: Int) {
        moduleUniqueId = id.toString()
    }


}
