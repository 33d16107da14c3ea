/*
 * Orders unit strings in natural string order, with nulls sorted first.
 */
package com.ixranix.bimatri.presentation.fragment

internal class HomeUnitsComparator : Comparator<String> {
    override fun compare(first: String?, second: String?): Int {
        return compareValues(first, second)
    }
}
