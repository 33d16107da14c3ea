package com.ixranix.bimatri.data.remote.entity

/**
 * page starts at 1. Unlike BaseRequest, imei and the device fields here are non-null.
 */
open class BaseRequestModel (

        val msisdn: String?,
        val secretKey: String?,
        val subscriberType: String?,
        val callPlan: String?,
        val language: Int,
        val imei: String,
        val deviceModel: String,
        val deviceOs: String,
        val deviceManufactur: String,
        var partnerId: Int? = null,
        var page : Int = 1


) {
        /**
         * The same request under the session names: session_key is the secret key, session_cat the
         * subscriber type, platform_type the call plan, device_id the imei, os_type the device OS and
         * os_version the device model field. language comes last so positional calls keep the
         * primary constructor.
         */
        constructor(
                msisdn: String?,
                session_key: String?,
                session_cat: String?,
                platform_type: String?,
                device_id: String,
                os_type: String,
                device_manufacturer: String,
                os_version: String,
                language: Int
        ) : this(msisdn, session_key, session_cat, platform_type, language, device_id, os_version, os_type, device_manufacturer)

        /**
         * The same request with the device fields named deviceInfo (the model), firebaseId (the
         * device OS) and manufactureInfo, in the primary constructor's positions.
         */
        constructor(
                msisdn: String?,
                secretKey: String?,
                subscriberType: String?,
                callPlan: String?,
                language: Int,
                imei: String,
                deviceInfo: String,
                firebaseId: String,
                manufactureInfo: String
        ) : this(msisdn, secretKey, subscriberType, callPlan, language, imei, deviceInfo, firebaseId, manufactureInfo, null, 1)
}
