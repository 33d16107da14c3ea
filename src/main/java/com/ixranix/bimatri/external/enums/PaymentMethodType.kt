/*
 * Maps a payment method code to its group. findGroupById checks the constants in declaration order
 * and returns the group of the first one whose ids contain the code.
 */
package com.ixranix.bimatri.external.enums

/** Payment method codes (as in ProductHelper.getIconPaymentByCode) and the group each belongs to. */
enum class PaymentMethodType(val group: GroupPayment, vararg val ids: String) {
    TRI_BALANCE(GroupPayment.TRI, "00"),
    CARD(GroupPayment.CREDIT_CARD, "01", "26"),
    BANK_VIRTUAL_ACCOUNT(GroupPayment.VIRTUAL_ACCOUNT, "02", "03", "04", "09", "12", "13", "14", "20", "21", "22", "23"),
    E_WALLET(GroupPayment.DIGITAL_WALLET, "15", "16", "17", "18", "24", "25"),
    BANK_TRANSFER(GroupPayment.TRANSFER_BANK, "27", "28", "29", "30", "31", "33", "34", "35");

    companion object {
        /**
         * A null or unlisted code, such as "19", matches no constant, so the result is null.
         */
        fun findGroupById(id: String?): GroupPayment? = values().firstOrNull { id in it.ids }?.group
    }
}
