package com.ixranix.bimatri.external.enums

/** The user's theme choice; DEFAULT follows the system. */
enum class AppTheme(val value: Int) {
    DEFAULT(0),
    LIGHT(1),
    DARK(2);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: DEFAULT
    }
}
