/*
 * A one-method interface that receives a FinancialFragment for injection.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface FinancialFragment_GeneratedInjector {
  void injectFinancialFragment(FinancialFragment financialFragment);
}
