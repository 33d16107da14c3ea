/*
 * Loads short videos for a hashtag. requestGetHashTagList builds a JSON body with page and tag and
 * asks ShortsRepository to fetch it, with this view model as the callback. A success carrying
 * request id 1 unwraps VideoShort.data into mShortsList, and errors are posted to apiError.
 */
package com.selvifen.modules.shorts

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.dataclass.ShortData
import com.selvifen.dataclass.ShortsList
import com.selvifen.dataclass.VideoShort
import com.selvifen.modules.shorts.repository.ShortsRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

import org.json.JSONObject

class ShortsViewModel(application: Application) : AndroidBaseViewModel(application) {

    var mRepository = ShortsRepository()

    val apiError = MutableLiveData<APIOnError?>()
    val mShortsList = MutableLiveData<ShortsList>()
    var hashTagList = ArrayList<ShortData>()
    val clickedOnBack = MutableLiveData<Boolean>()
    val mShortsAPIRId = 1

    fun requestGetHashTagList(aContext: Context, page: String, tag: String) {
        // JSONObject.quote escapes page and tag, so both go out as JSON strings even when page
        // holds a number.
        val body =
            "{" +
                    "\"page\":" + JSONObject.quote(page) + "," +
                    "\"tag\":" + JSONObject.quote(tag) +
                    "}"
        mRepository.getHashTagDetails(mShortsAPIRId, aContext, body, false, this)
    }

    override fun onSuccess(requestId: Int, response: Any?, isCached: Boolean) {
        if (requestId == mShortsAPIRId) {
            val model = response as VideoShort
            mShortsList.value = model.data
            // placeholder value marked "ignore" so observers don't re-handle the previous list
            mShortsList.value = ShortsList(0, "ignore", 0, null)
        }
    }

    override fun onError(aOnError: APIOnError) {
        apiError.value = aOnError
        // Cleared right after posting so that an observer attaching later doesn't see the same
        // error again.
        apiError.value = null
    }
}
