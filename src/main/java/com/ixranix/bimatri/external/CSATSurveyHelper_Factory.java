/*
 * Builds CSATSurveyHelper instances from three providers: SharedPrefs, AppUtils and
 * DataRepository. get() resolves all three and passes them, in that order, to newInstance, which
 * calls the constructor.
 */
package com.ixranix.bimatri.external;

import com.ixranix.bimatri.domain.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CSATSurveyHelper_Factory implements Factory<CSATSurveyHelper> {
  private final Provider<SharedPrefs> preferencesProvider;

  private final Provider<AppUtils> appUtilsProvider;

  private final Provider<DataRepository> repositoryProvider;

  public CSATSurveyHelper_Factory(Provider<SharedPrefs> preferencesProvider,
      Provider<AppUtils> appUtilsProvider, Provider<DataRepository> repositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CSATSurveyHelper get() {
    // Argument order must match the CSATSurveyHelper constructor: preferences, then appUtils, then
    // repository. Reordering the provider calls here has no effect on that order.
    return newInstance(preferencesProvider.get(), appUtilsProvider.get(), repositoryProvider.get());
  }

  public static CSATSurveyHelper_Factory create(Provider<SharedPrefs> preferencesProvider,
      Provider<AppUtils> appUtilsProvider, Provider<DataRepository> repositoryProvider) {
    return new CSATSurveyHelper_Factory(preferencesProvider, appUtilsProvider, repositoryProvider);
  }

  public static CSATSurveyHelper newInstance(SharedPrefs preferences, AppUtils appUtils,
      DataRepository repository) {
    // A new helper is constructed on every call. Any sharing comes only from the objects the
    // providers return.
    return new CSATSurveyHelper(preferences, appUtils, repository);
  }
}
