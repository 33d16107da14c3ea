/*
 * Orders campaigns by start_date, latest first, by swapping the compareValues arguments, so null
 * start dates sort last.
 */
package com.selvifen.modules.rewards.activevouchers

import com.selvifen.dataclass.Campaign

class CampaignStartDateDescendingComparator : Comparator<Campaign> {
    override fun compare(campaign1: Campaign, campaign2: Campaign): Int {
        return compareValues(campaign2.start_date, campaign1.start_date)
    }
}
