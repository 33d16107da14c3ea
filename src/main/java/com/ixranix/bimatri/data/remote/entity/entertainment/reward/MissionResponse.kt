/*
 * Holds one mission response: status code, payload, message, title, status flag and optional
 * encUser.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment.reward

data class MissionResponse(
    val code: Int,
    val data: MissionHomeResponseModel,
    val message: String,
    val title: String,
    val status: Boolean,
    val encUser: String? = null
)
