/*
 * Wraps the case screens' data sources in one class with two kinds of calls. The network methods
 * each build a fresh ApiService around the caller's context and IResponseHandler. They then give
 * initRequest an endpoint name, the raw request body and the class the reply is parsed into. The
 * asset methods skip the network and ask the DynamicAssetsManager singleton for a page from a
 * named JSON file, and only the model class differs between them. No method returns a value, and
 * results reach the caller only through the handler it passed in.
 */
package com.selvifen.modules.e2e.repository

import android.content.Context
import com.selvifen.datamodels.E2ENoData
import com.selvifen.datamodels.E2ESearchNoData
import com.selvifen.dialogs.model.E2ECaseAdded
import com.selvifen.dialogs.model.E2ECaseCancel
import com.selvifen.dialogs.model.E2ECaseCreateCancel
import com.selvifen.dialogs.model.E2ECaseMaxReplyReach
import com.selvifen.dialogs.model.E2ECaseResolved
import com.selvifen.dialogs.model.E2ECaseTicketReach
import com.selvifen.dialogs.model.E2EResolveCaseConformation
import com.selvifen.dialogs.model.E2EUploadFailed
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.e2e.model.CaseAddResponseObject
import com.selvifen.modules.e2e.model.CaseDetailObject
import com.selvifen.modules.e2e.model.CaseTermsObject
import com.selvifen.modules.e2e.model.ConversionObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

/**
 * Holds no state of its own, so its methods can be called in any order and any number of times.
 */
class E2ERepository : BaseRepository() {

    fun getCaseList(requestCode: Int, aContext: Context, aRequestBody: String, aResponseCallback: IResponseHandler) {
        with(ApiService(aContext, aResponseCallback)) {
            // Every network method except createCase and callResolveAPI calls disableProgress on
            // the new ApiService before its request is started.
            disableProgress()
            // The last argument is an empty string here, while createCase and callResolveAPI pass
            // the pyr string resource instead.
            initRequest(requestCode, "e2egetcaselist", aRequestBody, CaseDetailObject::class.java, "")
        }
    }

    fun getCaseAttachment(requestCode: Int, aContext: Context, aRequestBody: String, aResponseCallback: IResponseHandler) {
        with(ApiService(aContext, aResponseCallback)) {
            disableProgress()
            // The reply is parsed into CaseDetailObject, the same class used by getCaseList,
            // addAttachment and getCaseDetailsById.
            initRequest(requestCode, "e2egetcaseattachments", aRequestBody, CaseDetailObject::class.java, "")
        }
    }

    fun getConversion(requestCode: Int, aContext: Context, aRequestBody: String, aResponseCallback: IResponseHandler) {
        with(ApiService(aContext, aResponseCallback)) {
            disableProgress()
            initRequest(requestCode, "e2egetcasecomments", aRequestBody, ConversionObject::class.java, "")
        }
    }

    fun getTermsCondition(requestCode: Int, aContext: Context, aRequestBody: String, aResponseCallback: IResponseHandler) {
        with(ApiService(aContext, aResponseCallback)) {
            disableProgress()
            // Uses the endpoint name templatejson rather than one with the e2e prefix the other
            // calls share.
            initRequest(requestCode, "templatejson", aRequestBody, CaseTermsObject::class.java, "")
        }
    }

    fun createCase(requestCode: Int, aContext: Context, aRequestBody: String, aResponseCallback: IResponseHandler) {
        with(ApiService(aContext, aResponseCallback)) {
            // Reads the pyr string resource on each call and passes it as the last initRequest
            // argument, and disableProgress is not called here.
            val pyr: String = aContext.getString(R.string.pyr)
            initRequest(requestCode, "e2eaddcase", aRequestBody, CaseAddResponseObject::class.java, pyr)
        }
    }

    fun addAttachment(requestCode: Int, aContext: Context, aRequestBody: String, aResponseCallback: IResponseHandler) {
        with(ApiService(aContext, aResponseCallback)) {
            disableProgress()
            initRequest(
                requestCode,
                "e2eaddattachments",
                aRequestBody,
                CaseDetailObject::class.java,
                ""
            )
        }
    }

    fun addComments(requestCode: Int, aContext: Context, aRequestBody: String, aResponseCallback: IResponseHandler) {
        with(ApiService(aContext, aResponseCallback)) {
            disableProgress()
            initRequest(
                requestCode,
                "e2eaddcasecomments",
                aRequestBody,
                CaseAddResponseObject::class.java,
                ""
            )
        }
    }

    /**
     * Both empty-state methods read nodata.json, and only the model class differs: E2ENoData here
     * and E2ESearchNoData for search.
     */
    fun showEmptyData(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(requestCode, "nodata.json", aResponseCallback, E2ENoData::class.java)
    }

    fun showSearchEmptyData(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode,
            "nodata.json",
            aResponseCallback,
            E2ESearchNoData::class.java
        )
    }

    /**
     * Every popup method reads popup.json and differs only in the class passed last. Adding a
     * popup therefore means adding a model class and a method shaped like this one.
     */
    fun getUploadFailedPopUp(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(requestCode, "popup.json", aResponseCallback, E2EUploadFailed::class.java)
    }

    fun getCaseCancelPopUp(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(requestCode, "popup.json", aResponseCallback, E2ECaseCancel::class.java)
    }

    fun getCaseResolvedPopUp(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(requestCode, "popup.json", aResponseCallback, E2ECaseResolved::class.java)
    }

    fun getCaseResolveConformationPopUp(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(requestCode, "popup.json", aResponseCallback, E2EResolveCaseConformation::class.java)
    }

    fun ticketAddedSuccessfully(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(requestCode, "popup.json", aResponseCallback, E2ECaseAdded::class.java)
    }

    fun getMaxReply(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(requestCode, "popup.json", aResponseCallback, E2ECaseMaxReplyReach::class.java)
    }

    fun getCaseCreateCancel(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(requestCode, "popup.json", aResponseCallback, E2ECaseCreateCancel::class.java)
    }

    fun callResolveAPI(requestCode: Int, aContext: Context, aRequestBody: String, aResponseCallback: IResponseHandler) {
        with(ApiService(aContext, aResponseCallback)) {
            // Reads pyr through aContext.resources rather than aContext.getString as createCase
            // does, but both use the same resource id.
            val pyr: String = aContext.resources.getString(R.string.pyr)
            // The status-update reply is parsed into CaseAddResponseObject, the class also used by
            // createCase and addComments.
            initRequest(requestCode, "e2eupdatestatus", aRequestBody, CaseAddResponseObject::class.java, pyr)
        }
    }

    fun getCaseDetailsById(requestCode: Int, aContext: Context, aRequestBody: String, aResponseCallback: IResponseHandler) {
        with(ApiService(aContext, aResponseCallback)) {
            disableProgress()
            initRequest(requestCode, "e2egetcasedetails", aRequestBody, CaseDetailObject::class.java, "")
        }
    }

    /**
     * Like the other asset methods, this needs no Context because the asset manager is reached
     * through its singleton.
     */
    fun getDailyTicketReach(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(requestCode, "popup.json", aResponseCallback, E2ECaseTicketReach::class.java)
    }
}
