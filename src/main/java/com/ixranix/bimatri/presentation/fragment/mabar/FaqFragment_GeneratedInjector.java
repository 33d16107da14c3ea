/*
 * Declares one entry point for injecting the dependencies of a FaqFragment.
 */
package com.ixranix.bimatri.presentation.fragment.mabar;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
