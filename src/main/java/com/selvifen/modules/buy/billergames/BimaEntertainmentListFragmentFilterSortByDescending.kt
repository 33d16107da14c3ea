/*
 * Descending CommercialPackage comparator, the mirror of compareValues, with its key picked by the
 * same shared Ref.
 */
package com.selvifen.modules.buy.billergames

import com.selvifen.dataclass.CommercialPackage
import kotlin.comparisons.compareValues
import kotlin.jvm.internal.Ref

/**
 * Passing b before a reverses the order, so null keys sort last; the Ref is read again on every
 * comparison.
 */
fun compareValuesDescending(mappingField: Ref.ObjectRef<String>) =
    Comparator<CommercialPackage> { a, b ->
        compareValues(
            if (mappingField.element.equals("TARIFF", true)) b.tariff//Descending Order
            else b.commercialAttribute?.totalDataQuota,
            if (mappingField.element.equals("TARIFF", true)) a.tariff
            else a.commercialAttribute?.totalDataQuota
        )
    }
