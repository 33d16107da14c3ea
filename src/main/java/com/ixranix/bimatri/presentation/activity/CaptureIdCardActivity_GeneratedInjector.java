/*
 * Single-method contract for injecting dependencies into a CaptureIdCardActivity instance.
 */
package com.ixranix.bimatri.presentation.activity;

public interface CaptureIdCardActivity_GeneratedInjector {
  void injectCaptureIdCardActivity(CaptureIdCardActivity captureIdCardActivity);
}
