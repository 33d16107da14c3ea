/*
 * Wraps the physical voucher menu read from the "physicalvoucher" key, which is null when that key
 * is absent.
 */
package com.selvifen.datamodels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PhysicalVoucherListObject(
	@SerializedName("physicalvoucher")
	val physicalVoucher: CommonMenuListObject?
)
