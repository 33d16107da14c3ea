package com.selvifen.modules.payment

import com.selvifen.modules.payment.model.Channel

/**
 * Orders payment channels by their position; equal positions keep their server order.
 */
class ChannelSortComparator : Comparator<Channel> {
    override fun compare(c1: Channel, c2: Channel): Int = compareValues(c1.position, c2.position)
}
