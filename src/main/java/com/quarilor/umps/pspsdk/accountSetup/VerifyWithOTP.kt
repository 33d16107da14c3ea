package com.quarilor.umps.pspsdk.accountSetup

/** The OTP page the account-setup steps run on: the same screen the direct payment opens. */
typealias VerifyWithOTP = com.quarilor.umps.pspsdk.transaction.payment.VerifyWithOTPforPayment
