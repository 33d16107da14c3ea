/*
 * Fills a BimaTvFragment's presenter, preferences and navigation fields from three providers. The
 * constructor, or create, stores the providers. injectMembers then takes one value from each
 * provider on every call and passes it to a static setter that writes straight into the fragment's
 * field. The static setters can also be called on their own to set a single field without any
 * provider.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.bimatv;

import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BimaTvFragment_MembersInjector implements MembersInjector<BimaTvFragment> {
  private final Provider<BimaTvPresenter> presenterProvider;

  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  public BimaTvFragment_MembersInjector(Provider<BimaTvPresenter> presenterProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<FragmentNavigation> navigationProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<BimaTvFragment> create(
      Provider<BimaTvPresenter> presenterProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<FragmentNavigation> navigationProvider) {
    return new BimaTvFragment_MembersInjector(presenterProvider, preferencesProvider, navigationProvider);
  }

  @Override
  public void injectMembers(BimaTvFragment instance) {
    // get runs on every injection, so the provider's binding decides whether fragments share one
    // presenter. A null instance throws a NullPointerException at the first assignment.
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectPresenter(BimaTvFragment instance, BimaTvPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(BimaTvFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectNavigation(BimaTvFragment instance, FragmentNavigation navigation) {
    instance.navigation = navigation;
  }
}
