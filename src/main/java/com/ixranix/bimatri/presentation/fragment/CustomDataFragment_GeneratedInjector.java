/*
 * A one-method interface that receives a CustomDataFragment for injection.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface CustomDataFragment_GeneratedInjector {
  void injectCustomDataFragment(CustomDataFragment customDataFragment);
}
