/*
 * Builds a game-club row from a PackagesObject and adds it to the screen. It inflates the row,
 * fills the title and an optional "see all" link from metadata, and gives an adapter the
 * commercial packages, with a recommendation banner card placed first when there is one. Taps on
 * the banner and on the "see all" link pass a DeeplinkObject to mItemClickListener. Taps on a
 * package card open the package details page with that package as a parcelable. mMoreUrl is set
 * while binding and read later by the banner's click handler.
 */
package com.selvifen.templates.games.club

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.PackagesObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.databinding.TemplateGameClubBinding

class GameClubTemplate(val aContext: Context) : BaseTemplate() {
    /**
     * Holds the URL that the banner opens. The package data's url is used first, and the metadata
     * moreURL is used only when that url is null.
     */
    private var mMoreUrl: String? = null

    fun bindData(llContainer: LinearLayout) {
        templateData?.let { td ->
            td.data?.let { data ->
                (data as PackagesObject).data?.let { rightsData ->
                    if (rightsData.commercialPackage.isNullOrEmpty()) {
                        // Returns before anything is inflated, so a null or empty package list
                        // adds no row to the container.
                        return
                    }

                    mMoreUrl = rightsData.url

                    val mBinder = TemplateGameClubBinding.inflate(LayoutInflater.from(aContext))

                    td.metadata?.let { metadata ->
                        getMetaObject(metadata)?.let { attributes ->
                            mBinder.tvGClubTitle.text = attributes.title
                            setSeeAll(mBinder, attributes)

                            // Only a null url from the package data is replaced here; an empty
                            // string from the data is kept.
                            if (mMoreUrl == null) {
                                mMoreUrl = attributes.moreURL
                            }
                        }
                    }

                    // Recommendation banner shown as the first card of the list
                    val firstCard =
                        rightsData.commercialAttribute?.recommendationImageSquare?.let {
                            // The banner card has only firstImageSquare set, and the click handler
                            // uses that field to tell it apart from real packages.
                            CommercialPackage(firstImageSquare = it)
                        }
                    val gamesClubAdapterNew = GamesClubAdapterNew(aContext).apply {
                        // Card size is scaled to the viewport from the design values 152 by 264.
                        mWidth = JavaUtils().getSizeByViewport(152, aContext)
                        mHeight = JavaUtils().getSizeByViewport(264, aContext)
                        // The banner is inserted into a copy of the list held by rightsData. When
                        // present, packages shift to adapter positions starting at 1.
                        items = ArrayList<CommercialPackage>(rightsData.commercialPackage as ArrayList<CommercialPackage>).apply {
                            firstCard?.let {
                                add(0, it)
                            }
                        }
                    }
                    gamesClubAdapterNew.setOnClickListener { view ->
                        val position = mBinder.rvGClub.getChildAdapterPosition(view)
                        // The position comes from the RecyclerView, so it matches the adapter list
                        // including the banner. With a banner present, a tap on the first package
                        // gives position 1 and logs position + 1 = 2.
                        val packageItem =  gamesClubAdapterNew.items[position] as CommercialPackage
                        // The banner card opens the "more" URL instead of the package details
                        if (packageItem.firstImageSquare != null) {
                            // When mMoreUrl is null, a banner tap does nothing at all, including
                            // no logging.
                            mMoreUrl?.let { url ->
                                logEvent(
                                    "click_showallbanner", "subscription", 1, 1, url, packageItem.packageName ?: "", gamesClubAdapterNew.items[position])
                                if (mItemClickListener != null) {
                                    mItemClickListener?.onItemClick(view, 0, DeeplinkObject(url))
                                }
                            }
                            // Returning here keeps a banner tap from reaching the package-details
                            // redirect below.
                            return@setOnClickListener
                        }
                        logEvent(
                            "click_product", "subscription", 1, position + 1, "package detail page", packageItem.packageName ?: "", gamesClubAdapterNew.items[position])
                        // The adapter's context is cast to BaseActivity for the redirect, and the
                        // tapped package goes in the bundle under "packDetails".
                        DeeplinkHandler.redirectToPage(gamesClubAdapterNew.aContext as BaseActivity,
                            "PACKAGESDETAILS",
                            Bundle().apply {
                                putParcelable("packDetails",
                                    packageItem)
                            })
                    }
                    mBinder.rvGClub.adapter = gamesClubAdapterNew

                    mBinder.root.tag = td.moduleUniqueId
                    positionTheView(llContainer, td.positionId, mBinder.root)
                }
            }
        }
    }

    private fun setSeeAll(
        mBinder: TemplateGameClubBinding,
        attributes: MetaAttributes
    ) {
        // Only a non-empty moreTitle makes the link visible and attaches a listener. Otherwise the
        // link keeps the visibility it was inflated with.
        if (attributes.moreTitle.isNullOrEmpty().not()) {
            with(mBinder.tvShowAll) {
                visibility = View.VISIBLE
                text = attributes.moreTitle

                setOnClickListener { view ->
                    val moreUrl = attributes.moreURL

                    // moreURL is read at tap time from the metadata, not from mMoreUrl. When it is
                    // null, the tap is ignored and nothing is logged.
                    if (moreUrl != null) {
                        logEvent(
                            "click_showalltitle",
                            "subscription",
                            1,
                            1,
                            "subscription landing page", "" + mBinder.tvShowAll.text.toString(), null
                        )

                        if (mItemClickListener != null) {
                            mItemClickListener?.onItemClick(
                                view, 0, DeeplinkObject(moreUrl)
                            )
                        }
                    }
                }
            }
        }
    }
}
