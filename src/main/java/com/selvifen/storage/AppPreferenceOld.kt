/*
 * Older store backed by a plain private SharedPreferences file. String values are passed through
 * AESEncryptionDecryption before saving and after reading, while ints and booleans are stored
 * unencrypted. Empty strings skip encryption in both directions, so "" is stored and returned as
 * is. getInstance keeps one process-wide instance, and getSharedPreferences exposes the raw
 * preferences.
 */
package com.selvifen.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * Class which will store data to app shared preference and retrieve to local or api request.
 */

class AppPreferenceOld(mContext: Context) {
    /**
     * Opened in the constructor, so unlike AppPreference it is never null.
     */
    @JvmField
    var mPref: SharedPreferences = mContext.getSharedPreferences("ooredoo", Context.MODE_PRIVATE)

    @Throws(Exception::class)
    fun addToStore(aKey: String, aValue: String) {
        var myval = aValue
        // An empty value is saved as "" without encryption, which the readers rely on to skip
        // decryption.
        if (aValue.isNotEmpty()) {
            myval = AESEncryptionDecryption.encrypt(aValue)
        }
        mPref.edit()?.apply {
            putString(aKey, myval)
            apply()
        }
    }

    fun addIntegerToStore(aKey: String, aValue: Int) {
        mPref.edit()?.apply {
            putInt(aKey, aValue)
            apply()
        }
    }

    @Throws(Exception::class)
    fun getFromStore(aKey: String): String?{
        // A missing key yields "", which is returned without decryption.
        val mybString: String = mPref.getString(aKey,"")?:""

        return if((mybString.isNotEmpty())){
            AESEncryptionDecryption.decrypt(mybString)
        }else{
            mybString
        }
    }

    @Throws(Exception::class)
    fun getFromStore(aKey: String, aDefaultValue: String): String{
        // A null default separates the cases: a missing key returns aDefaultValue, a stored ""
        // returns "", and anything else is decrypted.
        val mybString: String? = mPref.getString(aKey,null)

        return if((mybString?.isNotEmpty() == true)){
              AESEncryptionDecryption.decrypt(mybString)
        }else{
            mybString ?: aDefaultValue
        }
    }

    fun addBooleanToStore(aKey: String, aVal: Boolean){
        mPref.edit()?.apply {
            putBoolean(aKey, aVal)
            apply()
        }
    }

    fun getBooleanFromStore(s: String?, b: Boolean): Boolean {
        return mPref.getBoolean(s, b)
    }

    fun clear() {
        mPref.edit()?.clear()?.apply()
    }

    fun removeFromStore(key: String?) {
        mPref.edit()?.run {
            remove(key)
            apply()
            commit()
        }
    }

    fun getSharedPreferences(): SharedPreferences {
        return mPref
    }

    companion object {
        @JvmField
        var mAppPreferences: AppPreferenceOld? = null
        /**
         * Caches the first instance, so later calls ignore mContext.
         */
        fun getInstance(mContext: Context): AppPreferenceOld {
            return if (mAppPreferences != null) {
                return mAppPreferences as AppPreferenceOld
            } else {
                AppPreferenceOld(mContext).also { mAppPreferences = it }
            }
        }
    }

}
