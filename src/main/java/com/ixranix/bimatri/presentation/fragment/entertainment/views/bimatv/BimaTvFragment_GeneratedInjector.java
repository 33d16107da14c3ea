/*
 * Declares the one method that fills a BimaTvFragment's injected fields.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.bimatv;

public interface BimaTvFragment_GeneratedInjector {
  void injectBimaTvFragment(BimaTvFragment bimaTvFragment);
}
