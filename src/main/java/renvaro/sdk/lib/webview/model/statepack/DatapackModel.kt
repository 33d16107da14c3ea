/*
 * Mutable state bag for one web view session, filled field by field through the base presenter's
 * setters and returned whole by getData. String fields start empty, balance starts null and
 * expiredIn zero until a setter runs.
 */
package renvaro.sdk.lib.webview.model.statepack

import android.content.Context

import androidx.annotation.Keep

@Keep
class DatapackModel {
    //datapack
    var token: String? = ""
    var appsId: String? = ""
    var deviceId: String? = ""
    var actionId: String? = ""
    var additionalData: String? = ""
    var context: Context? = null

    //civilregistrydata
    var ktpNum: String? = ""
    var fullName: String? = ""
    var gender: String? = ""
    var dob: String? = ""
    var email: String? = ""
    var phoneNumber: String? = ""
    var address: String? = ""

    var balance: Float? = null
    var expiredIn: Long = 0
    var isKyc: Boolean = false

    /**
     * interfaceName and URL keep these defaults until overwritten; setUrl replaces URL.
     */
    var interfaceName: String = "InterfaceObject"
    var URL = "www.google.com"

    var key1: String = ""
    var key2: String = ""

    var userToken: String = ""
    var refreshToken: String = ""
}
