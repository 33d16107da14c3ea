package com.selvifen.modules.profile.fragments

/**
 * CONNECT and CHANGEEMAIL must stay distinct values to be told apart.
 */
const val CONNECT = 1

const val CHANGEEMAIL = 2

const val PREPAID = "PREPAID"

const val POSTPAID = "POSTPAID"
