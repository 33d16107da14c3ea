/*
 * Models the reply to a QRIS payment confirmation as an envelope of code, status and message
 * wrapped around a nested DataResponse that carries the payment details. Jackson fills the
 * envelope through its setters, and the nested object holds merchant, amount, balance and
 * reference fields. Amounts in the nested object are boxed Integers that stay null when the reply
 * leaves them out, while code and inquiry_id are primitives that read 0 instead.
 */
package renvaro.sdk.lib.model.response.qris;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

@JsonIgnoreProperties(
   ignoreUnknown = true
)
@Keep
public final class QrisConfirmTransResponse implements Serializable {
   @Nullable
   private DataResponse data;
   @Nullable
   private String status;
   /**
    * Primitive, so a reply without a code reads as 0 and cannot be told apart from an explicit 0.
    */
   private int code;
   @Nullable
   private String message;

   /**
    * Null when the reply carried no data object, so check it before reading any payment field.
    */
   @Nullable
   public final DataResponse getData() {
      return this.data;
   }

   @Nullable
   public final String getStatus() {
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

   public final void setStatus(@Nullable String status) {
      this.status = status;
   }

   /**
    * Property names come from the snake_case accessors, so getMerchant_name binds the JSON key
    * merchant_name exactly; renaming an accessor to camelCase would change the key it binds.
    */
   @JsonIgnoreProperties(
      ignoreUnknown = true
   )
   @Keep
   public final class DataResponse implements Serializable {
      @Nullable
      private String merchant_name;
      /**
       * Amounts are boxed Integers, so an absent or null amount stays null instead of becoming 0.
       * Unboxing one into an int without a check throws a NullPointerException.
       */
      @Nullable
      private Integer tips_amount;
      @Nullable
      private String acquirer_name;
      @Nullable
      private Integer transaction_amount;
      @Nullable
      private String merchant_pan;
      @Nullable
      private Integer emoney_balance;
      @Nullable
      private Integer pay_amount;
      @Nullable
      private String date;
      @Nullable
      private Integer admin_fee;
      /**
       * The only primitive in this class, so a missing inquiry_id reads as 0 rather than null.
       */
      private int inquiry_id;
      @Nullable
      private String ottocash_ref;
      @Nullable
      private String merchant_address;
      @Nullable
      private String trace_id;
      @Nullable
      private String customer_pan;
      @Nullable
      private String ref_number;
      @Nullable
      private String payment_reference_id;

      @Nullable
      public final String getMerchant_name() {
         return this.merchant_name;
      }

      @Nullable
      public final Integer getTips_amount() {
         return this.tips_amount;
      }

      @Nullable
      public final String getAcquirer_name() {
         return this.acquirer_name;
      }

      @Nullable
      public final Integer getTransaction_amount() {
         return this.transaction_amount;
      }

      @Nullable
      public final String getMerchant_pan() {
         return this.merchant_pan;
      }

      @Nullable
      public final Integer getEmoney_balance() {
         return this.emoney_balance;
      }

      @Nullable
      public final Integer getPay_amount() {
         return this.pay_amount;
      }

      @Nullable
      public final String getDate() {
         return this.date;
      }

      @Nullable
      public final Integer getAdmin_fee() {
         return this.admin_fee;
      }

      public final int getInquiry_id() {
         return this.inquiry_id;
      }

      @Nullable
      public final String getOttocash_ref() {
         return this.ottocash_ref;
      }

      @Nullable
      public final String getMerchant_address() {
         return this.merchant_address;
      }

      @Nullable
      public final String getTrace_id() {
         return this.trace_id;
      }

      @Nullable
      public final String getCustomer_pan() {
         return this.customer_pan;
      }

      @Nullable
      public final String getRef_number() {
         return this.ref_number;
      }

      @Nullable
      public final String getPayment_reference_id() {
         return this.payment_reference_id;
      }

      /**
       * Setters store values as given, and no field is derived from another, so pay_amount is
       * never recomputed here from transaction_amount, tips_amount or admin_fee.
       */
      public final void setAcquirer_name(@Nullable String acquirer_name) {
         this.acquirer_name = acquirer_name;
      }

      public final void setAdmin_fee(@Nullable Integer admin_fee) {
         this.admin_fee = admin_fee;
      }

      public final void setCustomer_pan(@Nullable String customer_pan) {
         this.customer_pan = customer_pan;
      }

      public final void setDate(@Nullable String date) {
         this.date = date;
      }

      public final void setEmoney_balance(@Nullable Integer emoney_balance) {
         this.emoney_balance = emoney_balance;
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

      public final void setMerchant_pan(@Nullable String merchant_pan) {
         this.merchant_pan = merchant_pan;
      }

      public final void setOttocash_ref(@Nullable String ottocash_ref) {
         this.ottocash_ref = ottocash_ref;
      }

      public final void setPay_amount(@Nullable Integer pay_amount) {
         this.pay_amount = pay_amount;
      }

      public final void setPayment_reference_id(@Nullable String payment_reference_id) {
         this.payment_reference_id = payment_reference_id;
      }

      public final void setRef_number(@Nullable String ref_number) {
         this.ref_number = ref_number;
      }

      public final void setTips_amount(@Nullable Integer tips_amount) {
         this.tips_amount = tips_amount;
      }

      public final void setTrace_id(@Nullable String trace_id) {
         this.trace_id = trace_id;
      }

      public final void setTransaction_amount(@Nullable Integer transaction_amount) {
         this.transaction_amount = transaction_amount;
      }
   }
}
