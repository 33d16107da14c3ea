package com.selvifen.common

object CommonAppUtils {
    // build name is fixed at compile time
    fun isBima():Boolean = "bimaproduction".contains("bima")
}
