/*
 * Fills a SettingsFragment's two SharedPrefs fields. injectMembers fetches from each provider at
 * call time and sets the base-class field via BaseFragment_MembersInjector, then the fragment's
 * own preferences field.
 */
package com.ixranix.bimatri.presentation.fragment.account;

import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<SharedPrefs> preferencesProvider;

  public SettingsFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<SharedPrefs> preferencesProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Both parameters have the same type, so passing them in reverse compiles and swaps which
   * provider feeds which field.
   */
  public static MembersInjector<SettingsFragment> create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<SharedPrefs> preferencesProvider) {
    return new SettingsFragment_MembersInjector(sharedPrefsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * A null instance throws NullPointerException at the assignment.
   */
  public static void injectPreferences(SettingsFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }
}
