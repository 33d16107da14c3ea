/*
 * Orders packages ascending by tariff when the shared mode string equals TARIFF ignoring case,
 * otherwise by total data quota.
 */
package com.selvifen.modules.buy

import com.selvifen.dataclass.CommercialPackage
import kotlin.jvm.internal.Ref

class FilterByOtherOptionsSortByComparator(private val mappingField: Ref.ObjectRef<String>) :
    Comparator<CommercialPackage> {

    override fun compare(a: CommercialPackage, b: CommercialPackage): Int {
        // The mode is read through the Ref on each comparison and should not change mid-sort;
        // compareValues puts null keys, such as a missing commercialAttribute, first.
        val item1 = if (mappingField.element.equals("TARIFF", true)) {
            a.tariff
        } else {
            a.commercialAttribute?.totalDataQuota
        }
        val item2 = if (mappingField.element.equals("TARIFF", true)) {
            b.tariff
        } else {
            b.commercialAttribute?.totalDataQuota
        }
        return compareValues(item1, item2)
    }
}
