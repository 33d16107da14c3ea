package com.ixranix.bimatri.data.remote.entity

/**
 * Device information sent to the server.
 *
 * @param os Operating system of the device
 * @param version Service version
 */
data class DeviceInfoModel(
        val deviceManufactur: String?,
        val deviceModel: String?,
        val deviceOs: String?,
        val imei: String?,
        val msisdn: String?,
        val otp: String?,
        val os: String?,
        val version: String?,
        val language: Int?,
        val adidIdfa: String? =null,
        val appsflyerId: String?= null,
        val  osVersion: String?= null
) {
}
