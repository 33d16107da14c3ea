package com.selvifen.modules.buy

/** True only for a non-null true. */
fun Boolean?.isTrue(): Boolean = this == true

/** True for false or null. */
fun Boolean?.isNotTrue(): Boolean = this != true
