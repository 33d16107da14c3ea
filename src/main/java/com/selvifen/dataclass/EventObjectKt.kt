/*
 * Extension functions copy UserInfo and EventProperties fields into a Bundle or a HashMap under
 * fixed string keys, and JvmName sets the Java class name to EventObjectKt. The toBundle variants
 * fill a Bundle the caller passes in and return nothing.
 */
@file:JvmName("EventObjectKt")

package com.selvifen.dataclass

import android.os.Bundle

fun UserInfo.toHashMap(): HashMap<String, Any> {
    val hashMap = HashMap<String, Any>()
    hashMap["balance"] = balance
    hashMap["impoin"] = impoin
    hashMap["quota"] = quota
    hashMap["usage"] = usage
    hashMap["expdays"] = expdays
    hashMap["bill"] = bill
    return hashMap
}

fun UserInfo.toBundle(aBundle: Bundle) {
    aBundle.apply {
        putDouble("balance", balance)
        putInt("impoin", impoin)
        putDouble("quota", quota.toDouble())
        putDouble("usage", usage)
        putString("expdays", expdays)
        putString("bill", bill)
    }
}

fun EventProperties.toBundle(aBundle: Bundle) {
    aBundle.apply {
        putString("moduleId", moduleId)
        putInt("order", order)
        putInt("tabOrder", tabOrder)
        putInt("position", position)
        putString("nextState", nextState)
        putString("user", user)
        putString("msisdn", msisdn)
        putString("label", label)
    }
}

fun EventProperties.toHashMap(): HashMap<String, Any> {
    val hashMap = HashMap<String, Any>()
    // A HashMap<String, Any> cannot hold null, so a null moduleId or user is stored as an empty
    // string.
    hashMap["moduleId"] = moduleId ?: ""
    hashMap["order"] = order
    hashMap["tabOrder"] = tabOrder
    hashMap["position"] = position
    hashMap["nextState"] = nextState
    hashMap["user"] = user ?: ""
    hashMap["msisdn"] = msisdn
    hashMap["label"] = label
    return hashMap
}
