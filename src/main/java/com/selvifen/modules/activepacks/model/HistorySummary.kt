/*
 * Groups one Summary each for data, voice and SMS usage, none nullable.
 */
package com.selvifen.modules.activepacks.model

data class HistorySummary(
    val data: Summary,
    val voice: Summary,
    val sms: Summary
)
