/*
 * Models the reply to a QRIS inquiry as a code, status and message envelope around a DataResponse
 * with merchant, tip, amount and QR type details. Jackson binds it through setters. The status
 * accessors carry explicit @JsonProperty names because their method names would not map to the
 * status key on their own. Compared with the confirm reply, admin_fee is text here and pay_amount
 * is a primitive int.
 */
package renvaro.sdk.lib.model.response.qris;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

@JsonIgnoreProperties(
   ignoreUnknown = true
)
@Keep
public final class QrisInquiryResponse implements Serializable {
   @Nullable
   private DataResponse data;
   @Nullable
   private String status;
   /**
    * A reply without a code reads as 0.
    */
   private int code;
   @Nullable
   private String message;

   @Nullable
   public final DataResponse getData() {
      return this.data;
   }

   /**
    * Without the annotation, Jackson would derive the property name from the whole method name,
    * suffix included, so the status key in the JSON would not reach this field. The annotation
    * pins the accessor to status.
    */
   @Nullable
   @JsonProperty("status")
   public final String getStatus$imkassdk_release() {
      return this.status;
   }

   public final int getCode() {
      return this.code;
   }

   @Nullable
   public final String getMessage() {
      return this.message;
   }

   public final void setCode(int code) {
      this.code = code;
   }

   public final void setData(@Nullable DataResponse data) {
      this.data = data;
   }

   public final void setMessage(@Nullable String message) {
      this.message = message;
   }

   /**
    * The name must match the getter's annotation, or reading and writing would use different keys.
    */
   @JsonProperty("status")
   public final void setStatus$imkassdk_release(@Nullable String status) {
      this.status = status;
   }

   /**
    * Property names follow the snake_case accessors, so getTips_percentage binds the key
    * tips_percentage.
    */
   @JsonIgnoreProperties(
      ignoreUnknown = true
   )
   @Keep
   public final class DataResponse implements Serializable {
      @Nullable
      private String merchant_name;
      @Nullable
      private String acquirer_name;
      @Nullable
      private String tips_type;
      /**
       * tips_percentage and tips_amount are both nullable, and nothing here computes one from the
       * other or from tips_type.
       */
      @Nullable
      private Integer tips_percentage;
      @Nullable
      private Integer tips_amount;
      @Nullable
      private String type_qr;
      @Nullable
      private Integer transaction_amount;
      /**
       * Kept as a separate key beside transaction_amount: this one holds text and
       * transaction_amount holds a nullable Integer. Neither is filled from the other, so a reply
       * may set one, both or neither.
       */
      @Nullable
      private String transactionAmount;
      /**
       * Held as a String, unlike the Integer admin_fee in the confirm response, so any arithmetic
       * needs a parse that can fail on non-numeric text.
       */
      @Nullable
      private String admin_fee;
      /**
       * Primitive int, so an absent pay_amount reads as 0, while the tip and transaction amounts
       * above stay null when absent.
       */
      private int pay_amount;
      @Nullable
      private String type;
      private int inquiry_id;
      @Nullable
      private String payment_reference_id;
      @Nullable
      private String merchant_address;

      @Nullable
      public final String getMerchant_name() {
         return this.merchant_name;
      }

      @Nullable
      public final String getAcquirer_name() {
         return this.acquirer_name;
      }

      @Nullable
      public final String getTips_type() {
         return this.tips_type;
      }

      @Nullable
      public final Integer getTips_percentage() {
         return this.tips_percentage;
      }

      @Nullable
      public final Integer getTips_amount() {
         return this.tips_amount;
      }

      @Nullable
      public final String getType_qr() {
         return this.type_qr;
      }

      @Nullable
      public final Integer getTransaction_amount() {
         return this.transaction_amount;
      }

      @Nullable
      public final String getTransactionAmount() {
         return this.transactionAmount;
      }

      @Nullable
      public final String getAdmin_fee() {
         return this.admin_fee;
      }

      public final int getPay_amount() {
         return this.pay_amount;
      }

      @Nullable
      public final String getType() {
         return this.type;
      }

      public final int getInquiry_id() {
         return this.inquiry_id;
      }

      @Nullable
      public final String getPayment_reference_id() {
         return this.payment_reference_id;
      }

      @Nullable
      public final String getMerchant_address() {
         return this.merchant_address;
      }

      public final void setAcquirer_name(@Nullable String acquirer_name) {
         this.acquirer_name = acquirer_name;
      }

      public final void setAdmin_fee(@Nullable String admin_fee) {
         this.admin_fee = admin_fee;
      }

      public final void setInquiry_id(int inquiry_id) {
         this.inquiry_id = inquiry_id;
      }

      public final void setMerchant_address(@Nullable String merchant_address) {
         this.merchant_address = merchant_address;
      }

      public final void setMerchant_name(@Nullable String merchant_name) {
         this.merchant_name = merchant_name;
      }

      public final void setPay_amount(int pay_amount) {
         this.pay_amount = pay_amount;
      }

      public final void setPayment_reference_id(@Nullable String payment_reference_id) {
         this.payment_reference_id = payment_reference_id;
      }

      public final void setTips_amount(@Nullable Integer tips_amount) {
         this.tips_amount = tips_amount;
      }

      public final void setTips_percentage(@Nullable Integer tips_percentage) {
         this.tips_percentage = tips_percentage;
      }

      public final void setTips_type(@Nullable String tips_type) {
         this.tips_type = tips_type;
      }

      public final void setTransactionAmount(@Nullable String transactionAmount) {
         this.transactionAmount = transactionAmount;
      }

      public final void setTransaction_amount(@Nullable Integer transaction_amount) {
         this.transaction_amount = transaction_amount;
      }

      public final void setType(@Nullable String type) {
         this.type = type;
      }

      public final void setType_qr(@Nullable String type_qr) {
         this.type_qr = type_qr;
      }
   }
}
