/*
 * Declares a registration activity whose onCreate only runs the SdkBaseActivity setup, setting no
 * layout and starting no registration step.
 */
package com.quarilor.umps.pspsdk.registration

import android.os.Bundle
import androidx.annotation.Keep
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.utils.SdkCommonMembers

class RegistrationActivityWithBankAddition : SdkBaseActivity() {

    @Keep
    companion object : SdkCommonMembers()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


}
