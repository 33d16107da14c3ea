/*
 * Carries one scan-to-pay popup's header images, payment modes, QR code and texts, read by Gson
 * from snake_case keys.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class ScanToPayPopupData(
    @SerializedName("header_image_list") val headerImageList: Array<String> = arrayOf(),
    @SerializedName("accepted_payment_modes") val acceptedPaymentModes: Array<String> = arrayOf(),

    @SerializedName("qrcode") val qrCode: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("share_msg") val shareMsg: String = "",
    @SerializedName("desc1") val description1: String = "",
    @SerializedName("desc2") val description2: String = ""


)
