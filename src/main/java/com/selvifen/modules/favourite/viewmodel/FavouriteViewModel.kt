/*
 * Holds the favourites screen state and routes each repository response into LiveData. It passes
 * itself as the response handler, so the favourites list, the empty-state text and the
 * delete-selected popup all return through onSuccess, keyed by request ID, while any failure lands
 * in apiError. Call getFavourite first, because getFavouriteList reads only what apiSuccess
 * already holds.
 */
package com.selvifen.modules.favourite.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.datamodels.FavouriteNoDataObject
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.GetDeleteSelectedPopup
import com.selvifen.modules.favourite.model.FavouriteData
import com.selvifen.modules.favourite.model.FavouriteObject
import com.selvifen.modules.favourite.repositories.FavouriteRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel
import java.util.ArrayList

class FavouriteViewModel(application: Application) : AndroidBaseViewModel(application) {
    private var mRepository: FavouriteRepository = FavouriteRepository()
    val apiError: MutableLiveData<APIOnError> = MutableLiveData()
    val apiSuccess: MutableLiveData<ArrayList<FavouriteData>> = MutableLiveData()
    val emptyDataObject: MutableLiveData<CommonNoDataDisplayData> = MutableLiveData()
    val deleteSelectedObject: MutableLiveData<CommonDialogDisplayData> = MutableLiveData()

    /**
     * Request IDs 100, 200 and 300 must stay distinct, since onSuccess chooses both the cast and
     * the target LiveData by ID alone.
     */
    val mFavouriteAPIRId: Int = 100

    val mRequestEmptyData = 200
    val mDeleteSelectedRID = 300

    fun getFavourite(aContext: Context) {
        mRepository.getFavourite(aContext, mFavouriteAPIRId,this)
    }

    // Filters by a non-blank first category title, or by offer type matching the tab; null when nothing matches
    fun getFavouriteList(tabId: String,  byGameCategory: Boolean): List<FavouriteData>? {
        // Returns null until a favourites response has arrived, the same result as when nothing
        // matches.
        val items = apiSuccess.value ?: return null
        // An empty tab returns the stored list itself, not a filtered copy.
        if (tabId.isEmpty() || tabId.length <= 0) {
            return items
        }

        val favData = ArrayList<FavouriteData>()
        if (byGameCategory) {
            for (data in items) {
                if (data.gameCategory.isNotEmpty()) {
                    // Only the first category counts, and a null title becomes empty, so first
                    // titles "Action", "  " and null keep just the first entry.
                    val title = data.gameCategory[0].title ?: ""
                    if (title.isNotBlank()) {
                        favData.add(data)
                    }
                }
            }
        } else {
            for (data in items) {
                val commPackage = data.commercialPackage
                // The match ignores case, so tab "promo" keeps an offer type of "PROMO", and an
                // entry with a null offer type never matches.
                if (commPackage.offerType != null && commPackage.offerType.equals(tabId, ignoreCase = true)) {
                    favData.add(data)
                }
            }
        }
        return if (favData.isNotEmpty()) {
            favData
        } else {
            null
        }
    }

    fun showEmptyData() {
       return mRepository.showEmptyData(mRequestEmptyData, this)
    }

    fun getDeleteSelectedPopUp() {
       return mRepository.getDeleteSelectedPopUp(mDeleteSelectedRID, this)
    }

    override fun onSuccess(aRequestId: Int, aResponse: Any?, aIsFromLocal: Boolean) {
        if (aRequestId == mFavouriteAPIRId){
            // The cast throws if a response arriving under this ID is not of the expected type.
            aResponse as FavouriteObject
            apiSuccess.value = aResponse.data
        }else if (aRequestId == mRequestEmptyData){
            aResponse as FavouriteNoDataObject
            // Language "en" picks the en text, and any other language ID, or a null activity,
            // falls back to the id variant.
            val data = if (getMApplication().activity?.mLanguageId == "en") {
                aResponse.favourites?.en
            } else {
                aResponse.favourites?.id
            }
            // A missing variant leaves the previous value in place rather than posting null.
            if(data != null){
                emptyDataObject.value = data
            }
        }else if (aRequestId == mDeleteSelectedRID){
            aResponse as GetDeleteSelectedPopup
            val data = if (getMApplication().activity?.mLanguageId == "en") {
                aResponse.deleteSelectedItems?.en
            } else {
                aResponse.deleteSelectedItems?.id
            }
            if(data != null){
                deleteSelectedObject.value = data
            }
        }
    }

    override fun onError(aOnError: APIOnError) {
        apiError.value = aOnError
    }
}
