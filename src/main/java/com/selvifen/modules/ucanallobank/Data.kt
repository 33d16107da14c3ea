/*
 * Holds one record that Gson decodes from JSON using the SerializedName keys, and that Parcelize
 * lets Android pass between components as a Parcelable; it nests Terms and Info objects.
 */
package com.selvifen.modules.ucanallobank

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor and any JSON key
 * that is missing stays null; status alone is a var and can be changed after decoding.
 */
@Parcelize
data class Data(
    val partner: String? =null,
    val balance: Double? =null,
    @Expose
    @SerializedName("user_id")
    val userId: String? =null,
    @Expose
    @SerializedName("terms")
    val terms: Terms? =null,
    @Expose
    @SerializedName("whitelisted")
    val whitelisted: Boolean? =null,
    @Expose
    @SerializedName("status")
    var status: String? =null,
    @Expose
    @SerializedName("info")
    val info: Info? =null,
    @SerializedName("bill_amount")
    val billAmount: String? =null,
    @SerializedName("credit_limit")
    val creditLimit: Double? =null,
    @SerializedName("dpd_days")
    val dpdDays: String? =null,
    @SerializedName("due_date")
    val dueDate: String? =null,
    @SerializedName("ost_amount")
    val ostAmount: Double? =null,
    @SerializedName("profile")
    val profile: String? =null,
    @SerializedName("otb_limit")
    val otbLimit: Double? =null,
    @SerializedName("overdue_times")
    val overdueTimes: String? =null






    ) : Parcelable
