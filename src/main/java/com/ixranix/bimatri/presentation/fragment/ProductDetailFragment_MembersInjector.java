/*
 * Sets the four injected fields of a ProductDetailFragment, which are ProductHelper, AppUtils,
 * SharedPrefs and DataRepository, from providers stored at construction or through create.
 * injectMembers gets one value from each provider and assigns it through this class's static
 * setters, in the order the fields are declared. Unlike the other fragment injectors here, it
 * calls no static setter from another injector class, so every field it fills is written by this
 * class alone. The public static setters also let a caller assign any single field directly.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.external.AppUtils;
import com.ixranix.bimatri.external.ProductHelper;
import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  private final Provider<ProductHelper> productHelperProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<DataRepository> repositoryProvider;

  public ProductDetailFragment_MembersInjector(Provider<ProductHelper> productHelperProvider,
      Provider<AppUtils> appUtilsProvider, Provider<SharedPrefs> preferencesProvider,
      Provider<DataRepository> repositoryProvider) {
    this.productHelperProvider = productHelperProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ProductDetailFragment> create(
      Provider<ProductHelper> productHelperProvider, Provider<AppUtils> appUtilsProvider,
      Provider<SharedPrefs> preferencesProvider, Provider<DataRepository> repositoryProvider) {
    return new ProductDetailFragment_MembersInjector(productHelperProvider, appUtilsProvider, preferencesProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    // No BaseFragment_MembersInjector call comes before this one, so the productHelper field is
    // the first one written.
    injectProductHelper(instance, productHelperProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectProductHelper(ProductDetailFragment instance,
      ProductHelper productHelper) {
    instance.productHelper = productHelper;
  }

  public static void injectAppUtils(ProductDetailFragment instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectPreferences(ProductDetailFragment instance, SharedPrefs preferences) {
    instance.preferences = preferences;
  }

  public static void injectRepository(ProductDetailFragment instance, DataRepository repository) {
    // This is a direct write with no null check, so repository must stay non-private and reachable
    // from this package.
    instance.repository = repository;
  }
}
