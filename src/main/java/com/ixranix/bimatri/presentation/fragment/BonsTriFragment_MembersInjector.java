/*
 * Fills a BonsTriFragment's dependency fields from six Provider objects that are stored at
 * construction. Neither create nor the constructor fetches anything; injectMembers later calls
 * get() on each provider in a fixed order and passes each result to a static setter. SharedPrefs
 * comes in twice, from two separate providers. The first goes to
 * BaseFragment_MembersInjector.injectSharedPrefs and the second to the fragment's own preferences
 * field. Each static setter can also be called on its own to set one field without a full pass.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.external.WebViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonsTriFragment_MembersInjector implements MembersInjector<BonsTriFragment> {
  /**
   * Only feeds BaseFragment_MembersInjector.injectSharedPrefs, and is kept apart from
   * preferencesProvider even though both supply SharedPrefs.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  /**
   * Second SharedPrefs source, for the preferences field; whether it yields the same object as
   * sharedPrefsProvider depends on the providers passed in.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<WebViewHelper> webViewHelperProvider;

  /**
   * Stores the providers with no null checks, so a null provider only fails, with
   * NullPointerException, once injectMembers calls its get().
   */
  public BonsTriFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<AppUtils> appUtilsProvider,
      Provider<WebViewHelper> webViewHelperProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.preferencesProvider = preferencesProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.webViewHelperProvider = webViewHelperProvider;
  }

  /**
   * Same as calling the constructor with identical arguments; the two SharedPrefs parameters share
   * a type, so swapping them still compiles but crosses the two fields.
   */
  public static MembersInjector<BonsTriFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<DataRepository> repositoryProvider,
      Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<AppUtils> appUtilsProvider,
      Provider<WebViewHelper> webViewHelperProvider) {
    return new BonsTriFragment_MembersInjector(sharedPrefsProvider, repositoryProvider, navigationProvider, preferencesProvider, appUtilsProvider, webViewHelperProvider);
  }

  @Override
  public void injectMembers(BonsTriFragment instance) {
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectWebViewHelper(instance, webViewHelperProvider.get());
  }

  /**
   * Plain field write with no check: a null instance throws NullPointerException, and a null
   * repository is stored as given.
   */
  public static void injectRepository(BonsTriFragment instance, DataRepository repository) {
    instance.repository = repository;
  }

  public static void injectNavigation(BonsTriFragment instance, FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPreferences(BonsTriFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppUtils(BonsTriFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectWebViewHelper(BonsTriFragment instance, WebViewHelper webViewHelper) {
    instance.webViewHelper = webViewHelper;
  }
}
