/*
 * Holds a category and a code as two required, non-null strings.
 */
package com.selvifen.modules.e2e.model

data class CategoryId(
    val category: String,
    val code: String,
)
