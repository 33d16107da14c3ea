/*
 * Holds nullable swipe-right display data read from the JSON keys en and id.
 */
package com.selvifen.datamodels

data class VoucherRightSwipeDisplayObject(val en: VoucherSwipeRightDisplayData?, val id: VoucherSwipeRightDisplayData?)
