package com.ixranix.bimatri.external.enums

/** Home content mode sent as isFull: the full app or the lite one. */
enum class AppMode(val value: Int) {
    LITE(0),
    NORMAL(1);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: NORMAL
    }
}
