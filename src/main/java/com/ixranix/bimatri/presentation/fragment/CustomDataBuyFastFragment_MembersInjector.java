/*
 * Fills a CustomDataBuyFastFragment from seven providers, though only one field is written by this
 * class itself. injectMembers sends the first SharedPrefs to BaseFragment_MembersInjector. It then
 * sends navigation, appUtils, the second SharedPrefs, repository and QuarilorHelper to the static
 * setters of BaseProductFragment_MembersInjector. Only productHelper is set locally, so changes to
 * how those five fields are written belong in that other injector.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.FragmentNavigation;
import com.ixranix.bimatri.external.QuarilorHelper;
import com.ixranix.bimatri.external.ProductHelper;
import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomDataBuyFastFragment_MembersInjector implements MembersInjector<CustomDataBuyFastFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<FragmentNavigation> navigationProvider;

  private final Provider<AppUtils> appUtilsProvider;

  /**
   * Second SharedPrefs source, routed to BaseProductFragment_MembersInjector.injectPreferences
   * rather than the base SharedPrefs setter.
   */
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<QuarilorHelper> quarilorHelperProvider;

  private final Provider<ProductHelper> productHelperProvider;

  /**
   * Stores all seven providers unchecked; nothing is fetched until injectMembers.
   */
  public CustomDataBuyFastFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPrefs> preferencesProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<QuarilorHelper> quarilorHelperProvider,
      Provider<ProductHelper> productHelperProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.navigationProvider = navigationProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.quarilorHelperProvider = quarilorHelperProvider;
    this.productHelperProvider = productHelperProvider;
  }

  /**
   * Same parameter order as the constructor; the two Provider<SharedPrefs> parameters can be
   * swapped without a compile error, which would cross the two fields.
   */
  public static MembersInjector<CustomDataBuyFastFragment> create(
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<FragmentNavigation> navigationProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPrefs> preferencesProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<QuarilorHelper> quarilorHelperProvider,
      Provider<ProductHelper> productHelperProvider) {
    return new CustomDataBuyFastFragment_MembersInjector(sharedPrefsProvider, navigationProvider, appUtilsProvider, preferencesProvider, repositoryProvider, quarilorHelperProvider, productHelperProvider);
  }

  @Override
  public void injectMembers(CustomDataBuyFastFragment instance) {
    BaseFragment_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    // The instance is passed as-is to BaseProductFragment_MembersInjector, whose setters accept a
    // CustomDataBuyFastFragment argument.
    BaseProductFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
    BaseProductFragment_MembersInjector.injectAppUtils(instance, appUtilsProvider.get());
    BaseProductFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseProductFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseProductFragment_MembersInjector.injectQuarilorHelper(instance, quarilorHelperProvider.get());
    injectProductHelper(instance, productHelperProvider.get());
  }

  /**
   * The only setter this class defines; a null instance throws NullPointerException.
   */
  public static void injectProductHelper(CustomDataBuyFastFragment instance,
      ProductHelper productHelper) {
    instance.productHelper = productHelper;
  }
}
