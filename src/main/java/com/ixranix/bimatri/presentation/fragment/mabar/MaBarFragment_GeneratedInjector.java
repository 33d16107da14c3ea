/*
 * Declares one entry point for injecting the dependencies of a MaBarFragment.
 */
package com.ixranix.bimatri.presentation.fragment.mabar;

public interface MaBarFragment_GeneratedInjector {
  void injectMaBarFragment(MaBarFragment maBarFragment);
}
