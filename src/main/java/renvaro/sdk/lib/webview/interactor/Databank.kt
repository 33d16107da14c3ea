/*
 * Process-wide store of SDK setup values, filled by Init's setters. Each field stays null until
 * its setter runs, so readers must handle null.
 */
package renvaro.sdk.lib.webview.interactor

import android.content.Intent

class Databank {
    companion object {
        var listener : CallbackListener?= null
        var k1 : String?= null
        var k2 : String?= null
        var token : String?= null
        var url : String?= null
        var appId : String?= null
        var deviceId : String?= null
        var mbp : String?= null
        var actId : String?= null
        var addData : String?= null
        /**
         * Holds the list reference exactly as passed to setCivilRegistryData.
         */
        var civilRegistry : List<String>?= null
        var targetIntent : Intent?= null
        //=======================AUTH================================//
        var userToken : String?= null
        var refreshToken : String?= null
        var expiresIn : String?= null
    }
}
