/*
 * Single-method contract for injecting dependencies into a SplashScreenActivity instance.
 */
package com.ixranix.bimatri.presentation.activity;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
