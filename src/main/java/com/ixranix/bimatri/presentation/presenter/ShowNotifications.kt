/*
 * Hands the response's notifications to the view's update method without filtering them.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.NotificationDataResponse

suspend fun MainActivityPresenter.showNotifications(response: NotificationDataResponse) {
    view.updateNotification(response.notifications)
}
