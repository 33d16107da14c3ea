package com.selvifen.modules.buy

/** Told when a quick-link preview row is tapped (false) or dragged (true), to start editing. */
interface IEditInitHandler {
    fun initClick(isEdit: Boolean)
}
