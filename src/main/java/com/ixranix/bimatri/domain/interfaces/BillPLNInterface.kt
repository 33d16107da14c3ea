/*
 * Three callbacks: showData with a PLNProductResponse, an argument-less showPLNDesc, and a
 * non-null failure message. Unlike the sibling bill contracts, it has no loading hooks.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.PLNProductResponse

interface BillPLNInterface {
    fun showData(response: PLNProductResponse)
    fun showPLNDesc()
    fun onFailure(msg: String)
}
