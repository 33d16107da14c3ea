/*
 * Wraps exactly one Permissions value under the property named permission.
 */
package com.selvifen.permissions.model

data class PermissionsObject(
    val permission: Permissions
)
