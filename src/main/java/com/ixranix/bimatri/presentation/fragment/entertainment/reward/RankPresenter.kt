/*
 * Runs reward-screen requests through the repository and reports the results to an attached view.
 * Each suspend method shows a loading indicator on the main thread, then calls the repository. It
 * notifies success only when the response status is true, sends any exception to onError, and
 * hides the indicator in a finally block. Calls made before setView still run, but their results
 * reach no view.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.reward

import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.AchieveRewardRequest
import com.ixranix.bimatri.domain.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RankPresenter (val repository: DataRepository) {

    /**
     * Stays null until setView is called; every callback uses a safe call, so results are dropped
     * while no view is attached.
     */
    private var view : RankInterface? = null

    fun setView(view: RankInterface) {
        this.view = view
    }

    suspend fun getRewardHome(request: BaseRequest, showLoading: Boolean = true){

        // When showLoading is false, both this startLoading and the stopLoading in finally are
        // skipped, so the pair stays balanced.
        if(showLoading) withContext(Dispatchers.Main) {   view?.startLoading() }

        try {
            val response = repository.getReward(request)
            withContext(Dispatchers.Main) {
                // A false status triggers neither onSuccess nor onError; only the loading state
                // changes.
                if(response.status){
                    view?.onSuccess(response.data)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            withContext(Dispatchers.Main) { view?.onError() }
        } finally {
            if(showLoading) withContext(Dispatchers.Main) {   view?.stopLoading() }
        }

    }

    suspend fun checkIn(request: AchieveRewardRequest){

        // Uses the dialog indicator rather than the startLoading indicator used by getRewardHome.
        withContext(Dispatchers.Main) {   view?.startLoadingDialog() }

        try {
            val response = repository.achieveMission(request)
            withContext(Dispatchers.Main) {
                if(response.status){
                    view?.onSuccessCheckIn()
                }
            }
        } catch (ex: Exception) {
            // failures are reported to the view
            ex.printStackTrace()
            withContext(Dispatchers.Main) { view?.onError() }
        } finally {
            withContext(Dispatchers.Main) {   view?.stopLoadingDialog() }
        }

    }

    suspend fun changeLevel(request: BaseRequest){

        withContext(Dispatchers.Main) {   view?.startLoadingDialog() }

        try {
            // Follows the same sequence as checkIn: show the dialog, call the repository, notify
            // on a true status, and hide the dialog in finally.
            val response = repository.changeLevel(request)
            withContext(Dispatchers.Main) {
                if(response.status){
                    view?.onSuccessLevelUp()
                }
            }
        } catch (ex: Exception) {
            // failures are reported to the view
            ex.printStackTrace()
            withContext(Dispatchers.Main) { view?.onError() }
        } finally {
            withContext(Dispatchers.Main) {   view?.stopLoadingDialog() }
        }

    }
}
