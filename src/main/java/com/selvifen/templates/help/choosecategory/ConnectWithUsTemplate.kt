/*
 * Builds a connect-with-us section from a BannersData payload, and returns early when its banner
 * list is null or empty. It sets the header from the metadata title, fills a DirectHelpAdapter
 * with the banners, and positions the inflated view in the container. Each banner click first logs
 * a "click_card" event with a one-based position. It then hands the banner and its zero-based
 * position to mItemClickListener.
 */
package com.selvifen.templates.help.choosecategory

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.templates.help.directhelp.DirectHelpAdapter
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.ConnectWithUsDirectlyTemplateBinding

/** Connect with us template
 */
class ConnectWithUsTemplate(val mContext: Context) : BaseTemplate() {
    fun bindData(llContainer: LinearLayout){
        // Data is cast to a nullable BannersData, so null data yields a null list and the early
        // return below. Data of any other type throws ClassCastException at this cast.
        var lstCategory = (templateData?.data as BannersData?)?.bannerInfo
        if (lstCategory==null || lstCategory.isEmpty())
            return

        val binding = ConnectWithUsDirectlyTemplateBinding.inflate(LayoutInflater.from(mContext))
        templateData?.metadata?.let {
            val metaObject = getMetaObject(it)
            metaObject?.let {
                binding.tvTitle.text = it.title
            }
        }

        binding.rvCategory.isNestedScrollingEnabled = false
        // The banner list is cast, not copied, so the adapter holds the same list object the
        // template data holds.
        binding.rvCategory.adapter = DirectHelpAdapter<BannerInfo>(mContext).also { _adapter ->
            _adapter.items = lstCategory as ArrayList<BannerInfo>
            _adapter.setOnClickListener { view ->
                val childAdapterPosition =
                    binding.rvCategory.getChildAdapterPosition(view)
                // The position is logged one-based: a tap on the third card, adapter position 2,
                // logs 3.
                logEvent(
                    "click_card",
                    "customer care",
                    2,
                    childAdapterPosition + 1,
                    "configured web view",
                    (_adapter.items[childAdapterPosition] as BannerInfo).title,
                    _adapter.items[childAdapterPosition]
                )
                // Unlike the logged value, the listener receives the zero-based adapter position
                // together with the banner itself.
                mItemClickListener?.onItemClick(view, childAdapterPosition, _adapter.items[childAdapterPosition])
            }
        }
        binding.root.tag = templateData?.moduleUniqueId
        templateData?.positionId?.let { positionTheView(llContainer, it, binding.root) }
    }
}
