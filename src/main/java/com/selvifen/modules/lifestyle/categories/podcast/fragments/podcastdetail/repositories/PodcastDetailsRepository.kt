/*
 * Builds the requests behind the podcast detail screens. Most hand a URL to a new ApiService bound
 * to the caller's Context and IResponseHandler, and the rest load bundled JSON pages through
 * DynamicAssetsManager. Most URLs are the AppSettings "domain" value followed by a caller-supplied
 * path, and the class literal passed along names the type the reply is read as. Every ApiService
 * here has disableProgress called before initRequest on the same instance, and requestCode is
 * passed through unchanged.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.repositories

import android.content.Context
import com.selvifen.dataclass.BannersObject
import com.selvifen.dataclass.LatestUpdateContentDetail
import com.selvifen.dataclass.NativeContentDataObject
import com.selvifen.dataclass.PartnerContentObject
import com.selvifen.datamodels.FavouriteNoDataObject
import com.selvifen.datamodels.PlayBlackSpeedObject
import com.selvifen.dialogs.model.GetDeleteSelectedPopup
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.model.PodcastObject
import com.selvifen.modules.lifestyle.model.MyTVLsHomeObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.selvifen.utils.TraceUtils

class PodcastDetailsRepository : BaseRepository() {

    fun getPodCastDetail(
        aContext: Context,
        requestCode: Int,
        itemId: Int,
        mCatId: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
            // No '?' or '&' is added before itemid, so the "getPodcast" setting must already end
            // where a query parameter can follow. For example, itemId 12 and mCatId "5" append
            // "itemid=12&catid=5", and mCatId goes in as-is, without encoding.
            initRequest(
                requestCode,
                AppSettings.getInstance()
                    .getPropertyValue("getPodcast")
                    .toString() + "itemid=" + itemId + "&catid=" + mCatId,
                "{}",
                PodcastObject::class.java,
                ""
            )
        }
    }

    /**
     * Joins the "domain" value and mUrl with no separator, so mUrl must fit directly after it. It
     * then logs the full URL and reads the reply as PodcastObject.
     */
    fun getCategoryList(
        aContext: Context,
        requestCode: Int,
        mUrl: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
            val domainUrl =
                AppSettings.getInstance().getPropertyValue("domain").toString() + mUrl


            TraceUtils.logE("podcast", "podcastrepo: getCate: $domainUrl")
            initRequest(
                requestCode,
                domainUrl,
                "{}",
                PodcastObject::class.java,
                ""
            )
        }
    }

    /**
     * Same URL building, logging and PodcastObject reply type as getCategoryList; only the method
     * name differs.
     */
    fun getPartnerDetailsApi(
        aContext: Context,
        requestCode: Int,
        mUrl: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
            val domainUrl =
                AppSettings.getInstance().getPropertyValue("domain").toString() + mUrl


            TraceUtils.logE("podcast", "podcastrepo: getCate: $domainUrl")
            initRequest(
                requestCode,
                domainUrl,
                "{}",
                PodcastObject::class.java,
                ""
            )
        }
    }

    /**
     * Same domain-plus-mUrl request and logging, but the reply is read as PartnerContentObject
     * instead of PodcastObject.
     */
    fun getPartnerDetails(
        aContext: Context,
        requestCode: Int,
        mUrl: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
            val domainUrl =
                AppSettings.getInstance().getPropertyValue("domain").toString() + mUrl

            TraceUtils.logE("podcast", "podcastrepo: getCate: $domainUrl")
            initRequest(
                requestCode,
                domainUrl,
                "{}",
                PartnerContentObject::class.java,
                ""
            )
        }
    }

    /**
     * Reads the reply as NativeContentDataObject, the same type getNewsCategoryList uses.
     */
    fun getParticularPartnerDetails(
        aContext: Context,
        requestCode: Int,
        mUrl: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
            val domainUrl =
                AppSettings.getInstance().getPropertyValue("domain").toString() + mUrl

            TraceUtils.logE("podcast", "podcastrepo: getCate: $domainUrl")
            initRequest(
                requestCode,
                domainUrl,
                "{}",
                NativeContentDataObject::class.java,
                ""
            )
        }
    }

    /**
     * Joins the "domain" value and mUrl inline, without the log line most other domain requests
     * write, and reads the reply as MyTVLsHomeObject.
     */
    fun getMyTvLsHomeDetails(
        aContext: Context,
        requestCode: Int,
        mUrl: String,
        pageIndex: Int,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
            initRequest(
                requestCode,
                AppSettings.getInstance()
                    .getPropertyValue("domain")
                    .toString() + mUrl,
                "{}",
                MyTVLsHomeObject::class.java,
                ""
            )
        }
    }

    /**
     * Reads the domain-plus-mUrl reply as LatestUpdateContentDetail. The log line uses the same
     * tag and text as the other podcast requests, so a log line alone does not show which method
     * ran.
     */
    fun getMyIm3WorldLatestUpdateDetails(
        aContext: Context,
        requestCode: Int,
        mUrl: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
            val domainUrl =
                AppSettings.getInstance().getPropertyValue("domain").toString() + mUrl
            TraceUtils.logE("podcast", "podcastrepo: getCate: $domainUrl")
            initRequest(
                requestCode,
                domainUrl,
                "{}",
                LatestUpdateContentDetail::class.java,
                ""
            )
        }
    }

    /**
     * Yields the same NativeContentDataObject type as getParticularPartnerDetails but writes no
     * log line.
     */
    fun getNewsCategoryList(
        aContext: Context,
        requestCode: Int,
        mUrl: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
            val domainUrl =
                AppSettings.getInstance().getPropertyValue("domain").toString() + mUrl
            initRequest(
                requestCode,
                domainUrl,
                "{}",
                NativeContentDataObject::class.java,
                ""
            )
        }
    }

    /**
     * Needs no Context and makes no ApiService call: the shared DynamicAssetsManager loads
     * "nodata.json" and answers through aResponseCallback as FavouriteNoDataObject.
     */
    fun showEmptyData(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode,
            "nodata.json",
            aResponseCallback,
            FavouriteNoDataObject::class.java
        )
    }

    /**
     * Reads "popup.json" as GetDeleteSelectedPopup, while getPlayBackSpeedDialog reads the same
     * asset as PlayBlackSpeedObject. Both types are built from one file, so a change to its layout
     * affects both.
     */
    fun getDeleteSelectedPopUp(
        requestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode,
            "popup.json",
            aResponseCallback,
            GetDeleteSelectedPopup::class.java
        )
    }

    fun getPlayBackSpeedDialog(
        requestCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode,
            "popup.json",
            aResponseCallback,
            PlayBlackSpeedObject::class.java
        )
    }


    /**
     * Takes requestCode before aContext, unlike the other network methods. The target is the bare
     * name "getKiosBanners" rather than a domain-prefixed URL, and the body is the caller's
     * aRequestBody instead of the fixed "{}" every other request sends.
     */
    fun getBanners(
        requestCode: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback)
            .apply {
                disableProgress()
                initRequest(
                    requestCode,
                    "getKiosBanners",
                    aRequestBody,
                    BannersObject::class.java,
                    ""
                )
            }
    }


}
