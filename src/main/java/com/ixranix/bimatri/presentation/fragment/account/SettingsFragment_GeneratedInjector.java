/*
 * Declares the single method that injects a SettingsFragment's dependency fields.
 */
package com.ixranix.bimatri.presentation.fragment.account;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
