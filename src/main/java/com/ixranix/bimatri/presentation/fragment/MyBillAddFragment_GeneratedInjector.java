/*
 * Declares one method through which a MyBillAddFragment gets injected.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface MyBillAddFragment_GeneratedInjector {
	void injectMyBillAddFragment(MyBillAddFragment myBillAddFragment);
}
