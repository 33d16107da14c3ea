/*
 * Holds a base URL and token; getUrl concatenates them with no separator.
 */
package com.ixranix.bimatri.data.remote.entity

data class GamificationUrl(
    val gamificationHomeUrl: String,
    val gamificationToken: String
){
    fun getUrl():String{
        return gamificationHomeUrl+gamificationToken
    }
}
