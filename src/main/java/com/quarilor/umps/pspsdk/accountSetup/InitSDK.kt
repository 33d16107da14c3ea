/*
 * Receives the SDK configuration as seven string extras on its launch intent and saves each value
 * twice, once through the pspsdk utils and once through the spl module's utils. It then finishes
 * without setting a layout. The companion constants are the extra names a launching caller must
 * use. A missing extra reads as null, and toString() turns it into the text "null", which is what
 * gets saved.
 */
package com.quarilor.umps.pspsdk.accountSetup

import android.os.Bundle
import com.quarilor.umps.pspsdk.baseActivity.SdkBaseActivity
import com.quarilor.umps.pspsdk.utils.getRefUrl
import com.quarilor.umps.pspsdk.utils.saveAppId
import com.quarilor.umps.pspsdk.utils.saveBooleanData
import com.quarilor.umps.pspsdk.utils.saveEnvironment
import com.quarilor.umps.pspsdk.utils.saveLocale
import com.quarilor.umps.pspsdk.utils.saveMerchantId
import com.quarilor.umps.pspsdk.utils.saveMerchantKey
import com.quarilor.umps.pspsdk.utils.saveMerchantKi
import com.quarilor.umps.pspsdk.utils.saveRefUrl

class InitSDK : SdkBaseActivity() {

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val localeData = intent.getStringExtra(locale).toString()
        val environmentData = intent.getStringExtra(environment).toString()
        val merchantIdData = intent.getStringExtra(merchantId).toString()
        val merchantKiData = intent.getStringExtra(merchantKi).toString()
        val merchantKeyData = intent.getStringExtra(merchantKey).toString()
        val appIdData = intent.getStringExtra(appId).toString()
        val refUrlData = intent.getStringExtra(refUrl).toString()

        saveLocale(this, localeData)
        saveEnvironment(this, environmentData)
        saveMerchantKi(this, merchantKiData)
        saveMerchantId(this, merchantIdData)
        saveMerchantKey(this, merchantKeyData)
        saveRefUrl(this, refUrlData)
        saveAppId(this, appIdData)

        saveRefUrl(this,refUrlData)
        getRefUrl(this)


        // The key is the literal text "BuildConfig.RELEASE", not a reference to a BuildConfig
        // field, and the value saved is always true.
        saveBooleanData(this, "BuildConfig.RELEASE", true)

        // Mirror the configuration into the SPL module's storage
        com.quarilor.umps.spl.utils.saveLocale(this, localeData)
        com.quarilor.umps.spl.utils.saveEnvironment(this, environmentData)
        com.quarilor.umps.spl.utils.saveMerchantKi(this, merchantKiData)
        com.quarilor.umps.spl.utils.saveMerchantId(this, merchantIdData)
        com.quarilor.umps.spl.utils.saveMerchantKey(this, merchantKeyData)
        com.quarilor.umps.spl.utils.saveAppId(this, appIdData)
        com.quarilor.umps.spl.utils.saveRefUrl(this, refUrlData)
        // Finishing right after the saves keeps this activity off the back stack.
        finish()

    }

    /**
     * These names match the parameter names of MyLibraryInterface.initSDK.
     */
    companion object {
        const val locale = "locale"
        const val environment = "environment"
        const val merchantId = "merchantId"
        const val merchantKi = "merchantKi"
        const val merchantKey = "merchantKey"
        const val appId = "appId"
        const val refUrl = "refUrl"
    }

}
