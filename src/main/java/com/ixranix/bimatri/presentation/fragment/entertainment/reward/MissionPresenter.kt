package com.ixranix.bimatri.presentation.fragment.entertainment.reward

import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.data.remote.entity.Response
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.MissionResponse
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.TncMissionResponse
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.external.SharedPrefs
import java.util.Locale
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * Presenter that calls DataRepository for mission data and forwards results to an optional
 * MissionInterface view, switching to Dispatchers.Main for every view callback.
 */
class MissionPresenter(val repository: DataRepository, val preferences: SharedPrefs) {

    /**
     * Assigned only inside fetchMissionDetail; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var getMissionStatus: Deferred<MissionResponse>
    private lateinit var getTncDetail: Deferred<Response<TncMissionResponse>>
    /**
     * Stays null until setView is called; every callback uses a safe call, so results are silently
     * dropped while no view is attached.
     */
    private var view: MissionInterface? = null

    fun setView(view: MissionInterface) {
        this.view = view
    }

    /**
     * The supervisorScope keeps a failing async child from cancelling the scope; the failure is
     * rethrown by await and reaches the catch below.
     */
    suspend fun fetchMissionDetail(requestBody: BaseRequest?, type: String?, language: String?) = supervisorScope {
        withContext(Dispatchers.Main) {
            view?.startLoading()
        }
        try {
            this@MissionPresenter.getMissionStatus = async {
                repository.getMissionStatusDetail(requestBody)
            }
            // Awaiting here, before the second async starts, makes the status and terms requests
            // run one after the other rather than in parallel.
            val response = this@MissionPresenter.getMissionStatus.await()

            this@MissionPresenter.getTncDetail = async {
                repository.getTermAndCondition(type, language)
            }

            // A failed terms request also lands in the catch, so the view gets a generic error
            // even if the mission status call succeeded.
            val cvmTncMissionResponse = this@MissionPresenter.getTncDetail.await()
            withContext(Dispatchers.Main) {
                if (response.status) {
                    val currentSpending = response.data.currentSpending
                    val targetSpending = response.data.targetSpending
                    val missionStatus = response.data.missionStatus?.lowercase(Locale.ROOT)

                    // Branch order matters: "failed" wins first, then the completed check. For
                    // example, "joined" with current 150000, target 100000 and the preference flag
                    // true shows the completed UI; with current 50000, or a null or zero spending
                    // value, it falls to the else branch.
                    when {
                        missionStatus.equals("failed") -> {
                            view?.onError(true, response.title, response.message)
                        }
                        response.data.missionStatus?.lowercase(Locale.ROOT).equals("joined") &&
                                currentSpending != null && targetSpending != null && currentSpending != 0L &&
                                targetSpending != 0L && currentSpending >= targetSpending && preferences.getMissionStatus() == true -> {
                            view?.showCompletedMissionUI()
                        }
                        else -> {
                            view?.onMissionStatusSuccess(response.data)
                            // Terms are shown only in this branch, and only when their own
                            // response reports success.
                            if (cvmTncMissionResponse.status) {
                                view?.onTncMissionSuccess(cvmTncMissionResponse.data)
                            }
                        }
                    }
                } else {
                    view?.onError(false, response.title, response.message)
                }
                // The banner update runs whatever the status, so it also follows the failed and
                // status-false error callbacks.
                view?.updateBanner(response.data.bannerImageUrl)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { view?.onError(false, null, null) }
        } finally {
            // Done in finally so the loading indicator is cleared after success, error or
            // cancellation.
            withContext(Dispatchers.Main) {
                view?.stopLoading()
            }
        }
    }

    /**
     * With showLoading false the refresh runs without an indicator; a false status produces no
     * callback at all.
     */
    suspend fun getMissionStatusDetail(request: BaseRequest?, showLoading: Boolean = true) {
        if (showLoading == true) {
            withContext(Dispatchers.Main) { view?.startLoading() }
        }

        try {
            val response = repository.getMissionStatusDetail(request)
            withContext(Dispatchers.Main) {
                if (response.status) {
                    view?.onMissionStatusSuccess(response.data)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { view?.onError(false, null, null) }
        } finally {
            if (showLoading == true) {
                withContext(Dispatchers.Main) { view?.stopLoading() }
            }
        }
    }

    /**
     * There is no finally block, so the dialog is closed in each branch explicitly; on an
     * exception, onError is sent before the dialog is stopped.
     */
    suspend fun joinMission(request: BaseRequest?) {
        withContext(Dispatchers.Main) {
            view?.startLoadingDialog()
        }
        try {
            val response = repository.joinMission(request)

            withContext(Dispatchers.Main) {
                view?.stopLoadingDialog()
                if (response.status) {
                    view?.onJoinMissionSuccess(response.data)
                } else {
                    view?.onFailed(response.message)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view?.onError(false, null, null)
                view?.stopLoadingDialog()
            }
        }
    }
}
