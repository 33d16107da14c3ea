/*
 * Bundles five values in one immutable record: two typed lists, two List<Any> lists and one Any
 * field.
 */
package com.ixranix.bimatri.data.remote.entity

data class DataSuggestion(
    val kamuMungkinTertarik: Any,
    val palingDicari: List<PalingDicari>,
    val pencarianPopuler: List<PencarianPopuler>,
    val terakhirDicari: List<Any>,
    val terakhirDilihat: List<Any>
)
