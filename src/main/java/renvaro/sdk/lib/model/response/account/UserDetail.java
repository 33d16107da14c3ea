/*
 * Parsed user record holding an account, a mobile phone number and a trace id, each null when the
 * reply omits it; unknown keys are skipped.
 */
package renvaro.sdk.lib.model.response.account;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import renvaro.sdk.lib.model.response.synchronize.Account;

import org.jetbrains.annotations.Nullable;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@Keep
public final class UserDetail {
    /**
     * This is the synchronize Account, not RenvaroView.Account.
     */
    @Nullable
    private Account account;

    @Nullable
    private String mobile_phone_number;

    @Nullable
    private String trace_id;

    @Nullable
    public final Account getAccount() {
        return account;
    }

    public final void setAccount(@Nullable Account account) {
        this.account = account;
    }

    @Nullable
    public final String getTrace_id() {
        return trace_id;
    }

    public final void setTrace_id(@Nullable String trace_id) {
        this.trace_id = trace_id;
    }

    @Nullable
    public final String getMobile_phone_number() {
        return mobile_phone_number;
    }

    public final void setMobile_phone_number(@Nullable String mobile_phone_number) {
        this.mobile_phone_number = mobile_phone_number;
    }
}
