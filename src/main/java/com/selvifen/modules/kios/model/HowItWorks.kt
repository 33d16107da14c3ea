/*
 * Pairs an optional title and description with a string list.
 */
package com.selvifen.modules.kios.model

data class HowItWorks(
    var title: String?,
    var description: String?,
    var list: ArrayList<String>
)
