package com.quarilor.umps.spl.models

/** Kind of SPL transaction a request is built for; its name is sent as transType. */
enum class TransactionType {
    FINANCIAL_TXN,
    SECURE_PAGE_URL,
    REGISTER_CARD_ACC_DETAIL
}
