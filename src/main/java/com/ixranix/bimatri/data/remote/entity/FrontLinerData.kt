/*
 * Holds one record as immutable values: nearly every field is a nullable string, metadata alone is
 * required, and city is an optional mutable list.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each property type
 * must be one it can write.
 */
@Parcelize
data class FrontLinerData(

	val name: String?,

	val nik: String?,

	val address: String?,

	val domisili: String?,

	val pelanggan: String?,

	val pulsa: String?,

	val booking: String?,

	val rank: String?,

	val imageRank: String?,

	val textRank: String?,

	val topRankConfig: String?,

	val topRankConfigPelanggan: String?,

	val statusCode: String?,

	val statusDescription: String?,

	val messageDisplay: String?,

	val lastUpdatedRank: String?,

	val msisdn: String?,

	val metadata: MetaDataFrontLiner,

	val info: DataInfoFrontLiner?,

	val city: ArrayList<String>?,


): Parcelable
