/*
 * Holds one profile response as an immutable value: plain strings, one string list, and many
 * fields typed Any, so callers must cast those before use.
 */
package com.ixranix.bimatri.data.remote.entity

/**
 * As a data class, equals, hashCode and copy cover all twenty properties, and the Any fields
 * compare through their own runtime equals.
 */
data class DataProfileFrontLiner(
    val address: String,
    val booking: Any,
    val city: List<String>,
    val domisili: String,
    val imageRank: Any,
    val info: Any,
    val lastUpdatedRank: Any,
    val messageDisplay: String,
    val metadata: Any,
    val msisdn: String,
    val name: String,
    val nik: String,
    val pelanggan: Any,
    val pulsa: Any,
    val rank: Any,
    val statusCode: String,
    val statusDescription: String,
    val textRank: Any,
    val topRankConfig: Any,
    val topRankConfigPelanggan: Any
)
