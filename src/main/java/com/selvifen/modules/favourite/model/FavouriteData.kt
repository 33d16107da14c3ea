/*
 * Parcelable pairing of one commercial package with its list of categories, read from the JSON
 * keys commercial_package and categories so it can be passed in Android bundles.
 */
package com.selvifen.modules.favourite.model

import android.os.Parcelable
import com.selvifen.dataclass.Category
import com.selvifen.dataclass.CommercialPackage
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavouriteData(
    @SerializedName("commercial_package")
    var commercialPackage: CommercialPackage,
    @SerializedName("categories")
    val gameCategory: ArrayList<Category>
) : Parcelable
