/*
 * Maps string keys "1" to "4" onto main product groups with Indonesian display names, and returns
 * NONE for any other key or for null.
 */
package com.ixranix.bimatri.external.enums

enum class ProductMainCategory(val displayName: String) {
    DATA_PACKAGE(displayName = "Paket Data"),
    ENTERTAINMENT(displayName = "Hiburan"),
    ROAMING(displayName = "Roaming"),
    TELEPHONE_SMS(displayName = "Telepon & SMS"),
    NONE(displayName = ""),
    ;

    companion object {
        /**
         * Keys must match exactly, so " 1" or "01" give NONE; key order differs from declaration
         * order, so "2" is TELEPHONE_SMS.
         */
        fun findByKey(value: String?): ProductMainCategory {
            return when (value) {
                "1" -> {
                    DATA_PACKAGE
                }
                "2" -> {
                    TELEPHONE_SMS
                }
                "3" -> {
                    ROAMING
                }
                "4" -> {
                    ENTERTAINMENT
                }
                else -> {
                    NONE
                }
            }
        }
    }
}
