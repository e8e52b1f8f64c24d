/*
 * Registers a broadcast receiver and passes the caller's flags only when SDK_INT is 33 or higher;
 * older versions register without flags.
 */
package app.applock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

fun Context.registerReceiverCompat(
    receiver: BroadcastReceiver,
    filter: IntentFilter,
    flags: Int
) {
    if (Build.VERSION.SDK_INT >= 33) {
        // Android 13+ : 显式指定 exported 标记
        registerReceiver(receiver, filter, flags)
    } else {
        // Android < 13 : 忽略 flags
        registerReceiver(receiver, filter)
    }
}
