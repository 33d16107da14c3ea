/*
 * Builds the mini-games section from the template data. When the data holds a non-empty banner
 * list, it inflates the section layout and fills the title and description from the metadata
 * object. It feeds the banners to a PlayMiniAdapter and passes the root view to positionTheView
 * with the template's positionId. If the template data, its BannersData or the banner list is
 * null, or the list is empty, nothing is inflated or placed.
 */
package com.selvifen.templates.myim3world.playmini

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.uitemplates.BaseTemplate
import com.ixranix.bimatri.databinding.ItemPlayMiniTemplateBinding

class PlayMiniTemplate(aContext: Context) : BaseTemplate() {

    private var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let { templateData ->
            (templateData.data as BannersData?)?.let {
                // The banners@ label lets the adapter's apply block below reach this list, because
                // inside that block this is the adapter.
                it.bannerInfo?.apply banners@{
                    if (isNotEmpty()) {
                        val binding = ItemPlayMiniTemplateBinding.inflate(
                            LayoutInflater.from(mContext)
                        )

                        templateData.metadata?.apply {
                            getMetaObject(this)?.apply {
                                binding.tvTodoMiniTitle.text = this.title
                                binding.tvTodoMiniDesc.text = this.description
                            }
                        }

                        binding.rvMiniGames.adapter =
                            PlayMiniAdapter<BannerInfo>(mContext)
                                .apply {
                                    // The cast requires bannerInfo to be an ArrayList at runtime;
                                    // any other List type throws ClassCastException.
                                    setItems(this@banners as ArrayList<BannerInfo>)
                                    setOnClickListener { }
                                }

                        positionTheView(
                            llContainer,
                            templateData.positionId,
                            binding.root
                        )
                    }
                }
            }
        }
    }
}
