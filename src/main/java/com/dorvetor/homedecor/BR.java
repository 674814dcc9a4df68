/*
 * Lists the numeric IDs of data-binding variables: `_all`, `isShowContinueWithAds` and
 * `viewModel`.
 */
package com.dorvetor.homedecor;

public class BR {
  public static final int _all = 0;

  public static final int isShowContinueWithAds = 1;

  public static final int viewModel = 2;
}
