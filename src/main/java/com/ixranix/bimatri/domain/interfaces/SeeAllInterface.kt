/*
 * Callback contract for a see-all list. The full list and the filtered list arrive as different
 * response types through separate calls.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.FilterSeeAllResponse
import com.ixranix.bimatri.data.remote.entity.SeeAllResponse

interface SeeAllInterface {
    fun showLoading()
    fun hideLoading()
    fun onFailure(msg: String)
    fun showAllProduct(data: SeeAllResponse)
    fun showFilteredProduct(data: FilterSeeAllResponse)
}
