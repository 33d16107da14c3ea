/*
 * View callbacks for loading state, loaded menus and load failure, implemented by
 * CategoryMenuFragment.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.categorymenu

import com.ixranix.bimatri.data.remote.entity.DataMenu

interface CategoryMenuInterface {
    fun startLoading()
    fun stopLoading()
    fun onSuccess(menus : List<DataMenu>)
    fun onError()
}
