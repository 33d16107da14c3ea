/*
 * Single-method contract for injecting dependencies into a MainActivity instance.
 */
package com.ixranix.bimatri.presentation.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
