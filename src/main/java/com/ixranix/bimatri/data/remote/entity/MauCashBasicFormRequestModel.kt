/*
 * Request body for a basic form submission that pairs the form with subscriber, language and
 * device fields. Only the form is required; the others default to null, with mode 1 and language
 * 0.
 */
package com.ixranix.bimatri.data.remote.entity

class MauCashBasicFormRequestModel(
        var mode: Int? = 1,
        var basicForm: DataBasicForm,
        var msisdn: String? = null,
        var secretKey: String? = null,
        var subscriberType: String? = null,
        var callPlan: String? = null,
        var language: Int? = 0,
        var imei: String? = null,
        var deviceModel: String? = null,
        var deviceOs: String? = null,
        var deviceManufactur: String? = null
) {
    /**
     * Arguments pass on by position, so reordering the constructor's parameters would silently
     * shift values between fields of the same type.
     */
    companion object {
        /** The identity form's names: loan type as mode, the form as basicForm, device model/OS/maker. */
        operator fun invoke(
            maucashTypeId: Int?, data: DataBasicForm, msisdn: String?, secretKey: String?, subscriberType: String?,
            callPlan: String?, language: Int?, imei: String?, OS: String?, OSVersion: String?, phoneType: String?
        ) = MauCashBasicFormRequestModel(
            maucashTypeId, data, msisdn, secretKey, subscriberType, callPlan, language, imei, OS, OSVersion, phoneType
        )
    }
}
