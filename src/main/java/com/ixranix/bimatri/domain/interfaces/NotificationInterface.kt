/*
 * Callback contract for a notification list that covers loading, opening, reading and deleting
 * notifications, including the bulk forms. It has two loading pairs, a general one and a
 * notification-specific one, which are toggled separately.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.DeleteResponses
import com.ixranix.bimatri.data.remote.entity.NotificationDataResponse
import com.ixranix.bimatri.data.remote.entity.NotificationReadAllDataResponse
import com.ixranix.bimatri.data.remote.entity.ProductEntertainmentResponse
import com.ixranix.bimatri.data.remote.entity.ReadResponses

interface NotificationInterface {
    fun showLoading()
    fun onSuccess(response: NotificationDataResponse)
    /**
     * msg is nullable, so implementers must handle a failure that comes with no text.
     */
    fun onFailure(msg: String?)
    fun hideLoading()
    fun showNotificationLoading()
    fun hideNotificationLoading()
    fun openProductDetail(response: ProductEntertainmentResponse)
    fun onSuccessReadNotification(response: ReadResponses)
    fun onSuccessDeleteNotification(response: DeleteResponses)
    /**
     * Read-all and delete-all both report a NotificationReadAllDataResponse, so only the method
     * called tells the two results apart.
     */
    fun onSuccessReadAllNotification(response: NotificationReadAllDataResponse)
    fun onSuccessDeleteAllNotification(response: NotificationReadAllDataResponse)
}
