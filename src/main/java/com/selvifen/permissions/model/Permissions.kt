/*
 * Groups two lists of PermissionsData, kept in the separate properties en and id.
 */
package com.selvifen.permissions.model

data class Permissions(
    val en: List<PermissionsData>,
    val id: List<PermissionsData>
)
