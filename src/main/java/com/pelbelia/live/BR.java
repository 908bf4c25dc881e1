/*
 * Integer ids for data-binding variable names, with 0 meaning every variable.
 */
package com.pelbelia.live;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewModel = 2;

  public static final int viewmodel = 3;
}
