/*
 * Declares the one method a dependency component implements to inject a MyBillEInvoiceFragment.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface MyBillEInvoiceFragment_GeneratedInjector {
  void injectMyBillEInvoiceFragment(MyBillEInvoiceFragment myBillEInvoiceFragment);
}
