/*
 * Orders campaigns by start_date, earliest first; compareValues puts a null start_date before any
 * set one.
 */
package com.selvifen.modules.rewards.activevouchers

import com.selvifen.dataclass.Campaign

class CampaignStartDateComparator : Comparator<Campaign> {
    override fun compare(campaign1: Campaign, campaign2: Campaign): Int {
        return compareValues(campaign1.start_date, campaign2.start_date)
    }
}
