/*
 * Sets the single SharedPrefs field of a BaseFragment from a provider that is asked again on each
 * injectMembers call.
 */
package com.ixranix.bimatri.presentation.fragment;

import com.ixranix.bimatri.external.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public BaseFragment_MembersInjector(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new BaseFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  /**
   * Every subclass injector in this package calls this first to set the inherited field, so
   * renaming or retyping that field affects all of them.
   */
  public static void injectSharedPrefs(BaseFragment instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
