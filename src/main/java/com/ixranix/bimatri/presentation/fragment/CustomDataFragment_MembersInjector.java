/*
 * Fills a CustomDataFragment's dependency fields from six providers stored at construction.
 * injectMembers fetches values in order: base SharedPrefs, ProductHelper, DataRepository,
 * FragmentNavigation, the second SharedPrefs and AppUtils. Each value goes to one static setter,
 * and the base SharedPrefs goes through BaseFragment_MembersInjector instead of a local method.
 * Unlike CustomDataBuyFastFragment, every other field here is written by this class's own setters.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.ProductHelper;
import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomDataFragment_MembersInjector implements MembersInjector<CustomDataFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ProductHelper> productHelperProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  /**
   * Separate from sharedPrefsProvider and used only for the preferences field; the two may or may
   * not yield the same object.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Providers are stored unchecked and resolved lazily, so a null one fails only when
   * injectMembers calls its get().
   */
  public CustomDataFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ProductHelper> productHelperProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<AppUtils> appUtilsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.productHelperProvider = productHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.preferencesProvider = preferencesProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Argument order mirrors the constructor; swapping the two SharedPrefs providers compiles but
   * crosses the two fields.
   */
  public static MembersInjector<CustomDataFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<ProductHelper> productHelperProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<AppUtils> appUtilsProvider) {
    return new CustomDataFragment_MembersInjector(sharedPrefsProvider, productHelperProvider, repositoryProvider, navigationProvider, preferencesProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(CustomDataFragment instance) {
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectProductHelper(instance, productHelperProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * Writes the field directly; a null instance throws NullPointerException and a null value is
   * stored as given.
   */
  public static void injectProductHelper(CustomDataFragment instance, ProductHelper productHelper) {
    instance.productHelper = productHelper;
  }

  public static void injectRepository(CustomDataFragment instance, DataRepository repository) {
    instance.repository = repository;
  }

  public static void injectNavigation(CustomDataFragment instance, FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPreferences(CustomDataFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppUtils(CustomDataFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
