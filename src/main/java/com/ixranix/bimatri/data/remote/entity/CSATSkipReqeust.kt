/*
 * Request body that extends BaseRequest with a trigger, an app version, and device and tracking
 * identifiers, all non-null strings.
 */
package com.ixranix.bimatri.data.remote.entity

data class CSATSkipReqeust(
    val adidIdfa: String,
    val appsflyerId: String,
    val trigger: String,
    val appVersion: String,
    val deviceSerialnumber: String,
    val deviceManufacture: String
) : BaseRequest()
