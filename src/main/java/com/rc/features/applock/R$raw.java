package com.rc.features.applock;

public final class R$raw
{
    /**
     * Raw resource, read unprocessed, for example via Resources.openRawResource.
     */
    public static final int animation_permission_wizard_switch = 2131951616;

  private R$raw()
  {
  }
}
