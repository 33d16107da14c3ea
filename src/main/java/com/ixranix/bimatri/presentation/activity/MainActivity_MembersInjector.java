/*
 * Fills a MainActivity's eight injected fields from eight stored Providers: first the two
 * BaseActivity fields through BaseActivity_MembersInjector, then six declared on MainActivity.
 * Types repeat: two DataRepository providers feed repository and unsafeRepository, and two
 * SharedPrefs providers feed sharedPrefs and preferences, so each pair is wired by position rather
 * than by type. Whether a pair yields one shared object or two is decided by the Provider
 * bindings, not by this class.
 */
package com.ixranix.bimatri.presentation.activity;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.InAppReviewHelper;
import com.ixranix.bimatri.external.ProductHelper;
import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<InAppReviewHelper> inAppReviewHelperProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  private final Provider<ProductHelper> productHelperProvider;

  /**
   * A second DataRepository source, independent of repositoryProvider; each field gets whatever
   * its own provider returns.
   */
  private final Provider<DataRepository> unsafeRepositoryProvider;

  public MainActivity_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider, Provider<AppUtils> appUtilsProvider,
      Provider<DataRepository> repositoryProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<FragmentNavigation> navigationProvider,
      Provider<ProductHelper> productHelperProvider,
      Provider<DataRepository> unsafeRepositoryProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.inAppReviewHelperProvider = inAppReviewHelperProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigationProvider = navigationProvider;
    this.productHelperProvider = productHelperProvider;
    this.unsafeRepositoryProvider = unsafeRepositoryProvider;
  }

  /**
   * Argument order must mirror the constructor. The repeated DataRepository and SharedPrefs
   * parameters would compile in any order but land in the wrong fields if swapped.
   */
  public static MembersInjector<MainActivity> create(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider, Provider<AppUtils> appUtilsProvider,
      Provider<DataRepository> repositoryProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<FragmentNavigation> navigationProvider,
      Provider<ProductHelper> productHelperProvider,
      Provider<DataRepository> unsafeRepositoryProvider) {
    return new MainActivity_MembersInjector(sharedPrefsProvider, inAppReviewHelperProvider, appUtilsProvider, repositoryProvider, preferencesProvider, navigationProvider, productHelperProvider, unsafeRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Exactly one get() per provider per call, in field order. A throwing get() stops injection
    // and leaves the remaining fields as they were.
    BaseActivity_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    BaseActivity_MembersInjector.injectInAppReviewHelper(instance, inAppReviewHelperProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectProductHelper(instance, productHelperProvider.get());
    injectUnsafeRepository(instance, unsafeRepositoryProvider.get());
  }

  public static void injectAppUtils(MainActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * Direct assignment with no null check, so repository must be non-private, and whatever the
   * provider returned is stored as it is.
   */
  public static void injectRepository(MainActivity instance, DataRepository repository) {
    instance.repository = repository;
  }

  /**
   * Sets MainActivity's own preferences field; the inherited sharedPrefs field is set through
   * BaseActivity_MembersInjector.
   */
  public static void injectPreferences(MainActivity instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectNavigation(MainActivity instance, FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectProductHelper(MainActivity instance, ProductHelper productHelper) {
    instance.productHelper = productHelper;
  }

  /**
   * Writes unsafeRepository only; repository is set separately by injectRepository.
   */
  public static void injectUnsafeRepository(MainActivity instance,
      DataRepository unsafeRepository) {
    instance.unsafeRepository = unsafeRepository;
  }
}
