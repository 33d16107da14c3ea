/*
 * Builds a latest-update section from a list of BannerInfo: a header with an optional title,
 * divider and see-all link, above a RecyclerView driven by LatestUpdateAdapter. bindData adds the
 * section only when the template data carries BannersData with a non-empty bannerInfo list. The
 * metadata then sets the header and mWebTitle, and the list feeds the adapter. Taps on items and
 * on the see-all link are forwarded through mItemClickListener as DeeplinkObject values, with
 * mWebTitle as the title.
 */
package com.selvifen.templates.myim3world.latestupdate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.uitemplates.BaseTemplate
import com.ixranix.bimatri.databinding.ItemLatestUpdateTemplateBinding

class LatestUpdateTemplate(aContext: Context) : BaseTemplate() {

    private var mContext: Context = aContext
    /**
     * Read inside the click lambdas at tap time, so it holds whatever the last bindData stored,
     * and stays null until metadata resolves.
     */
    private var mWebTitle: String? = null

    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let {
            it.data?.let { data ->
                (data as BannersData).bannerInfo?.let { list ->
                    if (list.isEmpty().not()){
                        val binding =
                            ItemLatestUpdateTemplateBinding.inflate(LayoutInflater.from(mContext))
                        it.metadata?.let { metaData ->
                            getMetaObject(metaData)?.let { metaObj ->
                                mWebTitle = metaObj.webTitle
                                binding.tvLatestUpdate.text = metaObj.title
                                setSeeAll(binding, metaObj)

                                // Title and divider are shown or hidden together, so an empty
                                // title leaves no stray divider.
                                if (metaObj.title.isNullOrEmpty().not()){
                                    binding.divider24.visibility = View.VISIBLE
                                    binding.tvLatestUpdate.visibility = View.VISIBLE
                                } else {
                                    // no title available
                                    binding.divider24.visibility = View.GONE
                                    binding.tvLatestUpdate.visibility = View.GONE
                                }
                            }
                        }

                        // Runs even when metadata is missing, so the items are listed without
                        // header metadata.
                        setUpRecyclerView(binding, list)
                        positionTheView(llContainer, it.positionId, binding.root)
                    }
                }
            }
        }
    }

    private fun setUpRecyclerView(
        binding: ItemLatestUpdateTemplateBinding,
        list: List<BannerInfo>,
    ) {
        val adapter = LatestUpdateAdapter<BannerInfo>(mContext)
        adapter.setItems(list as ArrayList<BannerInfo>)
        adapter.setOnClickListener {
            val pos = binding.rvLatestUpdate.getChildAdapterPosition(it)
            var navUrl = (adapter.getItems()[pos] as BannerInfo).url
            // Only URLs that already contain "##" get the title appended after another "##". For
            // example, url "a##b" with title "Deals" yields "a##b##Deals", while "a/b" is passed
            // on unchanged.
            if ((adapter.getItems()[pos] as BannerInfo).url.contains("##"))
                navUrl = (adapter.getItems()[pos] as BannerInfo).url + "##" + (adapter.getItems()[pos] as BannerInfo).title

            mItemClickListener?.onItemClick(it, 0, DeeplinkObject(navUrl, mWebTitle))
        }
        binding.rvLatestUpdate.adapter = adapter
    }

    private fun setSeeAll(binding: ItemLatestUpdateTemplateBinding, metaObj: MetaAttributes) {
        // With no moreTitle the link's visibility is left untouched, and with no moreURL a tap on
        // it does nothing.
        if (metaObj.moreTitle.isNullOrEmpty().not()) {
            binding.tvShowAll.visibility = View.VISIBLE
            binding.tvShowAll.text = metaObj.moreTitle
            binding.tvShowAll.setOnClickListener { view ->
                metaObj.moreURL?.let { moreURL ->
                    mItemClickListener?.onItemClick(view, 0, DeeplinkObject(moreURL, mWebTitle))
                }
            }
        }
    }
}
