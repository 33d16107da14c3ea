/*
 * Wraps a CustomerDetails value as the only field of a request.
 */
package com.quarilor.umps.paymentlib.data.viewmodel.rewardviewmodel

data class RequestPendingReward(val customerDetails: CustomerDetails)
