/*
 * Connects a notification screen to the data repository. Each suspend method makes one repository
 * call and reports the result to the attached view on Dispatchers.Main. The repository call itself
 * runs in the caller's context. initView must run before any fetch, because every method reads the
 * shared lateinit view. A thrown exception is reported through onFailure. The list fetch and the
 * product detail fetch also show a loading indicator before the call and hide it in finally, so it
 * is hidden on both success and failure.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.DeleteResponses
import com.ixranix.bimatri.data.remote.entity.NotificationDataResponse
import com.ixranix.bimatri.data.remote.entity.NotificationModel
import com.ixranix.bimatri.data.remote.entity.NotificationReadAllDataResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetailRequestModel
import com.ixranix.bimatri.data.remote.entity.ProductEntertainmentResponse
import com.ixranix.bimatri.data.remote.entity.ReadResponses
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.NotificationInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationPresenter @Inject constructor(val repository: DataRepository) {
    /**
     * Reading this before initView has set it throws UninitializedPropertyAccessException.
     */
    private lateinit var view: NotificationInterface


    fun initView(view: NotificationInterface) {
        this.view = view
    }

    suspend fun fetchNotification(data: NotificationModel) {

        // Loading is shown before the try block, so the matching hide in finally runs only after
        // the indicator was shown.
        withContext(Dispatchers.Main) {
            view.showNotificationLoading()
        }

        try {
            val response = repository.getNotification(data)
            withContext(Dispatchers.Main) {
                view.onSuccess(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                // If the exception has no message, e.message is null and toString() yields the
                // text "null" rather than throwing.
                view.onFailure(e.message.toString())
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideNotificationLoading()
            }
        }
    }

    /**
     * Unlike fetchNotification, this shows no loading indicator and has no finally step.
     */
    suspend fun fetchReadNotification(data: NotificationModel) {
        try {
            val response = repository.getReadNotification(data)
            withContext(Dispatchers.Main) {
                view.onSuccessReadNotification(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        }
    }


    suspend fun fetchDeleteNotification(data: NotificationModel) {
        try {
            val response = repository.getDeleteNotification(data)
            withContext(Dispatchers.Main) {
                view.onSuccessDeleteNotification(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        }
    }

    suspend fun fetchReadALlNotification(data: NotificationModel, groupId: String) {
        try {
            // The third argument is always the fixed value "ALL", whatever groupId is passed.
            val response = repository.getReadAllNotification(data, groupId, "ALL")
            withContext(Dispatchers.Main) {
                // Read-all also checks the response flag. A status of false sends the response's
                // own message to onFailure even though no exception was thrown.
                if (response.status) {
                    view.onSuccessReadAllNotification(response)
                } else {
                    view.onFailure(response.message)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        }
    }

    suspend fun fetchDeleteAllNotification(data: NotificationModel, groupId: String) {
        try {
            val response = repository.deleteAllNotification(data, groupId, "ALL")

            withContext(Dispatchers.Main) {
                // Uses the same status check as read-all, so a false status ends in onFailure
                // rather than a success callback.
                if (response.status) {
                    view.onSuccessDeleteAllNotification(response)
                } else {
                    view.onFailure(response.message)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        }
    }

    suspend fun getProductDetail(request: ProductDetailRequestModel) {
        // Uses the general showLoading/hideLoading pair rather than the notification-specific
        // loading calls.
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            val response = repository.productDetail(request)
            withContext(Dispatchers.Main) {
                view.openProductDetail(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }


}
