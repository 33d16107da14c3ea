/*
 * A one-method interface that receives a DialogConfirmFragment for injection.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface DialogConfirmFragment_GeneratedInjector {
  void injectDialogConfirmFragment(DialogConfirmFragment dialogConfirmFragment);
}
