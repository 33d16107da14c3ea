/*
 * Holds mutable display state for one vertical pager item, with a default for every field so
 * callers set only what they need.
 */
package com.selvifen.datamodels

data class VerticalPagerObject(
    var position: Int = -1,
    var icon: Int = 0,
    var iconTint: Int = -1,
    var title: String = "",
    var desc: String = "",
    var buttonOne: ButtonObject? = null,
    var buttonTwo: ButtonObject? = null,
    var miniDashboardTitle: String = "",
    var miniDashboardDesc: String = "",
    var miniIconError: Int = -1,
    var moduleId: Int = -1,
    var isFailed: Boolean = false,
    var isLoading: Boolean = false,
    var descColor: Int = -1,
    var url: String = "",
    var tierLevel: String? = null,
    var titleColor: Int = -1,
    var descIcon: Int = 0,
    var msg: String = "",
    var type: String = ""
)
