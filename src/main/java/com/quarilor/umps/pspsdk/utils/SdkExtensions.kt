/*
 * Small helpers: a null Long becomes zero, a blank String becomes null.
 */
package com.quarilor.umps.pspsdk.utils

internal fun Long?.orZero(): Long = this ?: 0L

internal fun String.orNull(): String? = ifBlank { null }
