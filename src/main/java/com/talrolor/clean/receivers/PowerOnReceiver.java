/*
 * Broadcast receiver that calls ToolbarSettings.scheduleAutoStart only below Android 12 (API S).
 * On S and later the broadcast is ignored.
 */
package com.talrolor.clean.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.talrolor.clean.notificationtoolbar.rework.ToolbarSettings;

public class PowerOnReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
        {
            ToolbarSettings.Companion.scheduleAutoStart(context);
        }
    }
}
