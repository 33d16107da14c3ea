/*
 * Declares the method a component uses to fill a BillBPJSFragment's injected fields.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface BillBPJSFragment_GeneratedInjector {
  void injectBillBPJSFragment(BillBPJSFragment billBPJSFragment);
}
