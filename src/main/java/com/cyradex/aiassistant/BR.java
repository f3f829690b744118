package com.cyradex.aiassistant;

/** Ids of the data-binding variables; the binding classes use these numbers directly. */
public class BR {
  public static final int _all = 0;

  public static final int categoryName = 4;

  public static final int viewModel = 8;
}
