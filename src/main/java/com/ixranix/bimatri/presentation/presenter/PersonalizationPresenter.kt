/*
 * Loads personalization and configuration data from the repository and hands the results, or any
 * error message, to a view on the main thread. initView must run before either suspend method,
 * because the view is read inside both. getPersonalization makes two repository calls in sequence:
 * the personalization call, then a configuration call built from fields of the same HomeDataModel.
 * submitInterest makes one call. Any Exception thrown in either try block ends in onFailure.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.HomeDataModel
import com.ixranix.bimatri.data.remote.entity.SubmitInterestEntity
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.PersonalizationInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PersonalizationPresenter @Inject constructor(
    val repository: DataRepository
) {

    /**
     * Reading this before initView has set it throws.
     */
    private lateinit var view: PersonalizationInterface

    fun initView(view: PersonalizationInterface){
        this.view = view
    }

    suspend fun getPersonalization(data: HomeDataModel) {
        try {
            val headerCallToken = (data)
            val response = repository.personalization(headerCallToken)

            // LinkedHashMap keeps the keys in insertion order. subscriberType, msisdn and
            // deviceModel are left out when null or empty, while imei and osVersion are always
            // present and are set to "" in that case.
            val dataConfiguration = LinkedHashMap<String, Any?>()
            if (!headerCallToken.subscriberType.isNullOrEmpty()) dataConfiguration["subscriberType"] =
                headerCallToken.subscriberType
            if (!headerCallToken.msisdn.isNullOrEmpty()) dataConfiguration["msisdn"] =
                headerCallToken.msisdn
            if (!headerCallToken.deviceModel.isNullOrEmpty()) dataConfiguration["deviceModel"] =
                headerCallToken.deviceModel
            if (!headerCallToken.imei.isNullOrEmpty()) dataConfiguration["imei"] =
                headerCallToken.imei else dataConfiguration["imei"] =
                ""
            if (!headerCallToken.osVersion.isNullOrEmpty()) dataConfiguration["osVersion"] =
                headerCallToken.osVersion else dataConfiguration["osVersion"] =
                ""
            // Added even when null, because the map's values are Any?.
            dataConfiguration["language"] = headerCallToken.language
            val responseConfiguration = repository.configuration(dataConfiguration)

            // The view gets both results together, and only after the configuration call has
            // returned.
            withContext(Dispatchers.Main){
                view.showInterest(response,responseConfiguration)
            }
        }catch (e: Exception){
            withContext(Dispatchers.Main){
                // A null message reaches the view as the text "null".
                view.onFailure(e.message.toString())
            }
        }
    }

    suspend fun submitInterest(data : SubmitInterestEntity){
        try {
            val response = repository.submitInterest(data)
            withContext(Dispatchers.Main){
                view.onSuccessSubmit(response)
            }
        }catch (e:Exception){
            withContext(Dispatchers.Main){
                view.onFailure(e.message.toString())
            }
        }finally {
            withContext(Dispatchers.Main){
            }
        }
    }
}
