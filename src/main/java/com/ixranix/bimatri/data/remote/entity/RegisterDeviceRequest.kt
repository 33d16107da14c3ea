/*
 * Registers a device by sending gcmId and apnId along with the fields BaseRequest supplies.
 */
package com.ixranix.bimatri.data.remote.entity

class RegisterDeviceRequest (
    val gcmId: String,
    val apnId: String
) : BaseRequest()
