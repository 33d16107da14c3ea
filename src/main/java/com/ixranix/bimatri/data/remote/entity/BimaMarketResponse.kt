/*
 * Room stores this entity in Table_Bima_Market_Response. Because id defaults to 0, instances built
 * without an id all get primary key 0, and data defaults to an empty list.
 */
package com.ixranix.bimatri.data.remote.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Table_Bima_Market_Response")
data class BimaMarketResponse (
    @PrimaryKey val id : Int = 0,
    val code : Any?,
    val data: List<DataMarket> = emptyList(),
    val message : String,
    val status : Boolean
)
