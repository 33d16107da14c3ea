/*
 * Assigns a fixed int id to each of five names, from _all at 0 through transaction at 4.
 */
package com.selvifen.uitemplates;

public class BR {
  public static final int _all = 0;

  public static final int mContactItem = 1;

  public static final int mInterestItem = 2;

  public static final int mOutlet = 3;

  public static final int transaction = 4;
}
