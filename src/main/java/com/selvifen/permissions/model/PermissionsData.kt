/*
 * Describes one permission entry with mutable fields; isRequested defaults to false, so callers
 * may omit it while every other value is required.
 */
package com.selvifen.permissions.model

data class PermissionsData(
    var headerTitle: String,
    var icon: String,
    var image: Int,
    var title: String,
    var title_below : String,
    var desc: String,
    var buttonTitle: String,
    var order: Int,
    var os: String,
    var url: String,
    var isRequested : Boolean=false
)
