/*
 * Orders commercial packages by tariff, lowest first, so packages with equal tariffs compare as 0.
 */
package com.selvifen.modules.search.childfragments

import com.selvifen.dataclass.CommercialPackage
import java.util.Comparator

class TariffAscComparator : Comparator<CommercialPackage> {
    override fun compare(first: CommercialPackage, second: CommercialPackage): Int {
        return compareValues(first.tariff, second.tariff)
    }
}
