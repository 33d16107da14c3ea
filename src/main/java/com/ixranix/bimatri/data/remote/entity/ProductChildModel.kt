/*
 * Describes one child product; nearly every field is nullable, so readers must handle absent
 * values.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, letting this model travel inside Android Bundles or
 * Intents.
 */
@Parcelize
data class ProductChildModel(
        val id: Int?,
        val parentId: Int?,
        val name: String?,
        val description: String?,
        val isCard: Int?,
        val tagDetail: Tag?,
        val flagType: String?,
        val flagUrl: String?,
        val metadata: MetaDataProduct?=null,
        val sold: Int?,
        val isGameType: Int,
        val creditDescription: String="",
        val comboDescription: String="",
        var subcategoryId: Int?
) : Parcelable
