package renvaro.sdk.lib.webview.interactor

import android.content.Context
import android.content.SharedPreferences

import renvaro.sdk.lib.webview.util.SessionUtil

class WebviewAuthSessionManager(mContext: Context) {
    val TAG = "OTTOSDK_P"
    var mSharedPreferences: SharedPreferences =
            mContext.getSharedPreferences("OTTOSDK_SFPREF", Context.MODE_PRIVATE)
    fun getAccessToken(): String {
        // Without mbp no key can be built, so a missing or empty value reads as no stored token.
        // mbp must also be at least 4 characters for the next line.
        if ((Databank.mbp==null||Databank.mbp?.length==0))return ""
        val keyKeyStore: String =(Databank.mbp!!.substring(0,4)+"act")
        // The key is 16 characters. For example, mbp "abcdefgh" gives "kabcdefghabcdefgh", cut to
        // "kabcdefghabcdefg".
        val key ="k${Databank.mbp}${Databank.mbp}".substring(0,16)
        val res: String = mSharedPreferences.getString(keyKeyStore, "")?:""
        // Any failure while decrypting, such as a missing value or a wrong key, yields "" rather
        // than throwing.
        val out = try {
            SessionUtil.decryptByteArray(res,key.toByteArray(Charsets.UTF_8)).toString(
                Charsets.UTF_8
            )

        } catch (e:Exception){
            "datapostD: $keyKeyStore -->$e"
            ""
        }
        if (out==""){ return "" }
        if (out.length==0){ return  "" }
        return out
    }

    fun clear() {
        mSharedPreferences.edit().clear().apply()
    }

    /**
     * Returns true only when id matches the stored user, ignoring case. Any other case wipes the
     * preferences and records id as the new user.
     */
    fun checkLastUser(id:String):Boolean{
        val lastSaveUser =   mSharedPreferences.getString("lastUsedBy","")
        if (lastSaveUser == null||lastSaveUser.isEmpty()){
            this.clear()
            mSharedPreferences.edit().putString("lastUsedBy",id).apply()
            return false
        }
        return if (lastSaveUser.equals(id,ignoreCase = true)){
            true
        }else{
            // a different user: wipe the stored session and register the new one
            this.clear()
            // After clear() the stored value reads empty, so this call records id and returns
            // false.
            checkLastUser(id)
            false
        }
    }
}
