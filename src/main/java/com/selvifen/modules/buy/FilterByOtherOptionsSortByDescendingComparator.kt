/*
 * Orders packages descending by tariff when the shared mode string equals TARIFF ignoring case,
 * otherwise by total data quota.
 */
package com.selvifen.modules.buy

import com.selvifen.dataclass.CommercialPackage
import kotlin.jvm.internal.Ref

class FilterByOtherOptionsSortByDescendingComparator(private val mappingField: Ref.ObjectRef<String>) :
    Comparator<CommercialPackage> {

    override fun compare(a: CommercialPackage, b: CommercialPackage): Int {
        // Taking the key from b here and from a below reverses the order, so null keys sort last;
        // quotas 5 and 10 give 10 first.
        val item1 = if (mappingField.element.equals("TARIFF", true)) {
            b.tariff
        } else {
            b.commercialAttribute?.totalDataQuota
        }
        val item2 = if (mappingField.element.equals("TARIFF", true)) {
            a.tariff
        } else {
            a.commercialAttribute?.totalDataQuota
        }
        return compareValues(item1, item2)
    }
}
