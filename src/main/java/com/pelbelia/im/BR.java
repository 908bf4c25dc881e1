/*
 * Integer ids for data-binding properties, counted from zero with _all at 0.
 */
package com.pelbelia.im;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewModel = 2;

  public static final int viewmodel = 3;
}
