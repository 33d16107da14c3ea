/*
 * Tracks a pending request's ids, an untyped payload and a page name, with -1 and "" as the unset
 * defaults.
 */
package com.selvifen.datamodels

/**
 * subRequestId is val, so it is fixed at construction while the other fields can be reassigned.
 */
data class WaitingRequestObject(
    var requestId: Int = -1,
    var sourceId: Int = -1,
    val subRequestId: Int = -1,
    var anyObject: Any? = null,
    var pageName: String = ""
)
