/*
 * Wraps one nullable UserConsentPolicyData, which Gson maps to and from the JSON key
 * user_consent_policy_promo.
 */
package com.selvifen.datamodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class UserConsentPolicyObject{

    @SerializedName(value = "user_consent_policy_promo")
    @Expose
    @Nullable
    private final UserConsentPolicyData userConsentPolicyData;

    public UserConsentPolicyObject(@Nullable UserConsentPolicyData userConsentPolicyData) {
        this.userConsentPolicyData = userConsentPolicyData;
    }

    @Nullable
    public final UserConsentPolicyData getUserConsentPolicyData() {
        return this.userConsentPolicyData;
    }
}
