/*
 * Produces WelcomeOfferSplitPresenter values as a Dagger Factory. It holds the FragmentModule and
 * a DataRepository provider, and each get() resolves the repository and forwards it to the
 * module's provide method. The static create and provideWelcomeOfferSplitPresenter methods let a
 * component build the factory or the presenter directly.
 */
package com.ixranix.bimatri.di;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.presentation.fragment.entertainment.views.games.WelcomeOfferSplitPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideWelcomeOfferSplitPresenterFactory implements Factory<WelcomeOfferSplitPresenter> {
  private final FragmentModule module;

  private final Provider<DataRepository> repositoryProvider;

  public FragmentModule_ProvideWelcomeOfferSplitPresenterFactory(FragmentModule module,
      Provider<DataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WelcomeOfferSplitPresenter get() {
    // The provider is read each time get() runs, so every call hands the module whatever
    // repository the provider currently yields.
    return provideWelcomeOfferSplitPresenter(module, repositoryProvider.get());
  }

  public static FragmentModule_ProvideWelcomeOfferSplitPresenterFactory create(
      FragmentModule module, Provider<DataRepository> repositoryProvider) {
    return new FragmentModule_ProvideWelcomeOfferSplitPresenterFactory(module, repositoryProvider);
  }

  public static WelcomeOfferSplitPresenter provideWelcomeOfferSplitPresenter(FragmentModule instance,
      DataRepository repository) {
    // The result is checked for null; a null presenter from the module raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWelcomeOfferSplitPresenter(repository));
  }
}
