/*
 * Starts a coverage lookup and two kinds of feedback submission through the repository, passing
 * itself as the callback, then routes each reply by request id into LiveData that the UI can
 * observe. Ids 1, 2 and 3 tag the three calls, and onSuccess casts the response to the type each
 * id expects. Only failures of the coverage request reach apiError.
 */
package com.selvifen.modules.networkcoverage.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.dataclass.CommonObject
import com.selvifen.modules.networkcoverage.model.CoverageObject
import com.selvifen.modules.networkcoverage.repositories.NetworkCoverageRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

import org.json.JSONObject

class NetworkCoverageViewModel(application: Application) :
    AndroidBaseViewModel(application) {

    private var mRepository = NetworkCoverageRepository()
    val apiError = MutableLiveData<APIOnError>()

    val mCoverage =
        MutableLiveData<CoverageObject?>()
    val mGoodFeedback = MutableLiveData<CommonObject>()
    val mNotGoodFeedback = MutableLiveData<CommonObject>()
    /**
     * Request ids tag each repository call so onSuccess and onError can tell replies apart, so all
     * three must stay distinct.
     */
    private val m4GCoverageReq = 1
    private val mGoodFeedbackReq = 2
    private val mNotGoodFeedbackReq = 3

    fun getCoverage(aContext: Context) {
        mRepository.getCoverage(m4GCoverageReq, aContext, this)
    }

    fun goodCoverageFeedback(aContext: Context) {
        // Positive feedback always sends an empty comment and code with feedback "excellent".
        val json = JSONObject()
        json.put("comment", "")
        json.put("feedback", "excellent")
        json.put("code", "")
        mRepository.goodCoverageFeedback(mGoodFeedbackReq, aContext, json, this)
    }

    fun notGoodCoverageFeedback(aContext: Context, feedBack: String) {
        // Negative feedback carries the user's text as the comment, with feedback "bad" and an
        // empty code.
        val json = JSONObject()
        json.put("comment", feedBack)
        json.put("feedback", "bad")
        json.put("code", "")
        mRepository.notGoodCoverageFeedback(mNotGoodFeedbackReq, aContext, json, this)
    }

    /**
     * Assigns value, which LiveData allows only on the main thread, so the repository must deliver
     * this callback there.
     */
    override fun onSuccess(requestId: Int, response: Any?, cached: Boolean) {
        when (requestId) {
            m4GCoverageReq -> {
                // Expects a non-null CoverageObject for this id; the cast throws for null or any
                // other type.
                val coverage = response as CoverageObject
                mCoverage.value = coverage
            }

            mGoodFeedbackReq -> {
                mGoodFeedback.value = response as CommonObject
            }

            mNotGoodFeedbackReq -> {
                mNotGoodFeedback.value = response as CommonObject
            }
        }
    }

    override fun onError(aOnError: APIOnError) {
        // Errors for the two feedback ids match no branch and publish nothing.
        when (aOnError.aRequestId) {
            m4GCoverageReq -> {
                apiError.value = aOnError
            }
        }
    }
}
