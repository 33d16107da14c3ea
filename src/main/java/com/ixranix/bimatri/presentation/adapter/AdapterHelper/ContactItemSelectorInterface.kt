/*
 * Callback for a chosen contact; extending Serializable lets implementations be stored as
 * serialized state.
 */
package com.ixranix.bimatri.presentation.adapter.AdapterHelper

import com.ixranix.bimatri.data.remote.entity.ContactListModel
import java.io.Serializable

interface ContactItemSelectorInterface : Serializable {
    fun selectedItem(item: ContactListModel)
}
