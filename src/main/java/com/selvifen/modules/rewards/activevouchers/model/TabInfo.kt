/*
 * Mutable holder for one tab's identifiers, title, status, order, an optional count TextView and a
 * JSON array of data.
 */
package com.selvifen.modules.rewards.activevouchers.model

import android.widget.TextView
import org.json.JSONArray

class TabInfo {
    var action = 0
    var titleResId = 0
    var order = 0
    var tvCount: TextView? = null
    var id = ""
    var url = ""
    var title = ""
    var status = ""
    var data = JSONArray()
}
