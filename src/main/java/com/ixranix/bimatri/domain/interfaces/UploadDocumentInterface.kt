/*
 * Callback contract for a document upload that reports only product loading toggles and failure
 * text.
 */
package com.ixranix.bimatri.domain.interfaces

interface UploadDocumentInterface {
    fun showLoadingProduct()
    fun hideLoadingProduct()
    fun onFailure(msg: String)
}
