/*
 * Integer ids naming data-binding variables; _all is 0 and each other name gets its own value.
 */
package com.pelbelia.mall;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewModel = 2;

  public static final int viewmodel = 3;
}
