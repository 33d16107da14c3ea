/*
 * Fills a ProductWishlistFragment's dependency fields from five Provider objects held since
 * construction. injectMembers calls get() on each provider at injection time and hands the result
 * to a static setter. It starts with the base-class SharedPrefs field through
 * BaseFragment_MembersInjector, then sets the fragment's own four fields. The static setters write
 * the fields directly, so those fields must stay visible to this package.
 */
package com.ixranix.bimatri.presentation.fragment.account;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductWishlistFragment_MembersInjector implements MembersInjector<ProductWishlistFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * A second SharedPrefs provider, separate from sharedPrefsProvider; it feeds the fragment's own
   * preferences field rather than the base-class one.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  private final Provider<DataRepository> repositoryProvider;

  public ProductWishlistFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<DataRepository> repositoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigationProvider = navigationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Passes its arguments straight to the constructor. The first and third parameters are both
   * Provider<SharedPrefs>, so swapping them still compiles, and each of the two fields is then fed
   * from the other provider.
   */
  public static MembersInjector<ProductWishlistFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<DataRepository> repositoryProvider) {
    return new ProductWishlistFragment_MembersInjector(sharedPrefsProvider, appUtilsProvider, preferencesProvider, navigationProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ProductWishlistFragment instance) {
    // Each get() runs once per injectMembers call, so injecting the same fragment twice fetches
    // every value again and overwrites every field.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectAppUtils(ProductWishlistFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectPreferences(ProductWishlistFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectNavigation(ProductWishlistFragment instance,
      FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectRepository(ProductWishlistFragment instance, DataRepository repository) {
    instance.repository = repository;
  }
}
