/*
 * A one-method interface that receives a CustomerSurveyFragment for injection.
 */
package com.ixranix.bimatri.presentation.fragment;

public interface CustomerSurveyFragment_GeneratedInjector {
  void injectCustomerSurveyFragment(CustomerSurveyFragment customerSurveyFragment);
}
