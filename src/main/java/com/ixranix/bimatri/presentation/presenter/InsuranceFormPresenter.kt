/*
 * Loads vehicle parameters and insurance form details for a partner and product from the
 * repository, using the stored user's credentials and device data, and reports the results to a
 * view. onInitView must run first, because every other method calls the lateinit view. Both fetch
 * methods are suspend functions that switch to Dispatchers.Main for every view call and bracket
 * their work with showLoading and hideLoading. Any exception becomes onFailure with its message,
 * and a null message arrives as the text "null".
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.InsuranceFormDetailResponse
import com.ixranix.bimatri.data.remote.entity.InsuranceFormRequest
import com.ixranix.bimatri.data.remote.entity.InsuranceVehicleResponse
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.InsuranceFormInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.SharedPrefs
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class InsuranceFormPresenter @Inject constructor(var repository: DataRepository, var appUtils: AppUtils, var sharePref: SharedPrefs) {
    private lateinit var view: InsuranceFormInterface
    /**
     * Assigned only when the product type is "motor", and awaited right away.
     */
    private lateinit var getInsuranceVehiclePara: Deferred<InsuranceVehicleResponse>
    private lateinit var insuranceFormDetailResponse: InsuranceFormDetailResponse
    /**
     * Set only on the "motor" path and read only on that same path when results are delivered.
     */
    private lateinit var insuranceVehicleResponse: InsuranceVehicleResponse

    fun onInitView(itemView: InsuranceFormInterface) {
        view = itemView
    }

    /**
     * A null msisdn, secretKey, subscriberType or callPlan makes the !! throw, which the catch
     * turns into onFailure.
     */
    suspend fun getInsuranceVehicleParameters(partnerId: String) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            val user = sharePref.getUser()
            val map = hashMapOf<String, Any>()
            map["msisdn"] = user.msisdn!!
            map["imei"] = appUtils.getImei()
            map["secretKey"] = user.secretKey!!
            map["languageId"] = user.language
            map["subscriberType"] = user.subscriberType!!
            map["callPlan"] = user.callPlan!!
            map["partnerId"] = partnerId
            val insuranceVehicleResponse = repository.getInsuranceVehicleParameters(map)
            withContext(Dispatchers.Main) {
                view.onInsuranceVehicleSuccess(insuranceVehicleResponse)
                view.hideLoading()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
                view.hideLoading()
            }
        }
    }

    /**
     * For "motor" the vehicle parameters are awaited before the form request starts, so the two
     * calls run one after the other, not in parallel. supervisorScope keeps a failed async child
     * from cancelling the scope; its exception is rethrown by await and handled by the catch.
     */
    suspend fun getInsuranceVehicleParaAndFormDetail(partnerId: String, productId: String, productType: String) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        supervisorScope {
            try {
                val user = sharePref.getUser()
                // The match is exact and case-sensitive, so "Motor" skips the vehicle call.
                if (productType == "motor") {
                    val map = hashMapOf<String, Any>()
                    map["msisdn"] = user.msisdn!!
                    map["imei"] = appUtils.getImei()
                    map["secretKey"] = user.secretKey!!
                    map["languageId"] = user.language
                    map["subscriberType"] = user.subscriberType!!
                    map["callPlan"] = user.callPlan!!
                    map["partnerId"] = partnerId
                    getInsuranceVehiclePara = async { repository.getInsuranceVehicleParameters(map) }
                    insuranceVehicleResponse = getInsuranceVehiclePara.await()
                }
                // Unlike the map, these user fields are passed without !!, so nulls reach the
                // request unchecked.
                val insuranceFormRequest = InsuranceFormRequest(
                    user.msisdn,
                    user.secretKey,
                    user.subscriberType,
                    user.callPlan,
                    user.language,
                    user.language,
                    appUtils.getImei(),
                    appUtils.productModel(),
                    appUtils.getOS(),
                    appUtils.productManufacture(),
                    productId,
                    partnerId,
                    productType
                )
                val getInsuranceFormDetail = async { repository.getInsuranceFormDetail(insuranceFormRequest) }
                insuranceFormDetailResponse = getInsuranceFormDetail.await()
                // Both success callbacks arrive together only after every response is in, and the
                // finally then hides the loading state.
                withContext(Dispatchers.Main) {
                    if (productType == "motor") {
                        view.onInsuranceVehicleSuccess(insuranceVehicleResponse)
                    }
                    view.onInsuranceFormDetailSuccess(insuranceFormDetailResponse)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    view.onFailure(e.message.toString())
                    view.hideLoading()
                }
            } finally {
                withContext(Dispatchers.Main) {
                    view.hideLoading()
                }
            }
        }
    }
}
