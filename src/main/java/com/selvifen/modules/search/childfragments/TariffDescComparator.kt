/*
 * Orders commercial packages by tariff, highest first, by swapping the arguments passed to
 * compareValues.
 */
package com.selvifen.modules.search.childfragments

import com.selvifen.dataclass.CommercialPackage
import java.util.Comparator

class TariffDescComparator  : Comparator<CommercialPackage> {
    override fun compare(first: CommercialPackage, second: CommercialPackage): Int {
        return compareValues(second.tariff, first.tariff)
    }
}
