package com.rc.features.notificationmanager;

/**
 * Launcher icon IDs; the regular and round variants have separate ids.
 */
public final class R$mipmap {
  public static final int ic_launcher = 0x7f100004;

  public static final int ic_launcher_round = 0x7f100007;

  private R$mipmap() {
  }
}
