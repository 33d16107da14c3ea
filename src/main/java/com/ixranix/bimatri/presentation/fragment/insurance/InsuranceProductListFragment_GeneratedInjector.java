/*
 * Declares one entry point that takes an InsuranceProductListFragment and injects its
 * dependencies.
 */
package com.ixranix.bimatri.presentation.fragment.insurance;

public interface InsuranceProductListFragment_GeneratedInjector {
  void injectInsuranceProductListFragment(
      InsuranceProductListFragment insuranceProductListFragment);
}
