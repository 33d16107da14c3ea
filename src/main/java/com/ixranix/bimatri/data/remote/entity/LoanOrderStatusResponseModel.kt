/*
 * Wrapper that exposes a single non-null LoanOrderStatusModel under data.
 */
package com.ixranix.bimatri.data.remote.entity

class LoanOrderStatusResponseModel(
    val data: LoanOrderStatusModel
)
