/*
 * Builds AppNotificationViewModel with the application and a shared NotificationAppsViewModel,
 * which the default provider cannot pass as constructor arguments.
 */
package notifications.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AppNotificationViewModelFactory(
    private val application: Application,
    private val mainViewModel: NotificationAppsViewModel
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AppNotificationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AppNotificationViewModel(
                application = application,
                mainViewModel = mainViewModel
            ) as T
        }
        // Any other requested class fails here, so this factory serves only
        // AppNotificationViewModel and its supertypes.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
