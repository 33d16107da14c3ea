/*
 * Declares one entry point for injecting the dependencies of an OverviewFragment.
 */
package com.ixranix.bimatri.presentation.fragment.mabar;

public interface OverviewFragment_GeneratedInjector {
  void injectOverviewFragment(OverviewFragment overviewFragment);
}
