/*
 * Pairs a string value with a child of unrestricted type.
 */
package com.ixranix.bimatri.data.remote.entity

/**
 * child is typed Any, so callers must cast it before use; it cannot be null.
 */
data class SmartPhone(
    val child: Any,
    val value: String
)
