/*
 * Builds a collapsible list of quick links with a title from the template's banner data and places
 * it in a container at the template's position. Tapping the title or the arrow toggles the list
 * and separator with a rotating arrow. Tapping an item logs an event and forwards the item to the
 * item click listener. Two module ids change the look: one hides the header and one switches the
 * background.
 */
package com.selvifen.templates.quicklink

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.ViewAllQuickLinkTemplateBinding
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R

class ViewAllQuickLinkTemplate(aContext: Context) : BaseTemplate() {

    var mContext: Context = aContext
    /**
     * Picked from the activity's user type; the cast requires a BaseActivity context.
     */
    var bgDrawable = if ((mContext as BaseActivity).userType == "POSTPAID") {
        R.drawable.bg_quciklink_yellow
    } else R.drawable.bg_quicklink_red

    fun bindData(llContainer: LinearLayout) {
        val data = templateData?.data ?: return
        data as BannersData
        val bannerInfo = data.bannerInfo
        // Returns before inflating anything, so nothing is added for missing or empty banners.
        if (bannerInfo.isNullOrEmpty()) return
        val binding =
            ViewAllQuickLinkTemplateBinding.inflate(LayoutInflater.from(mContext))

        templateData!!.metadata?.let {
            val metaData = it.getMetaObject()
            if (metaData != null) {
                binding.tvTitle.text = metaData.title
            }
        }

        if (templateData!!.moduleId == 3358) {
            // INVISIBLE keeps the space of the title and arrow, so the layout does not shift.
            binding.tvTitle.visibility = View.INVISIBLE
            binding.ivArrow.visibility = View.INVISIBLE
        }
        if (templateData!!.moduleId == 3430) {
            // This overwrites the field before the adapter is built, so it also applies to later
            // bindData calls on this instance.
            bgDrawable = R.drawable.bg_quciklink_grey
        }
        if (templateData!!.pin.equals("1")) {
            TraceUtils.logE("Triggered", "${templateData!!.pin}")
        } else {
            TraceUtils.logE("Triggered", "${templateData!!.pin}")

        }
        val mAdapter = QuickLinkAdapter(mContext, bgDrawable)
        mAdapter.groupId = data.groupId.toString()
        // The adapter shares the template's list instead of getting a copy.
        mAdapter.items = data.bannerInfo as ArrayList<BannerInfo>
        mAdapter.setOnClickListener { view ->
            binding.rvQuickLink.rvCustomList?.run {
                val position = this.getChildAdapterPosition(view)
                val info: BannerInfo = mAdapter.items[position]
                logEvent(
                    "quicklink_all",
                    "quickmenu",
                    1,
                    position + 1,
                    info.url,
                    info.title,
                    info
                )
                mItemClickListener?.onItemClick(view, position, mAdapter.items[position])
            }
        }
        binding.rvQuickLink.adapter = mAdapter
        binding.tvTitle.setOnClickListener {
            // Reuses the arrow's toggle, so a tap on the title and a tap on the arrow behave the
            // same.
            binding.ivArrow.performClick()
        }

        // Expands or collapses the quick link list
        binding.ivArrow.setOnClickListener {
            // A visible list collapses and the arrow turns back to 0°. A hidden list expands and
            // the arrow turns to 180°, each over 200 ms.
            if (binding.rvQuickLink.isVisible) {
                binding.ivArrow.animate()
                    .setDuration(200)
                    .rotation(0f)
                binding.rvQuickLink.visibility = View.GONE
                binding.seperator.visibility = View.GONE
            } else {
                binding.ivArrow.animate()
                    .setDuration(200)
                    .rotation(180f)
                binding.rvQuickLink.visibility = View.VISIBLE
                binding.seperator.visibility = View.VISIBLE
            }
        }
        positionTheView(llContainer, templateData!!.positionId, binding.root)
    }
}
