/*
 * A one-method interface that receives a BuyFragment for injection.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface BuyFragment_GeneratedInjector {
  void injectBuyFragment(BuyFragment buyFragment);
}
