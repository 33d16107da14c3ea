/*
 * Gives a named list type for banner response items. Every override here only forwards to the
 * ArrayList implementation, so lookups, size and removals behave exactly as on a plain ArrayList
 * of these items.
 */
package com.ixranix.bimatri.data.remote.entity

class FinancialBannerResponse : ArrayList<FinancialBannerResponseItem>() {
    override fun contains(element: FinancialBannerResponseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: FinancialBannerResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: FinancialBannerResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: FinancialBannerResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): FinancialBannerResponseItem {
        return super.removeAt(index)
    }
}
