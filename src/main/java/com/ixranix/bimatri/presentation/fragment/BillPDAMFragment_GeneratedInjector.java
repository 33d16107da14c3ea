/*
 * Declares the method a component uses to fill a BillPDAMFragment's injected fields.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface BillPDAMFragment_GeneratedInjector {
  void injectBillPDAMFragment(BillPDAMFragment billPDAMFragment);
}
