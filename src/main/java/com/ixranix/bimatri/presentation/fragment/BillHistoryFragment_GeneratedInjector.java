/*
 * Declares the method a component uses to fill a BillHistoryFragment's injected fields.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface BillHistoryFragment_GeneratedInjector {
  void injectBillHistoryFragment(BillHistoryFragment billHistoryFragment);
}
