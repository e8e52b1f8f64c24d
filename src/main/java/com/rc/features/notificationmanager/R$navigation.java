package com.rc.features.notificationmanager;

/**
 * Navigation graph file IDs, distinct from the nav_graph_* view ids in R$id.
 */
public final class R$navigation {
  public static final int notification_manager_nav_graph_notification = 0x7f110000;

  public static final int notification_manager_nav_graph_onboarding = 0x7f110001;

  private R$navigation() {
  }
}
