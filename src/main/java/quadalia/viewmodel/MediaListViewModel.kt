/*
 * Exposes scanned results from the Room-backed repository as LiveData, filtered by type and
 * ordered by date or size. queryTrigger holds a (type, order) pair, and both lists re-query
 * through switchMap each time it changes. Writes and lookups run in viewModelScope on
 * Dispatchers.IO, so they finish after the calling method returns.
 */
package quadalia.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.scan2.ScanResultRepository

import config.RepositoryFactory

import config.AdConfig

import remover.DataType

import livedata.wrapLiveData

import com.rc.features.quadalia.base.database.ScannedResultDatabase
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResult
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResultMinimal

class MediaListViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: ScanResultRepository
    private val queryTrigger = MutableLiveData<Pair<String, String>>()
    val itemsLiveData: LiveData<List<ScannedResult>>
    private val minimalItemsLiveData: LiveData<List<ScannedResultMinimal>>
    /**
     * Written only by applyScanType, from a background coroutine.
     */
    var itemList: List<ScannedResultMinimal> = listOf()
    val preferences: AdConfig?

    init {
        val resultDao = ScannedResultDatabase.getInstance(application).scanResultDao()
        repository = ScanResultRepository(resultDao)

        // ("video", "bigFirst") maps to getItemsBySize("video", false). "date" or any other order
        // falls back to observeByType("video").
        itemsLiveData = queryTrigger.switchMap {
            when {
                it.second == "date" -> repository.observeByType(it.first)
                it.second == "bigFirst" -> repository.getItemsBySize(it.first, false)
                else -> repository.observeByType(it.first)
            }
        }

        minimalItemsLiveData = queryTrigger.switchMap {
            val result = when {
                it.second == "date" -> repository.observeMinimalByType(it.first)
                it.second == "bigFirst" -> repository.getMinimalItemsBySize(it.first, false)
                else -> repository.observeMinimalByType(it.first)
            }
            // Only the minimal stream passes through wrapLiveData.
            result.wrapLiveData()
        }

        val prefs = RepositoryFactory(application)
        preferences = prefs.loadConfig()
    }

    val minimalItems: LiveData<List<ScannedResultMinimal>>
        get() = minimalItemsLiveData

    private fun refreshType(type: String) {
        viewModelScope.launch(Dispatchers.IO) { repository.deleteByPath(type) }
    }

    /**
     * The delete and the query post run in two separate coroutines, so their order relative to
     * each other is not fixed.
     */
    fun updateQuery(type: String, orderBy: String) {
        refreshType(type)
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is required because this runs off the main thread, where setValue would
            // throw.
            queryTrigger.postValue(Pair(type, orderBy))
        }
    }

    fun applyScanType(type: DataType) {
        viewModelScope.launch(Dispatchers.IO) {
            // A read of itemList right after this call may still see the previous list.
            itemList = repository.findMinimalByType(type.typeName)
        }
    }

    fun updateFlag(type: String, flag: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { repository.updateFlagByType(type, flag) }
    }

    fun updateItems(items: List<ScannedResultMinimal>, flag: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateFlagInBatches(items, flag)
        }
    }

    fun toggleItem(item: ScannedResultMinimal) {
        viewModelScope.launch(Dispatchers.IO) {
            // Writes the item's current isSelected value, so the caller must flip that flag before
            // calling.
            repository.updateFlagInBatches(listOf(item), item.isSelected)
        }
    }
}
