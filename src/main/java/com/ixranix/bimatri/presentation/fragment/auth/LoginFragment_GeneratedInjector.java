/*
 * Declares the single method that injects a LoginFragment's dependency fields.
 */
package com.ixranix.bimatri.presentation.fragment.auth;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
