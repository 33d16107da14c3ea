/*
 * Room row holding one search term; a null id lets Room autogenerate the key.
 */
package com.ixranix.bimatri.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TABLE_LAST_SEARCH")
data class LastSearchEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    val name: String
)
