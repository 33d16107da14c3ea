/*
 * Orders validity matrix items by ascending quotaMin, compared after conversion to Int.
 */
package com.ixranix.bimatri.presentation.fragment

import com.ixranix.bimatri.data.remote.entity.MatrixValidityItem

class MatrixValidityQuotaMinComparator<T>: Comparator<MatrixValidityItem> {
    override fun compare(o1: MatrixValidityItem, o2: MatrixValidityItem): Int = compareValues(o1.quotaMin.toInt(), o2.quotaMin.toInt())
}
