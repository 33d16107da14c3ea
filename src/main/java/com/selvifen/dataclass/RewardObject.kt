/*
 * Mutable reward entry whose fields default to -1 or empty strings; icon is typed Any, and
 * isLoading starts true.
 */
package com.selvifen.dataclass

data class RewardObject(
    var position: Int = -1,
    var moduleId: Int = -1,
    var icon: Any = -1,
    var title: String = "",
    var titleTextColor: Int = -1,
    var descTextColor: Int = -1,
    var description: String = "",
    var url: String = "",
    var background: Pair<Int, Int> = Pair(-1, -1),
    var isLoading: Boolean = true
)
