/*
 * Room row for a viewed product's id with optional name and image; a null id autogenerates.
 */
package com.ixranix.bimatri.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TABLE_LAST_SEEN")
data class LastSeenEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    var productId: String,
    var name: String?,
    var image: String?
)
