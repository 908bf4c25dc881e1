/*
 * Integer ids for data-binding names: _all is 0, and viewModel and viewmodel get separate ids.
 */
package com.belvito.phonelive;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewModel = 2;

  public static final int viewmodel = 3;
}
