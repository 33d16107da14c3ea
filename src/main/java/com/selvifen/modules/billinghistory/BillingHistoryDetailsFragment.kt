package com.selvifen.modules.billinghistory

/**
 * Package-level constant, visible across billinghistory without a companion object.
 */
const val BILLINGEMAIL: Int = 1
