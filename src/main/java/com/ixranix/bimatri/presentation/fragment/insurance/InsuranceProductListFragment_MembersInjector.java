/*
 * Injects the dependencies of an InsuranceProductListFragment under Dagger's MembersInjector
 * contract; this fragment takes an InsurancePresenter rather than a repository. Building the
 * injector only keeps five Providers. Each injectMembers call asks every provider for a value once
 * and assigns it. The inherited SharedPrefs field comes first, through
 * BaseFragment_MembersInjector, followed by presenter, appUtils, preferences and navigation.
 */
package com.ixranix.bimatri.presentation.fragment.insurance;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.fragment.BaseFragment_MembersInjector;
import com.ixranix.bimatri.presentation.presenter.InsurancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceProductListFragment_MembersInjector implements MembersInjector<InsuranceProductListFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<InsurancePresenter> presenterProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Distinct from sharedPrefsProvider even though both yield SharedPrefs; it feeds only the
   * fragment's own preferences field.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  public InsuranceProductListFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<InsurancePresenter> presenterProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<FragmentNavigation> navigationProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Parameters follow the constructor's order, which differs from the history fragment's injector:
   * appUtils comes before preferences, and navigation comes last. Callers must match this order,
   * because the two SharedPrefs arguments share a type and a swap would not be caught.
   */
  public static MembersInjector<InsuranceProductListFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<InsurancePresenter> presenterProvider,
      Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<FragmentNavigation> navigationProvider) {
    return new InsuranceProductListFragment_MembersInjector(sharedPrefsProvider, presenterProvider, appUtilsProvider, preferencesProvider, navigationProvider);
  }

  @Override
  public void injectMembers(InsuranceProductListFragment instance) {
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    // The provider is asked here rather than in the constructor, so it is queried again at every
    // injection; whether it returns a new presenter depends on its binding.
    injectPresenter(instance, presenterProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be non-private on the fragment and visible from
   * this package.
   */
  public static void injectPresenter(InsuranceProductListFragment instance,
      InsurancePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtils(InsuranceProductListFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectPreferences(InsuranceProductListFragment instance,
      SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectNavigation(InsuranceProductListFragment instance,
      FragmentNavigation navigation) {
    instance.navigation = navigation;
  }
}
