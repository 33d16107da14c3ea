package com.ixranix.bimatri.domain.interfaces.sharequota

/**
 * View of the share-quota member screen, as AddMemberPresenter drives it.
 */
interface AddMemberInterface {
    fun showLoading()
    fun hideLoading()
    fun onFailure(message: String?)
    fun showToast()
}
