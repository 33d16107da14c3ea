/*
 * One numbered step with its description; every field, including id, may be null.
 */
package com.ixranix.bimatri.data.remote.entity

data class AirplaneStepModel(
    val id: Int?,
    val stepNumber: Int?,
    val stepDescription: String?
)
