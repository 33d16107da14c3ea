/*
 * Declares one method through which a BaseApplication receives injection.
 */
package com.ixranix.bimatri.external;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
