/*
 * Display text fields plus an untyped icon that defaults to -1.
 */
package com.selvifen.datamodels

data class CommonNoDataDisplayData(
    val icon: Any = -1,
    val title: String,
    val desc: String,
    val buttontext: String
)
