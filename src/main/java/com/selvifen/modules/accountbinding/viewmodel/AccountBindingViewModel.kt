/*
 * Links and unlinks social and email logins for the account and shares each result with the UI
 * through LiveData. Each request method builds a JSON body and sends it through
 * AccountBindingRepository, passing this view model as the response handler. onSuccess then picks
 * the branch by request id: it updates the matching entries in socialBindingModel or posts the
 * disconnect-dialog text. Callers must set socialBindingObject, and for connects emailId, before
 * the reply arrives, because onSuccess reads them at that moment.
 */
package com.selvifen.modules.accountbinding.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.dataclass.CommonObject
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.accountbinding.model.AccountBindingObject
import com.selvifen.modules.accountbinding.model.SocialDisconnectData
import com.selvifen.modules.accountbinding.model.SocialDisconnectObject
import com.selvifen.modules.accountbinding.repository.AccountBindingRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel
import org.json.JSONObject

class AccountBindingViewModel(application: Application) : AndroidBaseViewModel(application) {
    private var mRepository: AccountBindingRepository=AccountBindingRepository()
    val apiError = MutableLiveData<APIOnError>()
    val apiSession = MutableLiveData<APIOnError>()
    val mDiscConnectFromSocial = MutableLiveData<CommonObject>()
    val mSuccessConnectSocial = MutableLiveData<CommonObject>()

    var socialBindingModel: MutableList<AccountBindingObject>? = mutableListOf()
    var socialMedia = listOf<AccountBindingObject>()
    var socialBindingObject: AccountBindingObject? = null

    var socialId: String? = null
    var emailId: String? = null

    val mSocialDialogDisConnectData = MutableLiveData<SocialDisconnectData>()
    /**
     * All four calls report to the same onSuccess, so each needs its own id for routing.
     */
    private val mSocialLoginAPIRId = 1
    private val mSocialDisconnectAPIRID = 2
    private val mSocialDisconnectDDRID = 3
    val mSocialEmailConnectRID = 4
    fun requestSocialConnect(
        aContext: Context,
        provider: Int,
        aSocialId: String,
        aEmail: String
    ) {
        // Maps the numeric provider code to the server's socialtype name. Any code other than 101,
        // 102 or 105 sends an empty socialtype.
        val providerId = when (provider) {
            101 -> "google"
            102 -> "facebook"
            105 -> "twitter"
            else -> ""
        }
        // JSONObject.quote escapes the user values and wraps them in quotes, so an id such as a"b
        // goes out as "a\"b". providerId is inserted unquoted because it only ever comes from the
        // fixed literals above.
        val params="{\"socialtype\":\"$providerId\",\"socialid\":${JSONObject.quote(aSocialId)},\"emailid\":${JSONObject.quote(aEmail)}}"
        mRepository.callConnectSocialAPI(mSocialLoginAPIRId,aContext,params,this)
    }
    fun requestEmailConnect(aContext: Context,aEmail: String) {
        // The email route uses the same connect endpoint with socialtype "email" and a blank
        // socialid, under a separate request id.
        val params="{\"socialtype\":\"email\",\"socialid\":\"\",\"emailid\":${JSONObject.quote(aEmail)}}"
        mRepository.callConnectSocialAPI(mSocialEmailConnectRID,aContext,params,this)
    }
    fun requestSocialDisconnect(
        aContext: Context,
        aSocialType: String
    ) {
        val params="{\"socialtype\":${JSONObject.quote(aSocialType)}}"
        mRepository.callDisconnectAPI(mSocialDisconnectAPIRID,aContext,params,this)
    }

    /**
     * Loads popup.json as a SocialDisconnectObject through the asset manager, and the result
     * arrives in onSuccess under mSocialDisconnectDDRID.
     */
    fun getSocialDialogObject(){
        DynamicAssetsManager.getInstance()
            .getAssetPage(mSocialDisconnectDDRID,"popup.json",this,SocialDisconnectObject::class.java)
    }
    override fun onSuccess(requestId: Int, response: Any?, cached: Boolean) {
        super.onSuccess(requestId, response, cached)
        if(requestId==mSocialDisconnectDDRID){
            val disconnectObject=(response as SocialDisconnectObject)
            // Only language id "en" selects the English text. Any other id, or a null activity,
            // selects the id variant.
            val data = if (mApplication.activity?.mLanguageId == "en")
               disconnectObject.socialDisconnect.en
            else
               disconnectObject.socialDisconnect.id
            mSocialDialogDisConnectData.postValue(data)
        }else if (requestId==mSocialDisconnectAPIRID) {
            // The response is posted and then reset to null once the entries are updated. A
            // LiveData hands its latest value to new observers, so the reset keeps a late observer
            // from seeing a stale disconnect.
            mDiscConnectFromSocial.value = (response as CommonObject)
            socialBindingModel?.filter { it.type == socialBindingObject?.type }?.forEach {
                it.isConnected = false
            }.also {
                mDiscConnectFromSocial.value = null
            }
        }else if(requestId==mSocialLoginAPIRId || requestId==mSocialEmailConnectRID) {
            mSuccessConnectSocial.value = (response as CommonObject)
            // Updates every entry whose type matches the selected socialBindingObject. If that
            // object is null, only entries with a null type match.
            socialBindingModel?.filter { it.type==socialBindingObject?.type }?.forEach {
                it.isConnected = true
                it.email = emailId
            }
        }
    }

    /**
     * Failures from any of the four requests reach the UI through apiError.
     */
    override fun onError(aOnError: APIOnError) {
        super.onError(aOnError)
        apiError.value = aOnError
    }
}
