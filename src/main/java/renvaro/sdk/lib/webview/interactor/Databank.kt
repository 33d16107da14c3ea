package renvaro.sdk.lib.webview.interactor

import android.content.Intent

class Databank {
    /**
     * Shared for the whole process; every field stays null until an Init setter assigns it, and
     * the last write wins.
     */
    companion object {
        var listener : CallbackListener?= null
        var k1 : String?= null
        var k2 : String?= null
        var token : String?= null
        var url : String?= null
        var it1 : String?= null
        var it2 : String?= null
        var it3 : String?= null
        var it4 : String?= null
        var it5 : String?= null
        var civilRegistry : List<String>?= null
        var targetIntent : Intent?= null
        //=======================AUTH================================//
        var userToken : String?= null
        var refreshToken : String?= null
        var expiresIn : String?= null
    }
}
