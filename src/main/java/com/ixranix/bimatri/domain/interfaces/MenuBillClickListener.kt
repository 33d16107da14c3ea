/*
 * Click callback that passes the tapped DataHomeBiller entry to the implementer.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.DataHomeBiller

interface MenuBillClickListener {
    fun onMenuBillClicked(dataMenu: DataHomeBiller)
}
