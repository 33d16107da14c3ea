/*
 * Extends CommonObject with one nullable CampaignSearchObjectData held in the field data. The
 * constructor sets it once, and getData returns it, possibly null.
 */
package com.selvifen.modules.rewards.model;

import com.selvifen.dataclass.CommonObject;

import org.jetbrains.annotations.Nullable;

public final class CampaignSearchObject extends CommonObject {
    @Nullable
    private final CampaignSearchObjectData data;

    public CampaignSearchObject(@Nullable CampaignSearchObjectData campaignSearchObjectData) {
        this.data = campaignSearchObjectData;
    }

    @Nullable
    public final CampaignSearchObjectData getData() {
        return data;
    }
}
