/*
 * Gson model that maps the JSON key "refresh_network" onto a single refreshNetwork property.
 */
package com.selvifen.modules.help.model

import com.google.gson.annotations.SerializedName

data class RefreshNetworkObject (

	@SerializedName("refresh_network") val refreshNetwork : RefreshNetwork
)
