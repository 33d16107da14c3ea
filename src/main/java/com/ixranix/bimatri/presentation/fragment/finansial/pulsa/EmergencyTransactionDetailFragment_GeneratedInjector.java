/*
 * Declares one method that takes an EmergencyTransactionDetailFragment whose members are to be
 * injected.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.pulsa;

public interface EmergencyTransactionDetailFragment_GeneratedInjector {
  void injectEmergencyTransactionDetailFragment(EmergencyTransactionDetailFragment emergencyTransactionDetailFragment);
}
