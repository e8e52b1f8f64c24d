package com.rc.features.notificationmanager;

/**
 * Dimension resource IDs; fab_margin is the only entry.
 */
public final class R$dimen {
  public static final int fab_margin = 0x7f070393;

  private R$dimen() {
  }
}
