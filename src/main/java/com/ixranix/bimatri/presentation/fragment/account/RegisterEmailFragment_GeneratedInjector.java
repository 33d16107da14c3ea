/*
 * Declares the single method that injects a RegisterEmailFragment's dependency fields.
 */
package com.ixranix.bimatri.presentation.fragment.account;

public interface RegisterEmailFragment_GeneratedInjector {
  void injectRegisterEmailFragment(RegisterEmailFragment registerEmailFragment);
}
