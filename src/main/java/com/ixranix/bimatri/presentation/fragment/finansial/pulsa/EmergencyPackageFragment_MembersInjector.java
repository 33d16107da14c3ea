/*
 * Fills the dependency fields of an EmergencyPackageFragment from six providers held since
 * construction. injectMembers calls get() on each provider in turn. The base-class shared
 * preferences go in first through BaseFragment_MembersInjector, then the fragment's dialog,
 * navigation, preferences, presenter and appUtils fields through the static setters below. The
 * constructor and create only store the providers. Any cost or failure of a provider therefore
 * shows up at injection time, not when the injector is built.
 */
package com.ixranix.bimatri.presentation.fragment.finansial.pulsa;

import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.SharedPrefs;
import com.ixranix.bimatri.presentation.dialogs.DialogProgress;
import com.ixranix.bimatri.presentation.fragment.BaseFragment_MembersInjector;
import com.ixranix.bimatri.presentation.presenter.PulsaLoanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyPackageFragment_MembersInjector implements MembersInjector<EmergencyPackageFragment> {
  /**
   * Serves the base-class field, while preferencesProvider serves the fragment's own preferences
   * field. Both yield SharedPrefs and are read with separate get() calls.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<DialogProgress> dialogProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<PulsaLoanPresenter> presenterProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public EmergencyPackageFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DialogProgress> dialogProvider, Provider<FragmentNavigation> navigationProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<PulsaLoanPresenter> presenterProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.dialogProvider = dialogProvider;
    this.navigationProvider = navigationProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  /**
   * Arguments go to the constructor in the same order. The compiler cannot tell the two
   * SharedPrefs parameters apart, so callers must keep each in its position.
   */
  public static MembersInjector<EmergencyPackageFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider, Provider<DialogProgress> dialogProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<PulsaLoanPresenter> presenterProvider, Provider<AppUtils> appUtilsProvider) {
    return new EmergencyPackageFragment_MembersInjector(sharedPrefsProvider, dialogProvider, navigationProvider, preferencesProvider, presenterProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(EmergencyPackageFragment instance) {
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectDialog(instance, dialogProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's dialog field must be reachable from this package.
   * The same holds for every setter below.
   */
  public static void injectDialog(EmergencyPackageFragment instance, DialogProgress dialog) {
    instance.dialog = dialog;
  }

  public static void injectNavigation(EmergencyPackageFragment instance,
      FragmentNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectPreferences(EmergencyPackageFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectPresenter(EmergencyPackageFragment instance,
      PulsaLoanPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppUtils(EmergencyPackageFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }
}
