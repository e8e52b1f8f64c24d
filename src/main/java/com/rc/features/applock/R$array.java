package com.rc.features.applock;

public final class R$array
{
    public static final int applock_lock_time_array;

  static
  {
    // Set in a static block, so it is not a compile-time constant.
    applock_lock_time_array = 2130903043;
  }

  private R$array()
  {
  }
}
