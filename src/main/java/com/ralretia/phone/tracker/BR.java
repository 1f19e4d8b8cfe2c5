package com.ralretia.phone.tracker;

/**
 * Binding variable ids, as the data-binding compiler numbers them.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 42;
}
