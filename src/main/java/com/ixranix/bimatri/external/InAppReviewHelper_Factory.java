/*
 * Constructs InAppReviewHelper objects for Dagger from SharedPrefs, AppUtils and DataRepository
 * providers. get() resolves each provider once per call and forwards the values to newInstance,
 * which calls the constructor. The static create method builds the factory from the three
 * providers.
 */
package com.ixranix.bimatri.external;

import com.ixranix.bimatri.domain.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppReviewHelper_Factory implements Factory<InAppReviewHelper> {
  private final Provider<SharedPrefs> sharePrefProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<DataRepository> repositoryProvider;

  public InAppReviewHelper_Factory(Provider<SharedPrefs> sharePrefProvider,
      Provider<AppUtils> appUtilsProvider, Provider<DataRepository> repositoryProvider) {
    this.sharePrefProvider = sharePrefProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InAppReviewHelper get() {
    // Each get() asks all three providers again, so the helper receives whatever instances their
    // bindings currently yield.
    return newInstance(sharePrefProvider.get(), appUtilsProvider.get(), repositoryProvider.get());
  }

  public static InAppReviewHelper_Factory create(Provider<SharedPrefs> sharePrefProvider,
      Provider<AppUtils> appUtilsProvider, Provider<DataRepository> repositoryProvider) {
    return new InAppReviewHelper_Factory(sharePrefProvider, appUtilsProvider, repositoryProvider);
  }

  public static InAppReviewHelper newInstance(SharedPrefs sharePref, AppUtils appUtils,
      DataRepository repository) {
    // Plain constructor call, with the parameters in the same order the constructor declares them.
    return new InAppReviewHelper(sharePref, appUtils, repository);
  }
}
