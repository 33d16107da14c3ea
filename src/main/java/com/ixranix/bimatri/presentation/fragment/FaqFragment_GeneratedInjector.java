/*
 * A one-method interface that receives a FaqFragment for injection.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
