package com.ixranix.bimatri.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ixranix.bimatri.data.remote.entity.SideMenu

/**
 * An id left at 0L counts as unset, so Room assigns a new key on insert; Room can store the
 * sideMenu list only through a type converter.
 */
@Entity(tableName = "Table_Configuration")
data class ConfigurationEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val chatbotUrl: String?,
    val ecommerceUrl: String?,
    val genericSearchbarPlaceholder: String?,
    val kms3care: String?,
    val leaveMessageUrl: String?,
    val maxEInvoice: String?,
    val pullNotifMinMax: String?,
    val pullNotificationMinmax: String?,
    val purchaseSimCardUrl: String?,
    val sideMenu: List<SideMenu>?,
    val triCareUrl: String?,
    val voteLevelAreaLabel: String?,
    val voteLevelAreaPlaceholder: String?
)
