/*
 * Supplies a NotificationFragment with its dependencies through Dagger's MembersInjector contract,
 * using six providers. Both the constructor and create just store the providers. injectMembers
 * then obtains one value from each. It sets the base-class SharedPrefs field through
 * BaseFragment_MembersInjector. It then sets AppUtils, DataRepository, preferences,
 * FragmentNavigation and finally the presenter through this class's static setters. Because the
 * presenter is assigned last, every other field is already set when that assignment runs. The
 * static setters can also be called individually to assign one field.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.presenter.NotificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<DataRepository> repositoryProvider;

  /**
   * Feeds the fragment's own preferences field, which is separate from the base-class SharedPrefs
   * field filled from sharedPrefsProvider. Whether the two fields hold one object depends on the
   * SharedPrefs binding.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  private final Provider<NotificationPresenter> presenterProvider;

  public NotificationFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AppUtils> appUtilsProvider, Provider<DataRepository> repositoryProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<NotificationPresenter> presenterProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigationProvider = navigationProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<AppUtils> appUtilsProvider,
      Provider<DataRepository> repositoryProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<FragmentNavigation> navigationProvider,
      Provider<NotificationPresenter> presenterProvider) {
    return new NotificationFragment_MembersInjector(sharedPrefsProvider, appUtilsProvider, repositoryProvider, preferencesProvider, navigationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // The inherited field is set before any NotificationFragment field, following Dagger's rule
    // that supertype members are injected first.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNavigation(instance, navigationProvider.get());
    // The presenter is assigned after every other field, so reordering these calls changes which
    // fields are already set at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAppUtils(NotificationFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectRepository(NotificationFragment instance, DataRepository repository) {
    // This is a direct assignment with no check, so repository must stay visible from this
    // package.
    instance.repository = repository;
  }

  public static void injectPreferences(NotificationFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectNavigation(NotificationFragment instance,
      FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPresenter(NotificationFragment instance,
      NotificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
