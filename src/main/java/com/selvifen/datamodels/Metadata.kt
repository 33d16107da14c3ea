package com.selvifen.datamodels

/** One key/value line of a system-requirement group (e.g. "OS" / "Android 8.0"). */
data class Metadata(
    val key: String? = null,
    val value: String? = null
)
