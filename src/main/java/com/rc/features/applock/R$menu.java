package com.rc.features.applock;

public final class R$menu
{
    /**
     * Menu resource id, inflated with MenuInflater.
     */
    public static final int applock_main_menu = 2131689472;

  private R$menu()
  {
  }
}
