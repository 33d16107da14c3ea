/*
 * Listener told each time an interest bubble is selected or deselected, receiving that interest.
 */
package com.ixranix.bimatri.presentation.adapter.AdapterHelper

import com.ixranix.bimatri.data.remote.entity.InterestData

interface PersonalizationPickerListener {
    fun onBubbleSelected(item: InterestData)
    fun onBubbleDeselected(item: InterestData)
}
