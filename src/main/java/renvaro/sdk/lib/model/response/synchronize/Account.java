/*
 * Plain data holder for one account entry in a synchronize response. Gson fills the four private
 * fields by their @SerializedName keys, Jackson skips unknown JSON properties, and @Keep stops
 * code shrinking from stripping or renaming the class.
 */
package renvaro.sdk.lib.model.response.synchronize;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Account {

    public final int getAccount_id() {
        return this.account_id;
    }

    @Nullable
    public final String getAccount_status() {
        return this.account_status;
    }

    public final int getBalance_amount() {
        return this.balance_amount;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }
    public final void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public final void setAccount_status(@Nullable String account_status) {
        this.account_status = account_status;
    }

    public final void setBalance_amount(int balance_amount) {
        this.balance_amount = balance_amount;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    /**
     * Gson maps each field from the JSON key with the same spelling. A key missing from the JSON
     * leaves the field at its Java default: 0 for the ints and null for the strings.
     */
    @SerializedName("account_id")
    private int account_id;

    @SerializedName("account_status")
    @Nullable
    private String account_status;

    @SerializedName("balance_amount")
    private int balance_amount;

    @SerializedName("name")
    @Nullable
    private String name;

}
