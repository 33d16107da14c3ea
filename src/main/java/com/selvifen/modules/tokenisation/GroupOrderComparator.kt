/*
 * Orders pairs of key and channel list by the groupOrder of each list's first channel. The Int key
 * is ignored.
 */
package com.selvifen.modules.tokenisation

import com.selvifen.modules.tokenisation.model.TokenizationChannel

private class GroupOrderComparator<T: Pair<Int?, List<TokenizationChannel>>> : Comparator<Pair<Int?, List<TokenizationChannel>>> {
    /**
     * first() throws NoSuchElementException on an empty channel list.
     */
    override fun compare(p1: Pair<Int?, List<TokenizationChannel>>, p2: Pair<Int?, List<TokenizationChannel>>): Int =
        compareValues(p1.second.first().groupOrder, p2.second.first().groupOrder)
}
