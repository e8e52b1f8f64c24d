package com.rc.features.applock;

public final class R$mipmap
{
    /**
     * Launcher icons. The round variant has its own separate id.
     */
    public static final int ic_launcher = 2131755012;
    public static final int ic_launcher_round = 2131755015;

  private R$mipmap()
  {
  }
}
