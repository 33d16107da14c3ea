/*
 * Click callback that passes a single String to the implementer.
 */
package com.ixranix.bimatri.domain.interfaces

interface NotificationCategoriesTypesListener {
    fun onClick(dataList: String)
}
