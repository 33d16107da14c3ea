/*
 * Keeps at most one MainActivityInterface in a process-wide object and forwards maintenance
 * messages to it; messages arriving while none is registered are dropped.
 */
package com.ixranix.bimatri.di

import com.ixranix.bimatri.domain.interfaces.MainActivityInterface

object MaintenanceDialogHandler {

    private var handler: MainActivityInterface? = null

    fun registerHandler(handler: MainActivityInterface) {
        this.handler = handler
    }

    fun unregisterHandler() {
        this.handler = null
    }

    fun handleMaintenanceDialog(message: String?) {
        handler?.handleMaintenanceDialog(message)
    }
}
