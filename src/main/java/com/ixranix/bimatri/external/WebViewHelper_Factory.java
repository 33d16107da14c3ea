/*
 * Creates WebViewHelper instances from an AppUtils provider, calling the constructor once per
 * get().
 */
package com.ixranix.bimatri.external;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewHelper_Factory implements Factory<WebViewHelper> {
  private final Provider<AppUtils> appUtilsProvider;

  public WebViewHelper_Factory(Provider<AppUtils> appUtilsProvider) {
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public WebViewHelper get() {
    // AppUtils is resolved on each call, so sharing depends on the provider's binding, not on this
    // factory.
    return newInstance(appUtilsProvider.get());
  }

  public static WebViewHelper_Factory create(Provider<AppUtils> appUtilsProvider) {
    return new WebViewHelper_Factory(appUtilsProvider);
  }

  public static WebViewHelper newInstance(AppUtils appUtils) {
    return new WebViewHelper(appUtils);
  }
}
