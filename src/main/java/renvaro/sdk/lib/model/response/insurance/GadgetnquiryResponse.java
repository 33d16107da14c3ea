/*
 * Parsed reply to a gadget insurance inquiry: message, status, code and a nested data block
 * describing the subscriber, product, reference and amounts. Unknown keys are skipped at both
 * levels. It reaches RenvaroView.GadgetInquiry.onInquirySuccess wrapped in a Retrofit Response, so
 * callers read it through the response body, which may be null.
 */
package renvaro.sdk.lib.model.response.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public final class GadgetnquiryResponse implements Serializable {
    @Nullable
    private String message;
    @Nullable
    private DataResponse data;
    @Nullable
    private String status;
    /**
     * Boxed Integer, unlike the int code of the confirmation reply, so a missing code stays null;
     * unboxing it without a check throws NullPointerException.
     */
    @Nullable
    private Integer code;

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
    @JsonProperty("status")
    public final String getStatus$imkassdk_release() {
        return this.status;
    }

    @JsonProperty("status")
    public final void setStatus$imkassdk_release(@Nullable String status) {
        this.status = status;
    }

    @Nullable
    public final Integer getCode() {
        return this.code;
    }

    public final void setCode(@Nullable Integer code) {
        this.code = code;
    }

    /**
     * Also a non-static inner class, so each instance is tied to an enclosing GadgetnquiryResponse
     * and is created through one.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public final class DataResponse implements Serializable {
        @Nullable
        private String subscriber_id;
        @Nullable
        private String subscriber_name;
        @Nullable
        private String app_reference_number;
        /**
         * Long, the same type as inquiry_id in the confirmation reply, so the value passes between
         * them without narrowing.
         */
        @Nullable
        private Long inquiry_id;
        @Nullable
        private String product_name;
        /**
         * Fee and amount fields are separate boxed Integers, each null when absent and limited to
         * int range; nothing here relates them, so any total must be worked out by the caller.
         */
        @Nullable
        private Integer admin_fee;
        @Nullable
        private Integer pay_amount;
        @Nullable
        private Integer original_price;
        @Nullable
        private Integer transaction_amount;

        @Nullable
        public final String getSubscriber_id() {
            return this.subscriber_id;
        }

        public final void setSubscriber_id(@Nullable String subscriber_id) {
            this.subscriber_id = subscriber_id;
        }

        @Nullable
        public final String getSubscriber_name() {
            return this.subscriber_name;
        }

        public final void setSubscriber_name(@Nullable String subscriber_name) {
            this.subscriber_name = subscriber_name;
        }

        @Nullable
        public final String getApp_reference_number() {
            return this.app_reference_number;
        }

        public final void setApp_reference_number(@Nullable String app_reference_number) {
            this.app_reference_number = app_reference_number;
        }

        @Nullable
        public final Long getInquiry_id() {
            return this.inquiry_id;
        }

        public final void setInquiry_id(@Nullable Long inquiry_id) {
            this.inquiry_id = inquiry_id;
        }

        @Nullable
        public final String getProduct_name() {
            return this.product_name;
        }

        public final void setProduct_name(@Nullable String product_name) {
            this.product_name = product_name;
        }

        @Nullable
        public final Integer getAdmin_fee() {
            return this.admin_fee;
        }

        public final void setAdmin_fee(@Nullable Integer admin_fee) {
            this.admin_fee = admin_fee;
        }

        @Nullable
        public final Integer getPay_amount() {
            return this.pay_amount;
        }

        public final void setPay_amount(@Nullable Integer pay_amount) {
            this.pay_amount = pay_amount;
        }

        @Nullable
        public final Integer getOriginal_price() {
            return this.original_price;
        }

        public final void setOriginal_price(@Nullable Integer original_price) {
            this.original_price = original_price;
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
