/*
 * Orders packages by ascending packageSeq, using the natural ordering of that value.
 */
package com.selvifen.modules.buy

import com.selvifen.dataclass.CommercialPackage

class HandleSuccessPackageSeqComparator : Comparator<CommercialPackage> {

    override fun compare(a: CommercialPackage, b: CommercialPackage): Int {
        return compareValues(a.packageSeq, b.packageSeq)
    }
}
