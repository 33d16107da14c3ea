/*
 * Builds a titled horizontal list of podcast episodes from the template's data and adds it to a
 * container, along with an optional "see all" link. bindData inflates the binding and takes the
 * title from the metadata. It then configures a WeeklyTopEpisodeAdapter over the NCItem list and
 * sends item taps to mItemClickListener after logging them. setSeeAll wires the link in one of two
 * ways: a moreURL of "self" opens the category details screen in the app with the episodes
 * bundled, and any other URL goes to the listener as a DeeplinkObject.
 */
package com.selvifen.templates.podcast.weeklytopepsiode

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.Metadata
import com.selvifen.dataclass.NCItem
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.utils.TraceUtils
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.uitemplates.databinding.WeeklyEpisodeTemplateBinding
import com.selvifen.uitemplates.datamodels.TemplateData
import com.ixranix.bimatri.R

class WeeklyTopEpisodeTemplate(aContext: Context) : BaseTemplate() {

	var mContext: Context = aContext

	@SuppressLint("ClickableViewAccessibility")
	fun bindData(llContainer: LinearLayout) {
		// No view is added to llContainer when templateData or its data is null, or when the list
		// is empty, even though the binding may already be inflated.
		val mTemplateData: TemplateData? = templateData
		if (mTemplateData != null) {
			val mData: Any? = mTemplateData.data
			if (mData != null) {
				val mBinding: WeeklyEpisodeTemplateBinding = WeeklyEpisodeTemplateBinding.inflate(
					LayoutInflater.from(mContext)
				)
				val mMetadata = mTemplateData.metadata
				if (mMetadata != null) {
					val mMetaObject = getMetaObject(mMetadata)
					if (mMetaObject != null) {
						mBinding.tvTitle.text = mMetaObject.title
					}
				}
				// Only the List type is checked at runtime, so an element that is not an NCItem
				// fails later, at the cast inside the click listener.
				val mList = mData as List<NCItem>
				TraceUtils.logE("weeklist", mList.toString())
				if (mList.isNotEmpty()) {

					// The partner flag for the whole adapter comes from the first item alone:
					// partners of 3 gives true, while null or 1 gives false.
					var teamPartner = mList[0].partners != null && mList[0].partners!! >= 2
					val mAdapter = WeeklyTopEpisodeAdapter(mContext)
					val space = mContext.resources.getDimensionPixelSize(R.dimen._8dp)
					mBinding.rvList.addItemDecoration(HorizontalSpaceItemDecoration(space))
					mAdapter.showWeekTopPartner(teamPartner)
					mAdapter.setType(1)
					if (mList.isNotEmpty()) {
						// The see-all link is set up before the items are assigned, using the same
						// list that is passed to the adapter.
						setSeeAll(mBinding, mTemplateData.metadata, mData, mTemplateData)
						mAdapter.mItems = mList
					} else {
						mAdapter.mItems = mList
						mBinding.tvSeeAll.gone()
					}
					// The tapped view's position in the RecyclerView indexes the adapter items.
					// The logged position is 1-based, so the third card logs 3.
					mAdapter.setOnClickListener { view: View ->
						val pos =
							mBinding.rvList.getChildAdapterPosition(view)
						if (mAdapter.items[pos] != null) {
							val mNcItem = mAdapter.items[pos] as NCItem
							logEvent(
								"click_content",
								mBinding.tvTitle.text.toString(),
								1,
								pos + 1,
								"podcast detail",
								mNcItem.title ?: "",
								mNcItem
							)
							// This sets navigationType on the shared NCItem object itself before
							// forwarding it, so the change stays on that item.
							mNcItem.navigationType = "PODCAST"
							if (mItemClickListener != null) mItemClickListener!!.onItemClick(
								view,
								pos,
								mNcItem,
								mTemplateData.accessControl
							)
						}
					}
					mBinding.rvList.adapter = mAdapter
					// The root is tagged with moduleUniqueId before it is handed to
					// positionTheView with positionId.
					mBinding.root.tag = mTemplateData.moduleUniqueId
					positionTheView(llContainer, mTemplateData.positionId, mBinding.root)

				}

			}
		}
	}

	/**
	 * The link is only given text, made visible and made clickable when both the metadata and its
	 * meta object exist. A null moreURL still logs the tap but navigates nowhere.
	 */
	private fun setSeeAll(
		mBinding: WeeklyEpisodeTemplateBinding,
		metadata: Metadata?,
		mData: Any,
		mTemplateData: TemplateData
	) {
		val seeAllView = mBinding.tvSeeAll
		if (metadata != null) {
			val metaObject = getMetaObject(metadata)
			if (metaObject != null) {
				seeAllView.text = metaObject.moreTitle
				seeAllView.visible()
				seeAllView.setOnClickListener {
					logEvent(
						"click_seealltitle",
						mBinding.tvTitle.text.toString(),
						1,
						1,
						"podcast list page",
						mBinding.tvSeeAll.text.toString(),
						null
					)
					val moreURL = metaObject.moreURL
					moreURL?.let { moreUrl ->
						if (moreUrl.equals("self", ignoreCase = true)) {
							// mContext must be a BaseActivity here, and mData must be an ArrayList
							// of Parcelable items; otherwise the casts throw when the link is
							// tapped.
							DeeplinkHandler.redirectToPage(mContext as BaseActivity,
								"CATEGORYDETAILS",
								Bundle().apply {
									putString("title", metaObject.title)
									putString("NavScreen", "2")
									putString("shareUrl", metaObject.shareurl)
									putParcelableArrayList(
										"episodeDetails",
										mData as java.util.ArrayList<out Parcelable>
									)
									putInt("accessControl", mTemplateData.accessControl)
								}
							)
						} else {
							// Any non-"self" URL is forwarded with position 0 and the webTitle
							// wrapped in a DeeplinkObject.
							if (mItemClickListener != null) mItemClickListener!!.onItemClick(
								seeAllView,
								0,
								DeeplinkObject(moreUrl, metaObject.webTitle),
								mTemplateData.accessControl
							)
						}
					}
				}
			}
		}

	}

}
