/*
 * Callback for logging a dialog EventObject, with an optional flag (default -1) and payload.
 */
package com.selvifen.uitemplates.callbacks

import com.selvifen.dataclass.EventObject

interface IDialogEvent {
    fun logDialogEvent(aEventObject: EventObject, flag: Int = -1, any: Any? = null)
}
