/*
 * Holds two mutable strings, with data-class equality, hashing and copy.
 */
package com.selvifen.modules.search.model

data class SearchResultData(
    var data1: String,
    var data2: String
)
