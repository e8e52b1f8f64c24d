package com.rc.features.notificationmanager;

/**
 * Font resource IDs for the three Roboto font entries.
 */
public final class R$font {
  public static final int roboto_400 = 0x7f090006;

  public static final int roboto_500 = 0x7f090007;

  public static final int roboto_700 = 0x7f090008;

  private R$font() {
  }
}
