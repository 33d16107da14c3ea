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
) : suspend CoroutineScope.() -> Result<ConfirmRegisterCardDetailResponse?> {

    /**
     * The mobile number is read from the binding when this runs, not when the object is built.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<ConfirmRegisterCardDetailResponse?> {
        return binding.loadAccountDetailsConirmData(registeredName, sessionKey, symmetricKey, binding.getMobileNo(), otp)
    }
}
