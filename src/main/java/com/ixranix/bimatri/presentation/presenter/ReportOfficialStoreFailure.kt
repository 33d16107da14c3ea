/*
 * Sends the exception message to the view; a null message arrives as "null".
 */
package com.ixranix.bimatri.presentation.presenter

suspend fun MainActivityPresenter.reportOfficialStoreFailure(e: Exception) {
    view.onFailure("" + e.message)
}
