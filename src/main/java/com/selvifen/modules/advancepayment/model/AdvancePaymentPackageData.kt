/*
 * Holds the commercial packages and recommended denominations for advance payment.
 * commercial_package has no SerializedName, so its JSON key must match the property name exactly.
 */
package com.selvifen.modules.advancepayment.model

import com.selvifen.dataclass.PackageData
import com.selvifen.modules.reloadbalance.model.DenomsItem
import com.google.gson.annotations.SerializedName

data class AdvancePaymentPackageData(
	val commercial_package: List<PackageData> ,
	@SerializedName("recommendations")
	val recommendations: ArrayList<DenomsItem> ,
)
