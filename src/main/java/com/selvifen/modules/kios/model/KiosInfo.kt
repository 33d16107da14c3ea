/*
 * Reads a nullable CommonContentDisplayObject from the JSON key kiosinfo into kiosHeadingData.
 */
package com.selvifen.modules.kios.model

import com.selvifen.dialogs.model.CommonContentDisplayObject
import com.google.gson.annotations.SerializedName

data class KiosInfo(@SerializedName("kiosinfo") val kiosHeadingData: CommonContentDisplayObject?)
