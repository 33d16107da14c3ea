/*
 * Holds two nullable CommonMenuListData values under keys en and id.
 */
package com.selvifen.datamodels

data class CommonMenuListObject (
    val en: CommonMenuListData?,
    val id: CommonMenuListData?
)
