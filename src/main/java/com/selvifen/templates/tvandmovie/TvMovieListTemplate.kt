/*
 * Builds a movie/TV card section from BaseTemplate's templateData and inserts it into a container
 * layout. bindData decides from the first item's partner count and the module id whether partner
 * images appear. It then fills the header from metadata according to moduleId and sourceId, and
 * hands the items to a TvMovieListAdapter. Card taps and the "show all" tap either open the
 * PARTNER_CONTENT_MORE page with the whole list in a Bundle, or forward to mItemClickListener, and
 * each logs an analytics event. templateData must be set before bindData is called, or nothing is
 * added.
 */
package com.selvifen.templates.tvandmovie

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.NCItem
import com.selvifen.uitemplates.BaseTemplate
import com.ixranix.bimatri.databinding.ItemTvMovieTemplateBinding

class TvMovieListTemplate(aContext: Context) : BaseTemplate() {

    /**
     * Filled from metadata in bindData and read later by the "show all" tap handler as the title
     * extra.
     */
    private var metaTitle: String? = null
    /**
     * Set only when metadata is present, so otherwise a null template is passed in the deeplink
     * bundles.
     */
    private var mTemplate: String? = null
    private var mContext: Context = aContext
    /**
     * Read again inside the click handlers, so the bundles carry whatever value it has at tap
     * time.
     */
    var showPartner = true
    fun bindData(llContainer: LinearLayout) {

        val templateData = templateData
        if (templateData != null && templateData.data != null) {
            val mData = templateData.data
            // The data is expected to be an ArrayList of NCItem, and an empty list adds no section
            // at all.
            val mItemList = mData as ArrayList<NCItem>
            if (mItemList.isNotEmpty()) {
                // Only the first item decides for the whole list. For example, partners 1 hides
                // partner images, partners 2 keeps them, and null hides them.
                val item = mItemList[0]
                if (item.partners != null) {
                    val partner = item.partners!!
                    if (partner < 2) {
                        showPartner = false
                    }
                } else {
                    showPartner = false
                }
                val binding = ItemTvMovieTemplateBinding.inflate(LayoutInflater.from(mContext))
                // Module 9004 shows partner images whatever the partner count.
                if (templateData.moduleId == 9004) {
                    showPartner = true
                }
                val attribute = templateData.metadata
                if (attribute != null) {
                    val metaObject = getMetaObject(attribute)
                    if (metaObject != null) {
                        mTemplate = metaObject.template
                        if (templateData.moduleId == 9004) {
                            showPartner = true
                            metaTitle = metaObject.title
                            // Module 9004 uses the secondary title row and never shows the divider
                            // or the "show all" link.
                            binding.tvTvMovieTitleUser.text = metaObject.title
                            binding.divider25.visibility = View.GONE
                            binding.rlTitleSecondary.visibility = View.VISIBLE
                            binding.tvShowAll.visibility = View.GONE
                        } else {

                            val sourceId = templateData.sourceId
                            // Source 4 shows the primary title but no "show all" link. Every other
                            // source lets setSeeAll decide.
                            if (sourceId != null && sourceId == 4) {
                                binding.divider25.visibility = View.VISIBLE
                                binding.rlTitleSecondary.visibility = View.GONE
                                metaTitle = metaObject.title
                                binding.tvTvMovieTitle.text = metaObject.title
                                binding.tvShowAll.visibility = View.GONE

                            } else {
                                binding.divider25.visibility = View.VISIBLE
                                binding.rlTitleSecondary.visibility = View.GONE
                                metaTitle = metaObject.title
                                binding.tvTvMovieTitle.text = metaObject.title
                                setSeeAll(binding, metaObject, templateData.accessControl)

                            }
                        }
                    }
                }
                val adapter = TvMovieListAdapter<ArrayList<NCItem>>(mContext)
                adapter.showMoviePartner(showPartner)
                adapter.setItems(mItemList)
                // This becomes BaseAdapter's listener, which onCreateViewHolder captures. It is
                // set before setAdapter, so every holder created receives it.
                adapter.setOnClickListener(View.OnClickListener() { view: View ->
                    val pos = binding.rvTvMovieList.getChildAdapterPosition(view)
                    val item = adapter.getItems()[pos]
                    val url = item.url

                    // Only an exact empty string opens the partner page. A null url is not equal
                    // to "" and goes to mItemClickListener instead.
                    if (url == "") {
                        DeeplinkHandler.redirectToPage(mContext as BaseActivity, "PARTNER_CONTENT_MORE", Bundle().apply {
                            putString("title", adapter.getItems()[pos].name)
                            putString("template", mTemplate)
                            putString("partnerUrl", adapter.getItems()[pos].partnerApiUrl)
                            putBoolean("showPartner", showPartner)
                            this@TvMovieListTemplate.templateData?.sourceId?.let {
                                putInt("type",
                                    it.toInt())
                            }
                            // The bundle carries the entire data list, not just the tapped item.
                            putParcelableArrayList("content", this@TvMovieListTemplate.templateData?.data as ArrayList<NCItem>)
                            putInt("accessControl", templateData.accessControl)
                        })
                    } else {
                        mItemClickListener
                            ?.onItemClick(view,
                                pos,
                                adapter.getItems()[pos],
                                templateData.accessControl)
                    }

                    val sourceId = templateData.sourceId
                    // Analytics positions are 1-based. For example, tapping the third card (pos 2)
                    // logs 3. Source 4 logs click_card, and every other source logs Watch_movies.
                    if (sourceId == null || sourceId != 4) {
                        logEvent("Watch_movies",
                            "movies",
                            1,
                            pos + 1,
                            "movies detail page",
                            adapter.getItems()[pos].title ?: "",
                            adapter.getItems()[pos])
                    } else {
                        logEvent("click_card",
                            "",
                            1,
                            pos + 1,
                            "detail page",
                            adapter.getItems()[pos].title ?: "",
                            adapter.getItems()[pos])
                    }
                })
                binding.rvTvMovieList.setAdapter(adapter)
                // The built view is placed into the container according to templateData's
                // positionId.
                positionTheView(llContainer, templateData.positionId, binding.root)
            }
        }
    }

    /**
     * Shows the "show all" link only when moreTitle is non-empty. On tap it logs an event, then
     * either opens the partner content page or forwards moreURL to the item listener.
     */
    private fun setSeeAll(
        binding: ItemTvMovieTemplateBinding,
        metaAttributes: MetaAttributes,
        accessControl: Int,
    ) {
        val moreTitle = metaAttributes.moreTitle
        if (moreTitle != null && moreTitle.isNotEmpty()) {
            binding.tvShowAll.visibility = View.VISIBLE
            binding.tvShowAll.text = metaAttributes.moreTitle
            if (TextUtils.isEmpty(metaAttributes.moreTitle)) {
                binding.tvShowAll.visibility = View.GONE
            }
            binding.tvShowAll.setOnClickListener(View.OnClickListener() { view: View ->

                        logEvent("click_showalltitle",
                "movies",
                1,
                1,
                "movies landing page",
                binding.tvShowAll.text.toString(),
                null)
                // An empty moreURL, or the value "self", opens the in-app list page with the whole
                // data list. Any other URL is wrapped in a DeeplinkObject with position 0.
                if (TextUtils.isEmpty(metaAttributes.moreURL) || "self" == metaAttributes.moreURL) {
                    DeeplinkHandler.redirectToPage(mContext as BaseActivity, "PARTNER_CONTENT_MORE", Bundle().apply {
                        // metaTitle, mTemplate and showPartner are read at tap time, not when the
                        // link was set up.
                        putString("title", metaTitle)
                        putString("template", mTemplate)
                        putBoolean("showPartner", showPartner)
                        templateData?.sourceId?.let { putInt("type",
                            it.toInt()) }
                        putParcelableArrayList("content", templateData?.data as ArrayList<NCItem>)
                        putInt("accessControl", accessControl)
                    })
                } else {
                    metaAttributes.moreURL?.let {
                        mItemClickListener?.onItemClick(view,
                            0,
                            DeeplinkObject(it,
                                metaAttributes.webTitle),
                            accessControl)
                    }
                }
            })
        } else {
            // Without moreTitle the link stays hidden and gets no click handler.
            binding.tvShowAll.visibility = View.GONE
        }
    }

}
