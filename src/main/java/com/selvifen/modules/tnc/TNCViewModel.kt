/*
 * Fetches Bima and emergency-loan terms through TNCRepository and publishes them as LiveData. Each
 * getter builds a JSON body with a type key and passes this view model as the response handler.
 * onSuccess and onError then route replies by request id, so the two ids must stay distinct. A
 * Bima reply publishes only its data field, while an emergency-loan reply publishes the whole
 * object.
 */
package com.selvifen.modules.tnc

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.modules.tnc.model.CRTermsCondition
import com.selvifen.modules.tnc.model.CRTermsConditionObject
import com.selvifen.modules.tnc.model.CTEmergencyLoan
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.AndroidBaseViewModel

class TNCViewModel(application: Application) : AndroidBaseViewModel(application) {

    /**
     * When both ids are equal, the when in onSuccess always takes the Bima branch first, so an
     * emergency-loan reply would fail the Bima cast.
     */
    var mEmergencyTNCAPIRId: Int = 4
    var mBimaTNCAPIRId: Int = 5
    private var mRepository: TNCRepository = TNCRepository()
    val apiError = MutableLiveData<APIOnError>()

    val mEmergencyCondition = MutableLiveData<CTEmergencyLoan>()
    val mBimaTermsCondition = MutableLiveData<CRTermsConditionObject>()

    private val BIMA_TNC = "BIMATNC"
    private val EMERGENCY_LOAN = "EMERGENCY_LOAN"

    fun getBimaTNC(aContext: Context) {
        // With BIMA_TNC the body is {"type":"BIMATNC"}.
        val requestBody = "{\"type\":\"${BIMA_TNC}\"}"
        mRepository.getTNCData(mBimaTNCAPIRId, aContext, requestBody, this, CRTermsCondition::class.java)
    }

    fun getEmergencyLoanTNC(aContext: Context) {
        val requestBody = "{\"type\":\"${EMERGENCY_LOAN}\"}"
        mRepository.getTNCData(mEmergencyTNCAPIRId, aContext, requestBody, this, CTEmergencyLoan::class.java)
    }

    override fun onSuccess(requestId: Int, `object`: Any?, isArrayList: Boolean) {
        try {
            when (requestId) {

                mBimaTNCAPIRId -> {
                    val aResponse: CRTermsCondition = `object` as CRTermsCondition
                    mBimaTermsCondition.value = aResponse.data
                }

                mEmergencyTNCAPIRId -> {
                    val aResponse: CTEmergencyLoan = `object` as CTEmergencyLoan
                    mEmergencyCondition.value = aResponse
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    override fun onError(aOnError: APIOnError) {
        // Emergency-loan and Bima errors both reach apiError.
        when (aOnError.aRequestId) {
            // Errors for any other request id are ignored.
            mEmergencyTNCAPIRId, mBimaTNCAPIRId -> {
                apiError.value = aOnError
            }
        }
    }
}
