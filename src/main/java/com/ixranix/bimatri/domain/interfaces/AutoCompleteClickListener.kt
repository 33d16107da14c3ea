/*
 * Single-method listener that hands the selected AutoCompleteResult to the implementer.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.AutoCompleteResult

interface AutoCompleteClickListener{
    fun onItemClicked(result: AutoCompleteResult)
}
