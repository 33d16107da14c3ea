/*
 * Wraps the en/id swipe-right object under JSON key myim3_swipe_right, which may be null.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class VoucherSwipeRightData(@SerializedName("myim3_swipe_right") val myim3SwipeRight: VoucherRightSwipeDisplayObject?)
