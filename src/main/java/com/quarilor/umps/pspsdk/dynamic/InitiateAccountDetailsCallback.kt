/*
 * On success, runs the binding's steps over the ecosystem bank list; on failure, returns false
 * with errorReason, else errorCode, else "Unknown Error".
 */
package com.quarilor.umps.pspsdk.dynamic

import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.EcosystemBankResponse

import kotlin.jvm.internal.Ref

internal class InitiateAccountDetailsCallback(
    private val binding: DynamicApiBinding,
    private val ecosystemBankList: Ref.ObjectRef<ArrayList<EcosystemBankResponse>>,
    private val commonResponse: CommonResponse,
) : (Boolean) -> Unit {

    override fun invoke(succeeded: Boolean) = if (succeeded) {
        // The list is read from the Ref when the callback runs, so a list assigned after
        // construction is the one used.
        binding.performSteps(ecosystemBankList.element)
    } else {
        binding.returnData(
            false,
            commonResponse.errorReason ?:
            commonResponse.errorCode ?: "Unknown Error"
        )
    }
}
