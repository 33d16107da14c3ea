package com.google.firebase.messaging

import com.google.firebase.FirebaseApp

/**
 * The FCM registration a device keeps from an earlier start. Play services hands the token out on a device; Robolectric
 * has none, so a test puts it where FirebaseMessaging keeps it, and getToken answers it without asking Play services.
 */
object FcmTokenCache {
    fun put(token: String) {
        val app = FirebaseApp.getInstance()
        FirebaseMessaging.clearStoreForTest() // its store is bound to the context of the first test that asked
        Store(app.applicationContext).saveToken(if (app.isDefaultApp) "" else app.persistenceKey, Metadata.getDefaultSenderId(app),
            token, Metadata(app.applicationContext).appVersionCode)
    }
}
