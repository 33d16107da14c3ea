/*
 * Click callback that passes the tapped DataMenu entry to the implementer.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.DataMenu

interface MenuClickListener {
    fun onMenuClicked(dataMenu: DataMenu)
}
