/*
 * Holds the outlet list and the booking URL, read from snake_case JSON keys.
 */
package com.selvifen.modules.outletlocation.model

import com.google.gson.annotations.SerializedName

data class OutletData(

	@SerializedName("storelist")
	val storeList: List<Outlet>,
	@SerializedName("webbooking_url")
	val webBookingURL: String
)
