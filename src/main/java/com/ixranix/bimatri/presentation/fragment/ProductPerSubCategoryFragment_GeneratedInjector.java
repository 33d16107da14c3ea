/*
 * Declares the one method a component uses to inject a ProductPerSubCategoryFragment.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface ProductPerSubCategoryFragment_GeneratedInjector {
  void injectProductPerSubCategoryFragment(
      ProductPerSubCategoryFragment productPerSubCategoryFragment);
}
