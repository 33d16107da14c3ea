/*
 * Builds a lifestyle text block from the template's metadata: an optional title, a second title, a
 * description and a background image sized from the viewport. If there is no metadata, or it does
 * not parse, the layout is still added with its default content. In either case the root is tagged
 * with moduleUniqueId and placed at positionId.
 */
package com.selvifen.templates.lifestyle

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.selvifen.dataclass.MetaAttributes
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.databinding.TemplateLifesytleTextBinding

class LifeStyleTextTemplate(aContext: Context) : BaseTemplate() {
    private var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {

        // Only a missing template skips the block entirely, and then nothing is added to
        // llContainer.
        if (getTemplateData() == null) return
        val binding = TemplateLifesytleTextBinding.inflate(LayoutInflater.from(mContext))

        if (getTemplateData()!!.metadata != null) {
            val metaObject: MetaAttributes? = getMetaObject(getTemplateData()!!.metadata!!)

            if (metaObject != null) {
                // The title view becomes visible only for a non-empty title. Otherwise it keeps
                // the visibility set in the layout.
                if (!TextUtils.isEmpty(metaObject.title)) {
                    binding.tvExplore.visibility = View.VISIBLE
                    binding.tvExplore.text = metaObject.title
                }
                if (metaObject.title2 != null) {
                    binding.tvExploreGra.text = metaObject.title2
                }

                // The description is set with no null check, while title2 is set only when it is
                // non-null.
                binding.tvDesc.text = metaObject.description
                // The background size is set only when metadata parsed, and before any image loads
                // into it.
                binding.ivLifestyleBg.layoutParams.width =
                    JavaUtils().getSizeByViewport(90, mContext)
                binding.ivLifestyleBg.layoutParams.height =
                    JavaUtils().getSizeByViewport(80, mContext)
                // Without an icon the sized image view keeps whatever the layout supplies.
                if (metaObject.icon != null) {
                    val appImageUtils = AppImageUtils()
                    appImageUtils.loadImageResource(
                        mContext, binding.ivLifestyleBg, metaObject.icon, null
                    )
                }
            }
        }
        binding.root.tag = getTemplateData()!!.moduleUniqueId
        positionTheView(llContainer, getTemplateData()!!.positionId, binding.root)
    }
}
