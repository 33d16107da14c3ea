/*
 * Parsed reply to a gadget insurance payment confirmation: a message, status and numeric code plus
 * a nested data block with references, a date and the amount. Unknown keys are skipped at both
 * levels. It is the type RenvaroView.Gadget.onPaymentSuccess receives, and both it and the nested
 * class are Serializable, so the whole object can go through Java serialization.
 */
package renvaro.sdk.lib.model.response.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public final class GadgetConfirmTransResponse implements Serializable {
    @Nullable
    private String message;
    @Nullable
    private DataResponse data;
    @Nullable
    private String status;
    /**
     * Primitive int, so a reply without code reads as 0 and cannot be told apart from an explicit
     * 0; the inquiry reply uses a nullable Integer instead.
     */
    private int code;

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    @Nullable
    public final DataResponse getData() {
        return this.data;
    }

    public final void setData(@Nullable DataResponse data) {
        this.data = data;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    /**
     * Non-static inner class: each instance holds a hidden reference to its enclosing response and
     * is built as outer.new DataResponse(); serializing it also writes that enclosing response.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public final class DataResponse implements Serializable {
        @Nullable
        private String apps_id;
        /**
         * Ids are boxed Long, so a missing value stays null rather than 0, and ids beyond int
         * range still fit.
         */
        @Nullable
        private Long inquiry_id;
        @Nullable
        private String id_logging;
        @Nullable
        private Long account_id;
        @Nullable
        private String ottocash_ref;
        /**
         * Kept as the raw string; no date parsing or format check happens here.
         */
        @Nullable
        private String date;
        /**
         * Boxed Integer: null when absent, and limited to int range, at most 2,147,483,647.
         */
        @Nullable
        private Integer transaction_amount;

        @Nullable
        public final String getApps_id() {
            return this.apps_id;
        }

        public final void setApps_id(@Nullable String apps_id) {
            this.apps_id = apps_id;
        }

        @Nullable
        public final Long getInquiry_id() {
            return this.inquiry_id;
        }

        public final void setInquiry_id(@Nullable Long inquiry_id) {
            this.inquiry_id = inquiry_id;
        }

        @Nullable
        public final String getId_logging() {
            return this.id_logging;
        }

        public final void setId_logging(@Nullable String id_logging) {
            this.id_logging = id_logging;
        }

        @Nullable
        public final Long getAccount_id() {
            return this.account_id;
        }

        public final void setAccount_id(@Nullable Long account_id) {
            this.account_id = account_id;
        }

        @Nullable
        public final String getOttocash_ref() {
            return this.ottocash_ref;
        }

        public final void setOttocash_ref(@Nullable String ottocash_ref) {
            this.ottocash_ref = ottocash_ref;
        }

        @Nullable
        public final String getDate() {
            return this.date;
        }

        public final void setDate(@Nullable String date) {
            this.date = date;
        }

        @Nullable
        public final Integer getTransaction_amount() {
            return this.transaction_amount;
        }

        public final void setTransaction_amount(@Nullable Integer transaction_amount) {
            this.transaction_amount = transaction_amount;
        }
    }
}
