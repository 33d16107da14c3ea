/*
 * Drives the manage-number screen. It builds JSON bodies for adding and removing a linked number,
 * asks the repository for the remove-number dialog, and asks the asset manager for the no-data
 * page, passing itself as the callback each time. Every result comes back through onSuccess, which
 * uses the integer request id given at call time to pick the LiveData to feed. Dialog and no-data
 * content is chosen by the activity's language id. "en" picks the en variant, and any other value,
 * including null, picks the id variant. Assign mMobileValue before calling addNumber or
 * removeNumber, since both read it when building the body.
 */
package com.selvifen.modules.managenumber.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.dataclass.CommonObject
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.datamodels.ManageNumberNoDataObject
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.GetRemoveNumberPopup
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.managenumber.repositories.ManageNumberRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

import org.json.JSONObject

class ManageNumberViewModel(application: Application) : AndroidBaseViewModel(application) {

    private var mRepository = ManageNumberRepository()
    /*Error Messages*/
    val apiError = MutableLiveData<APIOnError>()
    val removeNumberSuccess = MutableLiveData<CommonObject>()
    val addNumberSuccess = MutableLiveData<CommonObject>()
    /*DD*/
    val removeNumberPopupObject = MutableLiveData<CommonDialogDisplayData>()
    val mNoDataObject = MutableLiveData<CommonNoDataDisplayData>()
    /**
     * Sent as childmsisdn by addNumber and removeNumber, and it stays empty unless the screen
     * assigns it first.
     */
    var mMobileValue = ""
    var mUserName: String = ""

    /*Requests*/
    val mRemoveNumberAPIRId = 1
    private val mAddNumberAPIRId = 2
    private val mRemoveNumberDDRId = 3
    private val mNoDataRId = 4

    fun addNumber(transId: String, aContext: Context) {
        val jsonObject = JSONObject()
        jsonObject.put("transid", transId)
        jsonObject.put("childmsisdn", mMobileValue)
        // Relation and title are always sent as empty strings.
        jsonObject.put("relation", "")
        jsonObject.put("title", "")
        mRepository.addNumber(
            mAddNumberAPIRId,
            aContext,
            jsonObject.toString(),
            this
        )
    }

    fun removeNumber(transId: String, aContext: Context) {
        val jsonObject = JSONObject()
        jsonObject.put("transid", transId)
        jsonObject.put("childmsisdn", mMobileValue)
        mRepository.removeNumber(mRemoveNumberAPIRId, aContext, jsonObject.toString(), this)
    }

    fun getRemoveNumberPopup() {
        mRepository.getRemoveNumberPopup(mRemoveNumberDDRId, this)
    }

    fun getNoDataDetails() {
        DynamicAssetsManager.getInstance()
            .getAssetPage(mNoDataRId, "nodata.json", this, ManageNumberNoDataObject::class.java)
    }

    /**
     * Casts response to the type expected for its request id, so a response of another type for
     * that id throws ClassCastException.
     */
    override fun onSuccess(requestId: Int, response: Any?, flag: Boolean) {
        if (requestId == mNoDataRId) {
            val noDataObject = (response) as ManageNumberNoDataObject
            val mView = mApplication.activity?.mLanguageId
            var dataModel: CommonNoDataDisplayData? = null
            if (mView == "en") {
                dataModel = noDataObject.manageNumbers?.en
            } else {
                dataModel = noDataObject.manageNumbers?.id
            }
            // If the chosen language block is missing, nothing is posted and observers keep their
            // previous value.
            dataModel?.run {
                mNoDataObject.postValue(this)
                return
            }
        }else if (requestId == mRemoveNumberAPIRId) {
            // Setting the value and then null delivers each response once to active observers, and
            // an observer attached later sees null rather than an old result. setValue must run on
            // the main thread.
            removeNumberSuccess.value = response as CommonObject
            removeNumberSuccess.value = null
        }else if (requestId == mAddNumberAPIRId) {
            addNumberSuccess.value = response as CommonObject
            addNumberSuccess.value = null
        }else if (requestId == mRemoveNumberDDRId) {
            (response as GetRemoveNumberPopup).apply {
                val mView = mApplication.activity?.mLanguageId
                var dataModel: CommonDialogDisplayData? = null
                if (mView == "en") {
                    dataModel = removenumber?.en
                } else {
                    dataModel = removenumber?.id
                }
                dataModel?.run {
                    removeNumberPopupObject.value = this
                    removeNumberPopupObject.value = null
                }
            }
        }
    }

    override fun onError(aOnError: APIOnError) {
        apiError.value = aOnError
    }


}
