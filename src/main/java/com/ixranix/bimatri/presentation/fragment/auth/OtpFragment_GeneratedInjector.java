/*
 * Declares the single method that injects an OtpFragment's dependency fields.
 */
package com.ixranix.bimatri.presentation.fragment.auth;

public interface OtpFragment_GeneratedInjector {
  void injectOtpFragment(OtpFragment otpFragment);
}
