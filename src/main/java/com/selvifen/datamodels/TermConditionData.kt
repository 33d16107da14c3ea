/*
 * Pairs a non-null title with a mutable list of option strings.
 */
package com.selvifen.datamodels

import java.util.ArrayList

data class TermConditionData(
    val title: String,
    val options: ArrayList<String>
)
