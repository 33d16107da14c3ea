/*
 * Single-method contract for injecting dependencies into a CaptureFaceActivity instance.
 */
package com.ixranix.bimatri.presentation.activity;

public interface CaptureFaceActivity_GeneratedInjector {
  void injectCaptureFaceActivity(CaptureFaceActivity captureFaceActivity);
}
