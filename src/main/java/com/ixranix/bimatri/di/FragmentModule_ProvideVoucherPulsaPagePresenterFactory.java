/*
 * Builds VoucherPulsaPresenter objects for Dagger. get() takes a DataRepository from the stored
 * provider and calls the module's provideVoucherPulsaPagePresenter with it. The same work is
 * exposed as a static method that takes the module and repository directly.
 */
package com.ixranix.bimatri.di;

import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.presentation.presenter.VoucherPulsaPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideVoucherPulsaPagePresenterFactory implements Factory<VoucherPulsaPresenter> {
  private final FragmentModule module;

  private final Provider<DataRepository> repositoryProvider;

  public FragmentModule_ProvideVoucherPulsaPagePresenterFactory(FragmentModule module,
      Provider<DataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VoucherPulsaPresenter get() {
    // A repository is requested from the provider on each call rather than captured once in the
    // constructor.
    return provideVoucherPulsaPagePresenter(module, repositoryProvider.get());
  }

  public static FragmentModule_ProvideVoucherPulsaPagePresenterFactory create(
      FragmentModule module, Provider<DataRepository> repositoryProvider) {
    return new FragmentModule_ProvideVoucherPulsaPagePresenterFactory(module, repositoryProvider);
  }

  public static VoucherPulsaPresenter provideVoucherPulsaPagePresenter(FragmentModule instance,
      DataRepository repository) {
    // A null return from the module method turns into a NullPointerException here instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideVoucherPulsaPagePresenter(repository));
  }
}
