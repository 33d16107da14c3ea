/*
 * Declares a single method, injectBillPaymentDetailFragment, taking the fragment to be injected.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface BillPaymentDetailFragment_GeneratedInjector {
  void injectBillPaymentDetailFragment(BillPaymentDetailFragment billPaymentDetailFragment);
}
