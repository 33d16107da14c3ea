/*
 * Declares one method that accepts an EmergencyPackageFragment for member injection.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.pulsa;

public interface EmergencyPackageFragment_GeneratedInjector {
  void injectEmergencyPackageFragment(EmergencyPackageFragment emergencyPackageFragment);
}
