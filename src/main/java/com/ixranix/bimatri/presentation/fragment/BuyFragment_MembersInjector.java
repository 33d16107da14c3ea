/*
 * Fills a BuyFragment's dependency fields from six providers kept since construction.
 * injectMembers fetches each value with get() in this order: base SharedPrefs, AppUtils,
 * DataRepository, the second SharedPrefs, FragmentNavigation and ProductHelper. It hands each
 * value to a matching static setter, and the first SharedPrefs goes through
 * BaseFragment_MembersInjector. The two SharedPrefs providers are distinct fields, so whether the
 * fragment ends up with one shared object or two depends on what was passed in.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.ProductHelper;
import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyFragment_MembersInjector implements MembersInjector<BuyFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<DataRepository> repositoryProvider;

  /**
   * Separate from sharedPrefsProvider; it feeds only the preferences field below, not the base
   * SharedPrefs setter.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  private final Provider<ProductHelper> productHelperProvider;

  /**
   * Keeps each provider as given; nothing is resolved until injectMembers runs.
   */
  public BuyFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AppUtils> appUtilsProvider, Provider<DataRepository> repositoryProvider,
      Provider<SharedPrefs> preferencesProvider,
      Provider<FragmentNavigation> navigationProvider,
      Provider<ProductHelper> productHelperProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigationProvider = navigationProvider;
    this.productHelperProvider = productHelperProvider;
  }

  /**
   * Argument order matches the constructor exactly, and because two parameters are
   * Provider<SharedPrefs>, swapping them would not be caught at compile time.
   */
  public static MembersInjector<BuyFragment> create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AppUtils> appUtilsProvider, Provider<DataRepository> repositoryProvider,
      Provider<SharedPrefs> preferencesProvider,
      Provider<FragmentNavigation> navigationProvider,
      Provider<ProductHelper> productHelperProvider) {
    return new BuyFragment_MembersInjector(sharedPrefsProvider, appUtilsProvider, repositoryProvider, preferencesProvider, navigationProvider, productHelperProvider);
  }

  @Override
  public void injectMembers(BuyFragment instance) {
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectProductHelper(instance, productHelperProvider.get());
  }

  public static void injectAppUtils(BuyFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectRepository(BuyFragment instance, DataRepository repository) {
    instance.repository = repository;
  }

  public static void injectPreferences(BuyFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectNavigation(BuyFragment instance, FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  /**
   * Writes the field directly; a null instance throws NullPointerException before anything is
   * stored.
   */
  public static void injectProductHelper(BuyFragment instance, ProductHelper productHelper) {
    instance.productHelper = productHelper;
  }
}
