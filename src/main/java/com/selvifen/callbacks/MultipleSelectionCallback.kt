package com.selvifen.callbacks

import com.selvifen.modules.inbox.model.InboxListData

/** Told when an inbox row is selected or cleared while picking rows to delete. */
interface MultipleSelectionCallback {
    fun onMultipleDeleteSelection(inboxListData: InboxListData, isSelected: Boolean, position: Int)
}
