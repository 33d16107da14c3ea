/*
 * Declares the one method through which a component injects a MyBillFragment.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface MyBillFragment_GeneratedInjector {
  void injectMyBillFragment(MyBillFragment myBillFragment);
}
