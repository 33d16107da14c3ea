/*
 * Shows the collect-payment layout, reads a paymentId extra and builds a repository over the
 * payment service for the current environment. If the id is missing or empty, it finishes at once
 * and reports a failure with code 400 to the registered payment listener, if there is one.
 */
package com.quarilor.umps.paymentlib.views.collectPayment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quarilor.umps.paymentlib.PaymentLib;
import com.quarilor.umps.paymentlib.R;
import com.quarilor.umps.paymentlib.data.ApiRoutes;
import com.quarilor.umps.paymentlib.data.PaymentService;
import com.quarilor.umps.paymentlib.data.repository.CollectRepository;
import com.quarilor.umps.paymentlib.listeners.PaymentListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectPaymentActivity extends AppCompatActivity {
   @NotNull
   private final String TAG = "CollectPaymentActivity";

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.quarilor_activity_collect_payment);
      String paymentId = this.getIntent().getStringExtra("paymentId");
      PaymentService paymentService = PaymentService.Companion.getInstance(ApiRoutes.Companion.getEnv());
      new CollectRepository(paymentService);
      if (paymentId == null || paymentId.length() == 0) {
         // finish only schedules closing, so the listener lookup and call below still run within
         // this onCreate.
         this.finish();
         // The listener comes from PaymentLib and may be unset, in which case the failure goes
         // unreported.
         PaymentListener paymentListener = PaymentLib.Companion.getPaymentListener();
         if (paymentListener != null) {
            paymentListener.onResultFailure("Payment Id is null or empty", "400", null, null);
         }
      }

   }
}
