/*
 * Creates DataRepository instances by calling its constructor with an ApiServices and an AppDao,
 * each taken from its own provider. Unlike the module-backed factories, no module is involved;
 * newInstance simply invokes the constructor.
 */
package com.ixranix.bimatri.domain;

import com.ixranix.bimatri.data.local.AppDao;
import com.ixranix.bimatri.data.remote.ApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<AppDao> daoProvider;

  public DataRepository_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<AppDao> daoProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public DataRepository get() {
    // Both dependencies are resolved anew on every get(), so this factory by itself gives no
    // singleton behaviour.
    return newInstance(apiServicesProvider.get(), daoProvider.get());
  }

  public static DataRepository_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<AppDao> daoProvider) {
    return new DataRepository_Factory(apiServicesProvider, daoProvider);
  }

  /**
   * The constructor is called directly, with no null check on the result or arguments.
   */
  public static DataRepository newInstance(ApiServices apiServices, AppDao dao) {
    return new DataRepository(apiServices, dao);
  }
}
