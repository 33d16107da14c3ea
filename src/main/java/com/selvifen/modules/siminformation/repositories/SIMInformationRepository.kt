/*
 * Routes each SIM-related backend call or bundled asset lookup through one method that passes on a
 * caller-supplied request id and IResponseHandler. Network methods create a fresh ApiService per
 * call, sometimes call disableProgress on it, and then call initRequest with an operation name, a
 * JSON body, a response model class and a trailing string argument. Asset methods ask the
 * DynamicAssetsManager singleton for appconfig.json or popup.json, together with the model class
 * to read it into. No state is kept between calls, so they need no particular order.
 */
package com.selvifen.modules.siminformation.repositories

import android.content.Context

import com.selvifen.datamodels.WebViewObject
import com.selvifen.dialogs.model.GetPin
import com.selvifen.dialogs.model.GetPuk
import com.selvifen.dialogs.model.GetSimRegister
import com.selvifen.dialogs.model.GetUnSimRegister
import com.selvifen.dialogs.model.Roaming
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.authentication.model.SendOTPObject
import com.selvifen.modules.siminformation.model.CustomerProfileObject
import com.selvifen.modules.siminformation.model.ESIMNSIMObject
import com.selvifen.modules.siminformation.model.ESIMProfileObject
import com.selvifen.modules.siminformation.model.PINPUKObject
import com.selvifen.modules.siminformation.model.RoamingObject
import com.selvifen.modules.siminformation.model.SIM4GObject
import com.selvifen.modules.siminformation.model.VoLTEObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

/**
 * Holds no fields of its own, so every method depends only on its arguments, and each network call
 * builds and configures its own ApiService.
 */
class SIMInformationRepository : BaseRepository() {

    fun getCustomerProfile(
        requestId: Int,
        aContext: Context,
        showProgress: Boolean,
        aResponseCallback: IResponseHandler
    ) {
        // The apply block configures the new ApiService and issues the request on it; the instance
        // is not kept afterwards, so results reach the caller only through aResponseCallback,
        // tagged with requestId.
        ApiService(aContext, aResponseCallback).apply {
            // This is the only method where the caller chooses: when showProgress is false,
            // disableProgress is called, and when it is true, the ApiService is left with whatever
            // it does by default.
            if (!showProgress) disableProgress()
            // The body "{}" is an empty JSON object, so this call sends no parameters, and
            // CustomerProfileObject is the class handed to initRequest for the response.
            initRequest(
                requestId,
                "customerProfile",
                "{}",
                CustomerProfileObject::class.java,
                aContext.getString(R.string.pyr)
            )
        }
    }

    fun get4GInfo(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            // Unlike getCustomerProfile, this method always calls disableProgress and passes an
            // empty trailing string, and the caller's aRequestBody is forwarded unchanged.
            disableProgress()
            initRequest(
                requestId,
                "get4g",
                aRequestBody,
                SIM4GObject::class.java,
                ""
            )
        }
    }

    fun getVoLTEDetails(
        requestId: Int,
        aContext: Context,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
            initRequest(
                requestId,
                "voLTECheck",
                "{}",
                VoLTEObject::class.java,
                ""
            )
        }
    }

    /**
     * No Context is needed here because the data comes from appconfig.json through
     * DynamicAssetsManager rather than from ApiService.
     */
    fun getWebViewLink(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "appconfig.json",
            aResponseCallback,
            WebViewObject::class.java
        )
    }

    fun getESIMCustomerProfile(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            // This follows the same pattern as get4GInfo: progress is always disabled, the
            // trailing string is empty, and the caller supplies the body.
            disableProgress()
            initRequest(
                requestId,
                "eSIMCustomerProfile",
                aRequestBody,
                ESIMProfileObject::class.java,
                ""
            )
        }
    }

    fun getRoamingInfo(
        requestId: Int,
        aContext: Context,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
            initRequest(
                requestId,
                "roamingInfo",
                "{}",
                RoamingObject::class.java,
                ""
            )
        }
    }

    /**
     * Every method in this file that skips disableProgress passes R.string.pyr as the trailing
     * argument, and every one that always calls disableProgress passes an empty string instead.
     */
    fun getPINPUKDetails(
        requestId: Int,
        aContext: Context,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            initRequest(
                requestId,
                "getPUK",
                "{}",
                PINPUKObject::class.java,
                aContext.getString(R.string.pyr)
            )
        }
    }

    /**
     * physicalToESIM, eSIMToDevice and eSIMToPhysical differ only in the operation name; all three
     * send "{}" and expect ESIMNSIMObject, so a change to one usually applies to all three.
     */
    fun physicalToESIM(
        requestId: Int,
        aContext: Context,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            initRequest(
                requestId,
                "physicalToESIM",
                "{}",
                ESIMNSIMObject::class.java,
                aContext.getString(R.string.pyr)
            )
        }
    }


    fun eSIMToDevice(
        requestId: Int,
        aContext: Context,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            initRequest(
                requestId,
                "eSIMToDevice",
                "{}",
                ESIMNSIMObject::class.java,
                aContext.getString(R.string.pyr)
            )
        }
    }


    fun eSIMToPhysical(
        requestId: Int,
        aContext: Context,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            initRequest(
                requestId,
                "eSIMToPhysical",
                "{}",
                ESIMNSIMObject::class.java,
                aContext.getString(R.string.pyr)
            )
        }
    }

    /**
     * This and the four dialog methods after it all read popup.json, and the model class passed in
     * is the only thing that tells their requests apart.
     */
    fun getRoamingDialog(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            Roaming::class.java
        )
    }

    fun getPinDialog(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            GetPin::class.java
        )
    }

    fun getPukDialog(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            GetPuk::class.java
        )
    }


    fun getSimRegisterDialog(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            GetSimRegister::class.java
        )
    }


    fun getUnSimRegisterDialog(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            GetUnSimRegister::class.java
        )
    }

    /**
     * This reuses SendOTPObject from the authentication module as its response class, and the OTP
     * request parameters come entirely from the caller's aRequestBody.
     */
    fun requestSendOTP(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).apply {
            initRequest(
                requestId,
                "sendOTP",
                aRequestBody,
                SendOTPObject::class.java,
                aContext.getString(R.string.pyr)
            )
        }
    }

}
