package com.ixranix.bimatri.presentation.presenter

/**
 * Has no receiver and an empty body, so calling it changes nothing.
 */
suspend fun transferPackageRequestOtpEmpty() {}
