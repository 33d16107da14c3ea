/*
 * Declares the one method a component implements to inject a ProductDetailFragment.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface ProductDetailFragment_GeneratedInjector {
  void injectProductDetailFragment(ProductDetailFragment productDetailFragment);
}
