/*
 * Describes one parcelable detail item whose viewType defaults to 1; viewType and card are var, so
 * they can be set after construction, and productList alone has no default.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class Detail(
    var viewType: Int = 1,
    var card: Card? = null,
    val child: List<@RawValue Any?>? = null,
    val flagType: @RawValue Any? = null,
    val flagUrl: @RawValue Any? = null,
    val id: Int = 0,
    val id2: Int = 0,
    val isCard: Int = 0,
    val layoutId: Int = 0,
    val mainCategoryId: Int = 0,
    val metadata: MetaDataProduct? = null,
    val moreId: Int = 0,
    val name : String? = null,
    val title: String? = null,
    val productList: List<ProductDetail>,
    val survey: @RawValue Any? = null,
    val tagDetail: @RawValue Any? = null,
    val type: Int = 0,
    val position: Int = 0,
) : Parcelable
