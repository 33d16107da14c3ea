/*
 * Declares one method through which a MyBillDetailFragment gets injected.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface MyBillDetailFragment_GeneratedInjector {
	void injectMyBillDetailFragment(MyBillDetailFragment myBillDetailFragment);
}
