/*
 * Wraps a list of InboxListData entries in a CommonObject that Parcelize makes Parcelable.
 */
package com.selvifen.modules.inbox.model

import android.os.Parcelable
import com.selvifen.dataclass.CommonObject
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor property data, not state inherited from CommonObject.
 */
@Parcelize
data class InboxListObject(
    val data: List<InboxListData>
) : CommonObject(), Parcelable
