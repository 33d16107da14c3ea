/*
 * Sends news category requests and loads a no-data asset page; both hand their result to the
 * caller's IResponseHandler, tagged with the request code the caller gave, rather than returning
 * it.
 */
package com.selvifen.modules.lifestyle.news.repositories

import android.content.Context

import com.selvifen.dataclass.NativeContentDataObject
import com.selvifen.datamodels.FavouriteNoDataObject
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings

class NewsRepository : BaseRepository() {
    fun getNewsCategoryList(
        aContext: Context, aAPIReqCode: Int, mUrl: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
            // The URL is the "domain" setting with mUrl appended, and the body is always an empty
            // JSON object.
            initRequest(
                aAPIReqCode,
                AppSettings.getInstance().getPropertyValue("domain") + mUrl,
                "{}",
                NativeContentDataObject::class.java,
                ""
            )
        }
    }
    fun showEmptyData(aAPIReqCode: Int,aResponseCallback:IResponseHandler){
        DynamicAssetsManager.getInstance().getAssetPage(aAPIReqCode,"nodata.json",aResponseCallback, FavouriteNoDataObject::class.java)
    }
}
