/*
 * Defines the Room row for auto-login session data, keyed by imei, so each imei holds at most one
 * row.
 */
package com.ixranix.bimatri.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only message, imei, accessToken and msisdn are non-null columns; every other field may be stored
 * as null.
 */
@Entity(tableName = "Table_AutoLogin")
data class AutoLoginEntity(
    val message: String,
    @PrimaryKey val imei: String = "",
    val accessToken: String,
    val balance: String?,
    val callPlan: String?,
    val creditLimit: String?,
    val language: Int?,
    val msisdn: String,
    val profileColor: String?,
    val profileTime: Int?,
    val secretKey: String?,
    val status: Boolean?,
    val subscriberType: String?,
)
