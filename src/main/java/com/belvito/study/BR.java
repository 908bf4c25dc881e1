/*
 * Integer ids for bindable names, numbered from zero with _all first.
 */
package com.belvito.study;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewModel = 2;

  public static final int viewmodel = 3;
}
