/*
 * Ascending CommercialPackage comparator whose sort key is picked from a shared, mutable Ref.
 */
package com.selvifen.modules.buy.billergames

import com.selvifen.dataclass.CommercialPackage
import kotlin.comparisons.compareValues
import kotlin.jvm.internal.Ref

/**
 * "tariff" in any letter case selects tariff, anything else totalDataQuota; compareValues sorts
 * null keys first.
 */
fun compareValues(mappingField: Ref.ObjectRef<String>) = Comparator<CommercialPackage> { a, b ->
    compareValues(
        if (mappingField.element.equals("TARIFF", true)) a.tariff
        else a.commercialAttribute?.totalDataQuota,
        if (mappingField.element.equals("TARIFF", true)) b.tariff
        else b.commercialAttribute?.totalDataQuota
    )
}
