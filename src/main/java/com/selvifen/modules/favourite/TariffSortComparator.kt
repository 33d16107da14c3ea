/*
 * Orders FavouriteData items from low to high by their package's tariff when the shared field
 * reads TARIFF in any letter case, else by original tariff.
 */
package com.selvifen.modules.favourite

import com.selvifen.modules.favourite.model.FavouriteData
import kotlin.jvm.internal.Ref

/**
 * The field is read inside every comparison, not captured once.
 */
class TariffSortComparator<T>(private val mappingField:Ref.ObjectRef<String>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val value1 = (if (mappingField.element.equals("TARIFF", ignoreCase = true))
            (o1 as FavouriteData).commercialPackage?.tariff
        else
            (o1 as FavouriteData).commercialPackage?.originalTariff)
        val value2 = (if (mappingField.element.equals("TARIFF", ignoreCase = true))
            (o2 as FavouriteData).commercialPackage?.tariff
        else
            (o2 as FavouriteData).commercialPackage?.originalTariff)
        // compareValues places a null value, from a missing package or tariff, before any non-null
        // one.
        return compareValues(value1, value2)
    }
}
