/*
 * Orders tokenization channels by ascending position, comparing each channel's position with
 * compareValues.
 */
package com.selvifen.modules.tokenisation

import com.selvifen.modules.tokenisation.model.TokenizationChannel

private class PositionComparator<T: TokenizationChannel> : Comparator<TokenizationChannel> {
    override fun compare(t1: TokenizationChannel, t2: TokenizationChannel): Int =
        compareValues(t1.position, t2.position)
}
