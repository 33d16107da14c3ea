/*
 * Declares the one entry point that injects a ProfileFragment's dependencies.
 */
package com.ixranix.bimatri.presentation.fragment.account;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
