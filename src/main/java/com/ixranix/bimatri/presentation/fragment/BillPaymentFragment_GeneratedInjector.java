/*
 * Declares a single method, injectBillPaymentFragment, taking the fragment to be injected.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface BillPaymentFragment_GeneratedInjector {
  void injectBillPaymentFragment(BillPaymentFragment billPaymentFragment);
}
