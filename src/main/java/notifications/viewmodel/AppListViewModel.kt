/*
 * Exposes stored notification records for a chosen filter and toggles their enabled flags. One
 * NotificationFileStore, built in init over the database's result DAO, serves both jobs.
 * updateFilter feeds selectedCategory, and filteredApps queries the store again through switchMap
 * each time that pair changes. The enable writes run on the IO dispatcher and return no result.
 */
package notifications.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import app.notification.data.NotificationFileStore

import com.rc.features.notificationmanager.base.database.NotificationDatabase
import com.rc.features.notificationmanager.model.NotificationFile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppListViewModel(
    application: Application
): AndroidViewModel(application) {

    private val repository: NotificationFileStore
    // Selected filter: category first, sort order second
    private val selectedCategory =
        MutableLiveData<Pair<String, String>>()
    init {
        val db = NotificationDatabase.getInstance(application)
        val dao = db.getResultDao()
        repository = NotificationFileStore(dao)
    }

    fun updateFilter(category: String, orderBy: String) {
        viewModelScope.launch(Dispatchers.IO) {
            selectedCategory.postValue(Pair(category, orderBy))
        }
    }

    /**
     * switchMap calls loadApps only once selectedCategory holds a value, so filteredApps emits
     * nothing until updateFilter is first called. Each new pair drops the previous query's
     * LiveData.
     */
    val filteredApps: LiveData<List<NotificationFile>> =
        selectedCategory.switchMap { filter ->
            loadApps(filter)
        }

    private fun loadApps(filter: Pair<String, String>): LiveData<List<NotificationFile>> {
        return repository.observeByPackage(filter.first)
    }

    fun setAppEnabled(id: Int, enabled: Boolean) {
        // Runs in a new IO scope rather than viewModelScope, so the write is not cancelled when
        // the view model is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            repository.setEnabledById(id, enabled)
        }
    }

    fun setPackageEnabled(namePackage: String, enabled: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.setEnabledForPackage(namePackage, enabled)
        }
    }
}
