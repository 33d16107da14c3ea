/*
 * Declares one method, injectBillTransactionDetailFragment, that takes the fragment to be
 * injected.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface BillTransactionDetailFragment_GeneratedInjector {
  void injectBillTransactionDetailFragment(
      BillTransactionDetailFragment billTransactionDetailFragment);
}
