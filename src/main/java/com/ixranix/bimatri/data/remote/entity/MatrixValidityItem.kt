/*
 * Holds a quota range, its validity list, an optional peak upsell and its sub-entries.
 */
package com.ixranix.bimatri.data.remote.entity

data class MatrixValidityItem(
        var quotaMin: String,
        var quotaMax: String,
        var validityList: ArrayList<String>,
        var peakUpsell: String?,
        var peakUpsellChange: ArrayList<SubPeakUpsell>
)
