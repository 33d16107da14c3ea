/*
 * Loads the swipe-left game content through GameRepository and exposes it as LiveData.
 * getGameDetails passes this view model as the response handler with request id 1. onSuccess casts
 * the response to GameSwipeLeftData, picks one language block and posts it to gameObject. Failures
 * are posted unchanged to apiError for observers to show.
 */
package com.selvifen.modules.games.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.selvifen.datamodels.GameSwipeLeftData
import com.selvifen.datamodels.GameSwipeLeftDisplayData
import com.selvifen.modules.games.repositories.GameRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

class GameViewModel(application: Application) : AndroidBaseViewModel(application) {

    private var repository = GameRepository()
    val gameObject = MutableLiveData<GameSwipeLeftDisplayData>()
    val apiError = MutableLiveData<APIOnError>()
    val mGameDetailsRID = 1

    /**
     * Use to call game details
     * */
    fun getGameDetails() {
        repository.getGameDetails(mGameDetailsRID, this)
    }

    override fun onSuccess(requestId: Int, response: Any?, isCached: Boolean) {
        when (requestId) {
            mGameDetailsRID -> {
                val myim3Game: GameSwipeLeftData = response as GameSwipeLeftData
                // Only the exact id "en" selects the English block; any other language, or a null
                // activity, falls back to the id block.
                val displayData = if (mApplication.activity?.mLanguageId == "en") {
                    myim3Game.myim3SwipeLeft?.en
                } else {
                    myim3Game.myim3SwipeLeft?.id
                }
                // A missing block leaves gameObject untouched, so observers get no update rather
                // than a null.
                displayData?.let {
                    gameObject.value = it
                }
            }
        }
    }

    override fun onError(aOnError: APIOnError) {
        apiError.value = aOnError
    }
}
