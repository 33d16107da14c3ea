/*
 * Fills a direct-help list from template data that is either BannersData or a list of Category,
 * choosing the adapter's item type by a runtime type check. The header title comes from the
 * metadata object when present. In both branches, clicks pass the view, the zero-based adapter
 * position and the clicked item to mItemClickListener unchanged. Finally the root is tagged with
 * moduleUniqueId and positioned in the container when positionId is set.
 */
package com.selvifen.templates.help.directhelp

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.Category
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.DirectHelpTemplateBinding

/** Direct help template
 */
class DirectHelpTemplate(val mContext: Context) : BaseTemplate() {
    fun bindData(llContainer: LinearLayout){
        // Null data stops binding before anything is inflated.
        if (templateData?.data==null)
            return
        val binding = DirectHelpTemplateBinding.inflate(LayoutInflater.from(mContext))
        templateData?.metadata?.let {
            val metaObject = getMetaObject(it)
            metaObject?.let {
                binding.tvDirectHeaderTitle.text = it.title
            }
        }
        if (templateData?.data is BannersData){
            // With BannersData but a null bannerInfo, no adapter is attached, yet the header is
            // still set and the view is still tagged and positioned.
            if ((templateData?.data as BannersData).bannerInfo!=null){
                var _adapter =  DirectHelpAdapter<BannerInfo>(mContext).also { _adapter ->
                    _adapter.items =  (templateData?.data as BannersData).bannerInfo as ArrayList<BannerInfo>
                    _adapter.setOnClickListener { view ->
                        val childAdapterPosition =
                            binding.rvDirectHelp.getChildAdapterPosition(view)
                        // The clicked view's adapter position indexes the same items list the
                        // adapter displays.
                        mItemClickListener?.onItemClick(view, childAdapterPosition, _adapter.items[childAdapterPosition])
                    }
                }
                binding.rvDirectHelp.adapter = _adapter
                binding.rvDirectHelp.isNestedScrollingEnabled = false
            }
        }else{
            var _adapter = DirectHelpAdapter<Category>(mContext).also { _adapter ->
                _adapter.items = templateData?.data as ArrayList<Category>
                _adapter.setOnClickListener { view ->
                    val childAdapterPosition =
                        binding.rvDirectHelp.getChildAdapterPosition(view)
                    mItemClickListener?.onItemClick(view, childAdapterPosition, _adapter.items[childAdapterPosition])
                }
            }
            binding.rvDirectHelp.adapter = _adapter
            binding.rvDirectHelp.isNestedScrollingEnabled = false
        }
        // The tag lets the root view be matched to its module by moduleUniqueId.
        binding.root.tag = templateData?.moduleUniqueId
        templateData?.positionId?.let { positionTheView(llContainer, it, binding.root) }
    }

}
