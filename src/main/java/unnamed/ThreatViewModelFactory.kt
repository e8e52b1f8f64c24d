/*
 * Builds a ThreatViewModel around a new ThreatDataManager that is given the application context
 * rather than the caller's context. An incompatible model class throws IllegalArgumentException.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ThreatViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ThreatViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            val dataManager = ThreatDataManager(context.applicationContext)
            return ThreatViewModel(dataManager) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
