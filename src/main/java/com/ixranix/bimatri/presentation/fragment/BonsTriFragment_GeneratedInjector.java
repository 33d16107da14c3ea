/*
 * Declares one method, injectBonsTriFragment, that receives the fragment to inject.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface BonsTriFragment_GeneratedInjector {
  void injectBonsTriFragment(BonsTriFragment bonsTriFragment);
}
