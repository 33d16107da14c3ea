/*
 * Declares a single method, injectBillerPaymentDetailFragment, taking the fragment to be injected.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface BillerPaymentDetailFragment_GeneratedInjector {
  void injectBillerPaymentDetailFragment(
      BillerPaymentDetailFragment billerPaymentDetailFragment);
}
