/*
 * One usage entry; type can change, while title, desc and amount stay fixed.
 */
package com.selvifen.modules.activepacks.model

data class History(
    var type: String = "",
    val title: String = "",
    val desc: String = "",
    val amount: Double = 0.0
)
