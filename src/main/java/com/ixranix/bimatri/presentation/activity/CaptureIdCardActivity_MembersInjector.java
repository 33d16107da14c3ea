/*
 * Fills a CaptureIdCardActivity's six injected fields from six stored Providers. The first two are
 * BaseActivity fields, written through BaseActivity_MembersInjector; the other four belong to the
 * activity itself. Each injectMembers call takes one object per provider, so sharing across
 * activities is decided by the bindings, not here. Two providers have type SharedPrefs
 * (sharedPrefsProvider and preferencesProvider) and are kept apart only by position.
 */
package com.ixranix.bimatri.presentation.activity;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.InAppReviewHelper;
import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureIdCardActivity_MembersInjector implements MembersInjector<CaptureIdCardActivity> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<InAppReviewHelper> inAppReviewHelperProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<SharedPrefs> preferencesProvider;

  public CaptureIdCardActivity_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider,
      Provider<DataRepository> repositoryProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.inAppReviewHelperProvider = inAppReviewHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Thin factory over the constructor. Keep the parameter order aligned with it, because the two
   * SharedPrefs parameters would accept each other's provider without a compile error.
   */
  public static MembersInjector<CaptureIdCardActivity> create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider,
      Provider<DataRepository> repositoryProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider) {
    return new CaptureIdCardActivity_MembersInjector(sharedPrefsProvider, inAppReviewHelperProvider, repositoryProvider, navigationProvider, appUtilsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(CaptureIdCardActivity instance) {
    // Order is BaseActivity fields, then repository, navigation, appUtils and preferences. If any
    // get() throws, the fields after it are not assigned.
    BaseActivity_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    BaseActivity_MembersInjector.injectInAppReviewHelper(instance, inAppReviewHelperProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Public static so the field can be set without a Provider. Because it writes
   * instance.repository directly, that field cannot be private.
   */
  public static void injectRepository(CaptureIdCardActivity instance, DataRepository repository) {
    instance.repository = repository;
  }

  public static void injectNavigation(CaptureIdCardActivity instance,
      FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectAppUtils(CaptureIdCardActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * Sets the activity's own preferences field; the inherited sharedPrefs field is handled at the
   * top of injectMembers.
   */
  public static void injectPreferences(CaptureIdCardActivity instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }
}
