/*
 * Holds a vehicle's row id, partner id, model, brand and make year, each nullable.
 */
package com.ixranix.bimatri.data.remote.entity

data class VehicleDetail(
        val rowid: String?,
        val partnerId: Int?,
        val model: String?,
        val brand: String?,
        val makeYear: Int?
)
