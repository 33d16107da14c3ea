/*
 * Injects the two SharedPrefs fields of a MaBarFragment under Dagger's MembersInjector contract:
 * the inherited one through BaseFragment_MembersInjector and the fragment's own preferences field.
 * Each comes from its own Provider, queried once per injectMembers call, with the inherited field
 * first.
 */
package com.ixranix.bimatri.presentation.fragment.mabar;

import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaBarFragment_MembersInjector implements MembersInjector<MaBarFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  /**
   * Separate from sharedPrefsProvider although the type is the same. The constructor and create
   * take it second, and swapping the two would still compile.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  public MaBarFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<SharedPrefs> preferencesProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MaBarFragment> create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<SharedPrefs> preferencesProvider) {
    return new MaBarFragment_MembersInjector(sharedPrefsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MaBarFragment instance) {
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(MaBarFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }
}
