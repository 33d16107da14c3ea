/*
 * Declares a single method, injectBillPaymentPayReviewFragment, taking the fragment to be
 * injected.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface BillPaymentPayReviewFragment_GeneratedInjector {
  void injectBillPaymentPayReviewFragment(
      BillPaymentPayReviewFragment billPaymentPayReviewFragment);
}
