/*
 * Pairs a nullable list of campaigns with an Info object.
 */
package com.selvifen.modules.rewards.model

class CampaignSearchObjectData (
    val campaigns:List<CampaignSearch>?,
    val info:Info
        )
