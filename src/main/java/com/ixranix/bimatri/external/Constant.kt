package com.ixranix.bimatri.external

/**
 * Values the presenters compare results with or show as fallback.
 */
object Constant {
    const val SOMETHING_WRONG = "Something went wrong"
    const val POINT_PURCHASE_SUCCESS = "POINT_PURCHASE_SUCCESS"
}
