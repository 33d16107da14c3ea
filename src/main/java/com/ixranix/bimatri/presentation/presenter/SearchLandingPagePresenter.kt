/*
 * Presenter between a search landing screen and DataRepository. Each network method switches to
 * the main thread to show a loading or shimmer indicator, calls the repository on the caller's
 * dispatcher, then hands the result or the error message to a view and hides the indicator in
 * finally. Older methods push results into a view, while searchSuggestion and
 * updateInterestedProduct return the response to their caller. A keyword cache backs autocomplete,
 * and the recent-search history is kept short and free of case-insensitive duplicates.
 */
package com.ixranix.bimatri.presentation.presenter

import android.os.Bundle
import com.ixranix.bimatri.data.local.entity.LastSearchEntity
import com.ixranix.bimatri.data.local.entity.LastSeenEntity
import com.ixranix.bimatri.data.remote.entity.AutoCompleteResponse
import com.ixranix.bimatri.data.remote.entity.HomeDataModel
import com.ixranix.bimatri.data.remote.entity.SuggestionReloadResponse
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.SearchLandingInterface
import com.ixranix.bimatri.utils.FirebaseAnalyticsService
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class SearchLandingPagePresenter @Inject constructor(
    val repository: DataRepository
) {

    /**
     * Used only by getSuggestionReload, getAutoCompleteSearch and getOtherRecommendation, so
     * initView must run before any of them or the lateinit access throws; the other network
     * methods take their view as a parameter.
     */
    private lateinit var view: SearchLandingInterface

    fun initView(view: SearchLandingInterface){
        this.view = view
    }

    suspend fun getSuggestion(data: HomeDataModel, view: SearchLandingInterface) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }

        try {
            // The local data shadows the parameter, so the response, not the request, is what
            // reaches showData.
            val data = repository.suggestion(data)

            withContext(Dispatchers.Main) {
                view.showData(data)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                // The message goes through toString, so an exception without a message reaches the
                // view as the text "null".
                view.onFailure(e.message.toString())
            }
        } finally {
            // Runs after both success and failure, so showLoading and hideLoading stay paired.
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

    suspend fun getSuggestionReload(data: HomeDataModel) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }

        try {
            val data = repository.suggestionReload(data)

            withContext(Dispatchers.Main) {
                view.showReloadData(data)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

    suspend fun getAutoCompleteSearch(requestBody: HomeDataModel) {
        withContext(Dispatchers.Main) {
            view.showShimmerLoading()
        }

        try {
            val data = repository.autoCompleteSearch(requestBody)

            withContext(Dispatchers.Main) {
                view.showAutoCompleteData(data)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideShimmerLoading()
            }
        }
    }

    suspend fun getOtherRecommendation(requestBody: HomeDataModel) {
        withContext(Dispatchers.Main) {
            view.showShimmerLoading()
        }

        try {
            val data = repository.otherRecommendation(requestBody)

            withContext(Dispatchers.Main) {
                // Building the Bundle and logging happen on the main thread and only after a
                // successful fetch, so a failed request logs no search event.
                val bundle = Bundle()
                bundle.putString(FirebaseAnalyticsService.Param.searchTerm, requestBody.keyword)
                FirebaseAnalyticsService.logEvent(FirebaseAnalyticsService.Event.search, bundle)

                view.showOtherRecommendationData(data)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideShimmerLoading()
            }
        }
    }

    /**
     * The autocomplete suggestions fetched while the user types, by keyword; deleteAllSuggestion
     * drops them all when the search box is cleared.
     */
    private val suggestions = ConcurrentHashMap<String, AutoCompleteResponse>()

    /**
     * Autocomplete for the typed keyword, handed back to the caller: a keyword already answered
     * since the box was last cleared comes from suggestions, otherwise the view shows the shimmer
     * while the server is asked. A failed call answers an empty list with the error as its
     * message and is not kept.
     */
    suspend fun searchSuggestion(requestBody: HomeDataModel, view: SearchLandingInterface): AutoCompleteResponse {
        // A cached keyword returns early, before showShimmerLoading, so no hideShimmerLoading is
        // needed; a null keyword is never read from or written to the cache.
        requestBody.keyword?.let { keyword -> suggestions[keyword]?.let { return it } }
        withContext(Dispatchers.Main) {
            view.showShimmerLoading()
        }
        return try {
            repository.autoCompleteSearch(requestBody).also { response ->
                if (response.status) requestBody.keyword?.let { suggestions[it] = response }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation from becoming an error response. This catch must come
            // before the Exception catch because CancellationException is itself an Exception.
            throw e
        } catch (e: Exception) {
            AutoCompleteResponse(0, emptyList(), e.message.toString(), false)
        } finally {
            // NonCancellable lets the shimmer still be hidden when the caller's coroutine was
            // cancelled, for example by newer typing, since a plain withContext would throw at
            // once there.
            withContext(NonCancellable + Dispatchers.Main) {
                view.hideShimmerLoading()
            }
        }
    }

    /**
     * Reloads the suggestions from the user's interests and hands the answer back to the caller;
     * the view shows its loading state meanwhile. A failed call answers status false with the
     * error as its message.
     */
    suspend fun updateInterestedProduct(data: HomeDataModel, view: SearchLandingInterface): SuggestionReloadResponse {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        return try {
            repository.suggestionReload(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SuggestionReloadResponse(0, emptyList(), e.message.toString(), false)
        } finally {
            withContext(NonCancellable + Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

    /**
     * Clears only the in-memory keyword cache, so the next searchSuggestion for any keyword asks
     * the server again.
     */
    suspend fun deleteAllSuggestion() {
        suggestions.clear()
    }

    suspend fun deleteAllLastSearchItem(){
        repository.deleteAllLastSearchItem()
    }

    suspend fun getLastSearch(): List<LastSearchEntity>{
        return repository.getLastSearch()
    }

    suspend fun deleteLastItem(){
        repository.deleteLastItem()
    }

    suspend fun saveLastSearch(data: LastSearchEntity){
        // The list is read once, before any deletion, so the duplicate check below uses the
        // history as it was on entry.
        val lastSearchList = getLastSearch()
        // Example: with five saved entries (size 5 > 4), one is dropped via deleteLastItem before
        // the new one is saved, so the history returns to five.
        if(lastSearchList.size > 4){
            deleteLastItem()
        }

        // The match ignores case. With "Shoes" stored and "shoes" saved, the stored "Shoes" row is
        // deleted by its own spelling and "shoes" is written, leaving one entry for that name.
        val result = lastSearchList.filter {
            it.name.lowercase() == data.name.lowercase()
        }
        if (result.isNotEmpty()) {
            //if search item exist, delete from local db
            deleteLastSearch(result.first().name)
        }
        repository.saveLastSearch(data)
    }

    suspend fun getLastSeen(): List<LastSeenEntity>{
        return repository.getLastSeen()
    }

    /**
     * Deletes by exact name. saveLastSearch passes the stored spelling it found, not the new one.
     */
    suspend fun deleteLastSearch(name: String){
        repository.deleteLastSearch(name)
    }
}
