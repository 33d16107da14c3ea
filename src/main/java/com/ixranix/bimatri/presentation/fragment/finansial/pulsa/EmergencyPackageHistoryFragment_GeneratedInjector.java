/*
 * Declares one method that accepts an EmergencyPackageHistoryFragment for member injection.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.pulsa;

public interface EmergencyPackageHistoryFragment_GeneratedInjector {
  void injectEmergencyPackageHistoryFragment(EmergencyPackageHistoryFragment emergencyPackageHistoryFragment);
}
