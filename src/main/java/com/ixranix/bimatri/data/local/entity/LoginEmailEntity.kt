/*
 * Room row in Table_Login_Email holding one account's status, balance, msisdn, language, profile
 * settings and email.
 */
package com.ixranix.bimatri.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to 0, which Room treats as unset, so inserts get a fresh key.
 */
@Entity(tableName = "Table_Login_Email")
data class LoginEmailEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val message: String?,
    val balance: String?,
    val callPlan: String?,
    val creditLimit: String?,
    val language: Int,
    val msisdn: String?,
    val profileColor: String?,
    val profileTime: Int,
    val secretKey: String?,
    val status: Boolean,
    val subscriberType: String?,
    val email: String?
)
