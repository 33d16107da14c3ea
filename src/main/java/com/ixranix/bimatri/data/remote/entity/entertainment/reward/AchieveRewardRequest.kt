/*
 * Holds a required tracker id and three optional fields that default to null when omitted.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment.reward

import com.ixranix.bimatri.data.remote.entity.BaseRequest

data class AchieveRewardRequest(
        val trackerId: String,
        val param1: String? = null,
        val param2: String? = null,
        val productId: String? = null
) : BaseRequest()
