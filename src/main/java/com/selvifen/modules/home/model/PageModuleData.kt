/*
 * Wraps a page's list of Data entries with code, status and message fields.
 */
package com.selvifen.modules.home.model

data class PageModuleData(
    val code: String,
    val data: List<Data>,
    val message: String,
    val status: String,
    val transid: String
)
