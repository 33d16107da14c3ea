/*
 * Item-click callback passing the view, position, optional data and a flag defaulting to -1.
 */
package com.selvifen.uitemplates.callbacks

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View, position: Int, data: Any?, anyFlag: Int = -1)
}
