/*
 * A one-method interface that receives a CloseAccountFragment for injection.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface CloseAccountFragment_GeneratedInjector {
  void injectCloseAccountFragment(CloseAccountFragment closeAccountFragment);
}
