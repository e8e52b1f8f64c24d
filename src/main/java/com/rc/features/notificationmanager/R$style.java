package com.rc.features.notificationmanager;

/**
 * Style and theme resource IDs. Dots in resource style names appear here as underscores, as in
 * Theme_NotificationManager_NoActionBar.
 */
public final class R$style {
  public static final int ColorNotificationBlockerSwitch = 0x7f15015d;

  public static final int DialogFullScreenTheme = 0x7f150165;

  public static final int Theme_NotificationManager = 0x7f150394;

  public static final int Theme_NotificationManager_AppBarOverlay = 0x7f150395;

  public static final int Theme_NotificationManager_NoActionBar = 0x7f150396;

  public static final int Theme_NotificationManager_PopupOverlay = 0x7f150397;

  public static final int checkBoxStyle = 0x7f150580;

  public static final int notifTextViewStyle = 0x7f1505b9;

  private R$style() {
  }
}
