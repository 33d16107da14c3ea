/*
 * Declares the method a component uses to fill a BillFragment's injected fields.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface BillFragment_GeneratedInjector {
  void injectBillFragment(BillFragment billFragment);
}
