package com.selvifen.controls.callbacks

import com.google.android.material.tabs.TabLayout

/** Tab changes of a custom tab layout, with the id of the layout they come from. */
interface TabItemClickListener {
    fun onTabSelected(viewId: Int, tab: TabLayout.Tab?)
    fun onTabUnselected(viewId: Int, tab: TabLayout.Tab?)
}
