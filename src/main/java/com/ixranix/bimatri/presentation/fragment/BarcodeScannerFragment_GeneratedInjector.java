/*
 * Declares the method a component uses to fill a BarcodeScannerFragment's injected fields.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface BarcodeScannerFragment_GeneratedInjector {
  void injectBarcodeScannerFragment(BarcodeScannerFragment barcodeScannerFragment);
}
