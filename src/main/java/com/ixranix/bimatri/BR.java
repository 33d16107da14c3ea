/*
 * Binding variable ids, 0 to 4, which InnerBrLookup turns back into their names.
 */
package com.ixranix.bimatri;

public class BR {
  public static final int _all = 0;

  public static final int mContactItem = 1;

  public static final int mInterestItem = 2;

  public static final int mOutlet = 3;

  public static final int transaction = 4;
}
