/*
 * Fills an EmergencyTransactionDetailFragment's navigation, presenter and preferences fields from
 * three providers kept since construction. injectMembers calls get() on each in that order and
 * assigns the result through the static setters. Unlike the other fragment injectors here, it sets
 * no base-class shared-preferences field.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.pulsa;

import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.PulsaLoanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyTransactionDetailFragment_MembersInjector implements MembersInjector<EmergencyTransactionDetailFragment> {
  private final Provider<FragmentNavigation> navigationProvider;

  private final Provider<PulsaLoanPresenter> presenterProvider;

  private final Provider<SharedPrefs> preferencesProvider;

  public EmergencyTransactionDetailFragment_MembersInjector(
      Provider<FragmentNavigation> navigationProvider, Provider<PulsaLoanPresenter> presenterProvider,
      Provider<SharedPrefs> preferencesProvider) {
    this.navigationProvider = navigationProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Builds the injector with the providers in constructor order. No provider is queried yet.
   */
  public static MembersInjector<EmergencyTransactionDetailFragment> create(
      Provider<FragmentNavigation> navigationProvider, Provider<PulsaLoanPresenter> presenterProvider,
      Provider<SharedPrefs> preferencesProvider) {
    return new EmergencyTransactionDetailFragment_MembersInjector(navigationProvider, presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(EmergencyTransactionDetailFragment instance) {
    injectNavigation(instance, navigationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectNavigation(EmergencyTransactionDetailFragment instance,
      FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPresenter(EmergencyTransactionDetailFragment instance,
      PulsaLoanPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(EmergencyTransactionDetailFragment instance,
      SharedPrefs preferences) {
    instance.preferences = preferences;
  }
}
