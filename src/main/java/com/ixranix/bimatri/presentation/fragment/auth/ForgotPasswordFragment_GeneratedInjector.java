/*
 * Declares the single method that injects a ForgotPasswordFragment's dependency fields.
 */
package com.ixranix.bimatri.presentation.fragment.auth;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
