/*
 * Fills six fields of a BaseProductFragment from providers captured at construction. injectMembers
 * first sets the inherited sharedPrefs field through the base injector. It then sets navigation,
 * appUtils, preferences, repository and quarilorHelper in that order, each through its own static
 * setter. The static setters let a caller that already holds the objects fill the fields directly,
 * without providers.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.QuarilorHelper;
import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseProductFragment_MembersInjector implements MembersInjector<BaseProductFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * This is a second SharedPrefs provider, separate from sharedPrefsProvider. It fills the
   * subclass's own preferences field, while the other provider fills the inherited sharedPrefs
   * field. Whether the two fields hold one object or two depends on how each provider is bound.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<QuarilorHelper> quarilorHelperProvider;

  /**
   * The argument order must match create and the field assignments below. Both SharedPrefs
   * parameters have the same type, so swapping them would still compile but would cross the
   * inherited and own preference fields.
   */
  public BaseProductFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<DataRepository> repositoryProvider,
      Provider<QuarilorHelper> quarilorHelperProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.navigationProvider = navigationProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.quarilorHelperProvider = quarilorHelperProvider;
  }

  public static MembersInjector<BaseProductFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<DataRepository> repositoryProvider, Provider<QuarilorHelper> quarilorHelperProvider) {
    return new BaseProductFragment_MembersInjector(sharedPrefsProvider, navigationProvider, appUtilsProvider, preferencesProvider, repositoryProvider, quarilorHelperProvider);
  }

  @Override
  public void injectMembers(BaseProductFragment instance) {
    // The inherited field is set before the subclass fields. Every provider is asked once per
    // call, so injecting the same fragment twice replaces all six fields.
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    // Fed from preferencesProvider, not sharedPrefsProvider, even though both supply SharedPrefs.
    injectPreferences(instance, preferencesProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectQuarilorHelper(instance, quarilorHelperProvider.get());
  }

  public static void injectNavigation(BaseProductFragment instance, FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectAppUtils(BaseProductFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectPreferences(BaseProductFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectRepository(BaseProductFragment instance, DataRepository repository) {
    instance.repository = repository;
  }

  /**
   * Writes the field directly with no null check. This means the field must be reachable from this
   * package.
   */
  public static void injectQuarilorHelper(BaseProductFragment instance,
      QuarilorHelper quarilorHelper) {
    instance.quarilorHelper = quarilorHelper;
  }
}
