/*
 * Holds a customer's phone number as a single immutable value.
 */
package com.quarilor.umps.paymentlib.data.viewmodel.rewardviewmodel

data class CustomerDetails(val phone: String)
