/*
 * Confirms a card or account registration with an OTP by passing the registration data and the
 * stored mobile number to the binding, and returns the binding's result.
 */
package com.quarilor.umps.pspsdk.dynamic

import com.quarilor.umps.pspsdk.utils.getMobileNo
import com.quarilor.umps.spl.models.ConfirmRegisterCardDetailResponse
import com.quarilor.umps.spl.utils.Result

import kotlinx.coroutines.CoroutineScope

/**
 * Calls [DynamicApiBinding.loadAccountDetailsConirmData].
 */
internal class CallRegisterAccountConfirmResult(
    private val binding: DynamicApiBinding,
    private val registeredName: String?,
    private val sessionKey: String?,
    private val symmetricKey: ByteArray?,
    private val otp: String
) {

    suspend fun invoke(): Result<ConfirmRegisterCardDetailResponse> {
        // A null registeredName or sessionKey becomes the text "null" through toString, while a
        // null symmetricKey throws NullPointerException before the binding is called.
        return binding.loadAccountDetailsConirmData(registeredName.toString(), sessionKey.toString(), symmetricKey!!, binding.getMobileNo(), otp)
    }
}

internal suspend fun confirmRegisterAccountResult(
    binding: DynamicApiBinding, registeredName: String?, sessionKey: String?, symmetricKey: ByteArray?, otp: String
) = CallRegisterAccountConfirmResult(binding, registeredName, sessionKey, symmetricKey, otp).invoke()
