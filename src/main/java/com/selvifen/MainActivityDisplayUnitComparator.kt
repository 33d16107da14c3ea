package com.selvifen

// Compares entries by their string values, nulls first.
class MainActivityDisplayUnitComparator<T> : Comparator<T> {
    /**
     * Throws ClassCastException if either value is not a String or null.
     */
    override fun compare(
        a: T,
        b: T,
    ): Int = compareValues(a as String?, b as String?)
}
