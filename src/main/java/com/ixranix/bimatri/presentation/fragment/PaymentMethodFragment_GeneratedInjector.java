/*
 * Declares the one method a component implements to inject a PaymentMethodFragment.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface PaymentMethodFragment_GeneratedInjector {
  void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment);
}
