/*
 * Declares the method a component uses to fill a BillConfirmationFragment's injected fields.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface BillConfirmationFragment_GeneratedInjector {
  void injectBillConfirmationFragment(BillConfirmationFragment billConfirmationFragment);
}
