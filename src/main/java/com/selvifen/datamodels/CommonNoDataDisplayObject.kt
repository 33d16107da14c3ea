/*
 * Pairs two nullable CommonNoDataDisplayData values under keys en and id.
 */
package com.selvifen.datamodels

data class CommonNoDataDisplayObject (
    val en: CommonNoDataDisplayData?,
    val id: CommonNoDataDisplayData?
)
