/*
 * Supplies VideoSliderPresenter instances through Dagger's Factory interface. It keeps the
 * FragmentModule plus providers for DataRepository and TriyakomServices. Each get() pulls one
 * value from each provider and passes them to the module's provide method. The static
 * provideVideoSliderPresenter makes that module call and can be used without a factory instance.
 */
package com.ixranix.bimatri.di;

import com.ixranix.bimatri.data.remote.TriyakomServices;
import com.ixranix.bimatri.domain.DataRepository;
import com.ixranix.bimatri.presentation.fragment.home.views.videoslider.VideoSliderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideVideoSliderPresenterFactory implements Factory<VideoSliderPresenter> {
  private final FragmentModule module;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<TriyakomServices> triyakomServicesProvider;

  public FragmentModule_ProvideVideoSliderPresenterFactory(FragmentModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<TriyakomServices> triyakomServicesProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.triyakomServicesProvider = triyakomServicesProvider;
  }

  @Override
  public VideoSliderPresenter get() {
    // Both providers are queried on every call. Whether the repository and services are shared or
    // fresh depends on how those providers were bound, not on this class.
    return provideVideoSliderPresenter(module, repositoryProvider.get(), triyakomServicesProvider.get());
  }

  public static FragmentModule_ProvideVideoSliderPresenterFactory create(FragmentModule module,
      Provider<DataRepository> repositoryProvider,
      Provider<TriyakomServices> triyakomServicesProvider) {
    return new FragmentModule_ProvideVideoSliderPresenterFactory(module, repositoryProvider, triyakomServicesProvider);
  }

  public static VideoSliderPresenter provideVideoSliderPresenter(FragmentModule instance,
      DataRepository repository, TriyakomServices triyakomServices) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoSliderPresenter(repository, triyakomServices));
  }
}
