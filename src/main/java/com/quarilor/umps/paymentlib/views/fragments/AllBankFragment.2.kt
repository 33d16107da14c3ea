package com.quarilor.umps.paymentlib.views.fragments

/**
 * Keys for this fragment's argument bundle; writer and reader must use these exact strings.
 */
private const val ARG_PARAM1 = "forCard"
private const val ARG_PARAM2 = "debitResponse"
private const val ARG_PARAM3 = "isFromSOF"
