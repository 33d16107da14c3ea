/*
 * Declares the one method a component uses to inject a PersonalizationFragment.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface PersonalizationFragment_GeneratedInjector {
  void injectPersonalizationFragment(PersonalizationFragment personalizationFragment);
}
