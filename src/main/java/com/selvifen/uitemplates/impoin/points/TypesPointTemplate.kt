/*
 * Builds a points section from the inherited template data and inserts it into a container.
 * bindData inflates the layout, fills the header from parsed metadata and, when the payload is
 * BannersData with a banner list, hands that list to a TypesPointAdapter on the RecyclerView. The
 * "more" button and each card pass their clicks to the inherited item click listener, and the
 * button logs an analytics event first. If templateData or its data is null, nothing is inflated
 * or added.
 */
package com.selvifen.uitemplates.impoin.points

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.AvailablePointTemplateBinding

class TypesPointTemplate(aContext: Context) : BaseTemplate() {
    var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        templateData?.let { itemTemplate ->
            itemTemplate.data?.let { templateData ->
                val binding =
                    AvailablePointTemplateBinding.inflate(LayoutInflater.from(mContext))
                // Metadata is parsed through the inherited getMetaObject. A null result leaves
                // both the title and the button unbound.
                val metaData = itemTemplate.metadata?.let {
                    getMetaObject(it)
                }

                if (metaData != null) {
                    binding.tvAvailablePoint.text = metaData.title

                    // The listener is set whenever metadata exists, but a click does nothing while
                    // moreURL is null. Otherwise the event is logged first, then the listener
                    // receives position 0 and a MetaAttributes holding the URL and title.
                    binding.btnMoreIMPoin.setOnClickListener { view ->
                        metaData.moreURL?.apply {
                            val moreAttr = MetaAttributes(url = metaData.moreURL, title = metaData.moreTitle)
                            logEventWithState(
                                "Rewards",
                                "click_btn",
                                "",
                                -1,
                                -1,
                                "more info impoin page",
                                binding.btnMoreIMPoin.text.toString(),
                                ""
                            )
                            mItemClickListener?.onItemClick(view, 0, moreAttr)
                        }
                    }
                }

                if (templateData is BannersData && templateData.bannerInfo != null) {

                    val adapter = TypesPointAdapter(mContext)
                    templateData.bannerInfo?.let {
                        adapter.setItems(it as ArrayList<BannerInfo>)
                        adapter.setOnClickListener {
                            // The clicked card's adapter position picks the item, so tapping the
                            // third card sends position 2 and items[2].
                            val viewPosition = binding.rvAvailablePoint.getChildAdapterPosition(it)
                            mItemClickListener?.onItemClick(
                                it,
                                viewPosition,
                                adapter.items[viewPosition]
                            )
                        }

                        binding.rvAvailablePoint.adapter = adapter
                    }
                }

                // Tagging and placing happen even when neither the metadata nor the banners were
                // bound.
                binding.root.tag = itemTemplate.moduleUniqueId
                val moduleIndex = itemTemplate.positionId
                positionTheView(llContainer, moduleIndex, binding.root)
            }
        }
    }
}
