/*
 * Kept request model with app id, type, and integer price and tip.
 */
package renvaro.sdk.lib.model.request.qris

import androidx.annotation.Keep

@Keep
class InquiryRequestPayment(
        var apps_id: String,
        var type: String,
        var product_price: Int,
        var tipsAmount: Int
)
