/*
 * Declares a single method, injectBillPaymentPayFragment, taking the fragment to be injected.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface BillPaymentPayFragment_GeneratedInjector {
  void injectBillPaymentPayFragment(BillPaymentPayFragment billPaymentPayFragment);
}
