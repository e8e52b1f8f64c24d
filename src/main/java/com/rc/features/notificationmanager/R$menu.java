package com.rc.features.notificationmanager;

/**
 * Menu resource IDs; menu_main is the only menu.
 */
public final class R$menu {
  public static final int menu_main = 0x7f0f0003;

  private R$menu() {
  }
}
