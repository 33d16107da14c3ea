/*
 * Builds a news module from template data: the first news item becomes a featured card with a
 * banner image, and up to three of the following items fill a list below it. The finished view is
 * then placed in the given container by the template's position id. Header texts and an optional
 * "see all" link come from the template metadata. The link either follows a deeplink or opens a
 * news page with the full list. bindData removes the first item from the list held in the template
 * data and keeps it in mFirstItem, and getNewsItems needs that field to rebuild the full list.
 */
package com.selvifen.templates.news

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.NativeContentObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.DateUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.databinding.NewsTemplateBinding

class NewsTemplate(aContext: Context,
                   val mSharedViewModel: SharedViewModel?) : BaseTemplate() {

    /**
     * Null until bindData finds a non-empty item list.
     */
    private var mFirstItem: NCItem? = null

    private var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let { data ->
            val nData = data.data as NativeContentObject?
            nData?.data?.items?.let {
                // An empty list inflates nothing and adds no view to the container.
                if(it.isNotEmpty()) {
                    val newsTemplate = NewsTemplateBinding.inflate(LayoutInflater.from(mContext))
                    // The first item is shown in the featured card, the rest in the list
                    val firstItem = (it as ArrayList<NCItem>).removeAt(0)
                    // Kept so getNewsItems can put the item back in front, because removeAt
                    // changed the list held in the template data itself.
                    mFirstItem = firstItem

                    data.metadata?.let { metadata ->
                        getMetaObject(metadata)?.let { metaData ->
                            metaData.description?.let {
                                newsTemplate.tvHeaderTitle.text = metaData.title
                                newsTemplate.tvHeaderDesc.text = metaData.description
                            } ?: newsTemplate.tvHeaderDesc.setText(metaData.title)

                            // Runs only when metadata is present and getMetaObject returns a
                            // value, so the link otherwise keeps its layout state.
                            setSeeAll(newsTemplate, metaData, data)
                        }
                    }
                    newsTemplate.tvNewsTitle.text = firstItem.title
                    newsTemplate.tvNewSource.text = firstItem.partner
                    newsTemplate.tvNewsDate.text = DateUtils().newsDate(firstItem.pubDate)

                    // The featured card logs position 1 but passes position 0 to the listener, and
                    // marks the item as news before forwarding it.
                    newsTemplate.cardView5.setOnClickListener { mView ->
                        logEvent(data, "click_content", 1, "news detail page",
                                firstItem.title ?: "", firstItem)
                        firstItem.isnews = true
                        mItemClickListener?.onItemClick(mView, 0, firstItem, data.accessControl)
                    }
                    AppImageUtils().loadImageResource(mContext, newsTemplate.ivNewBanner,
                            firstItem.image, object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any,
                                                  target: Target<Drawable>,
                                                  isFirstResource: Boolean): Boolean {
                            // A failed load stops the shimmer but leaves it visible, while a
                            // successful load also hides it.
                            e?.let { error -> TraceUtils.logException(error) }
                            newsTemplate.shimmerView.stopShimmer()
                            // Returning false lets Glide go on with its normal handling of the
                            // failure.
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any,
                                                     target: Target<Drawable>,
                                                     dataSource: DataSource,
                                                     isFirstResource: Boolean): Boolean {
                            newsTemplate.apply {
                                shimmerView.stopShimmer()
                                shimmerView.visibility = View.GONE
                            }
                            return false
                        }
                    })

                    val newsAdapter = NewsAdapter<NCItem>(mContext)
                    newsTemplate.rvNews.adapter = newsAdapter.apply {
                        // The rows take the first three of the remaining items. With five items,
                        // item 1 is featured, items 2 to 4 are rows, and item 5 is reachable only
                        // through "see all".
                        setItems(ArrayList(it.take(3)))
                        setOnClickListener { view ->
                            val position = newsTemplate.rvNews.getChildAdapterPosition(view)
                            // The adapter position is 0-based, while the logged position adds 1.
                            val item = this.items[position]
                            item.isnews = true
                            logEvent(data, "click_content", position + 1,
                                    "news detail page", item.title ?: "", item)
                            mItemClickListener?.onItemClick(view, position, item, data.accessControl)
                        }
                    }
                    // The module id in the tag lets the root view be matched to its template
                    // later.
                    newsTemplate.root.tag = data.moduleUniqueId
                    positionTheView(llContainer, data.positionId, newsTemplate.root)
                }
            }
        }
    }

    private fun setSeeAll(newsTemplate: NewsTemplateBinding, metaAttr: MetaAttributes,
                          data: TemplateData) {
        // The link is shown only when moreTitle is non-empty.
        if (!metaAttr.moreTitle.isNullOrEmpty()) {
            newsTemplate.tvShowAll.apply {
                visibility = View.VISIBLE
                text = metaAttr.moreTitle
                setOnClickListener { mView ->
                    logEvent(data, "click_showalltitle", 1,
                            "news landing page", newsTemplate.tvShowAll.text.toString(),
                            null)
                    // A null moreURL, or "self" in any letter case, opens the internal news page.
                    // Any other value is sent as a deeplink with webTitle.
                    metaAttr.moreURL?.let { mURL ->
                        if (mURL.equals("self", true))
                            moreClick(metaAttr.title ?: "", data) else
                            mItemClickListener?.onItemClick(mView, 0,
                                    DeeplinkObject(mURL, metaAttr.webTitle))
                    } ?: kotlin.run { moreClick(metaAttr.title ?: "", data) }
                }
            }
        }
    }

    private fun moreClick(title: String, data: TemplateData) {
        // The context must be a BaseActivity, or this cast throws.
        DeeplinkHandler.redirectToPage(mContext as BaseActivity,
                "NEWSCONTENT", Bundle().apply {
            // If the template has no item list, the bundle goes out empty.
            getNewsItems()?.let {
                putString("title", title)
                putInt("accessControl", data.accessControl)
                putParcelableArrayList("newsItems", it)
            }
        })
    }

    // Full news list with the featured first item put back in front
    private fun getNewsItems(): ArrayList<NCItem>? {
        // Working on a copy keeps the re-added first item out of the template data's own list.
        return ((getTemplateData()?.data as NativeContentObject?)?.data?.items as ArrayList<NCItem>?)
            ?.let { ArrayList(it) }?.apply {
                mFirstItem?.let { firstItem -> add(0, firstItem) }
            }
    }

    private fun logEvent(data: TemplateData, eventName: String, position: Int, pageName: String,
                         label: String, item: NCItem?) {
        // Any category from getEventData is replaced with "news" before the event is passed to the
        // listener.
        val eventData = getEventData(data, eventName, position, pageName, label)
        eventData.category = "news"
        mLogEventListener?.logEvent(eventData, 1, item)
    }

}
