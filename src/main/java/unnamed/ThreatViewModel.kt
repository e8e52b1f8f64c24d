/*
 * Mirrors the manager's cached threats as a LiveData list, loaded at construction and refreshed
 * after each removal or replacement. The selected threat is held separately and is not cleared
 * when that threat is removed.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import threat.Threat

/**
 * ViewModel exposing the cached threats and the selected threat.
 */
class ThreatViewModel(private val dataManager: ThreatDataManager) : ViewModel() {

    private val _threats = MutableLiveData<List<Threat>>()
    val threats: LiveData<List<Threat>> = _threats

    private val _selectedThreat = MutableLiveData<Threat>()
    val selectedThreat: LiveData<Threat> = _selectedThreat

    /**
     * Counts the last posted list, not the stored cache.
     */
    val threatCount: Int
        get() = _threats.value?.size ?: 0

    init {
        _threats.value = dataManager.getCachedThreats().toList()
    }

    fun selectThreat(threat: Threat) {
        _selectedThreat.value = threat
    }

    fun removeThreat(threat: Threat?) {
        threat?.let {
            dataManager.removeThreat(it)
            _threats.value = dataManager.getCachedThreats().toList()
        }
    }

    /**
     * Whitelists the threat but leaves it in both the cache and the posted list.
     */
    fun whitelistThreat(threat: Threat) {
        dataManager.userWhiteList.add(threat)
        dataManager.userWhiteList.save()
    }

    fun clearThreats() {
        // The manager moves every cached threat into the whitelist and empties the cache.
        // setThreats then saves the empty set again and posts an empty list.
        dataManager.whitelistCachedThreats()
        setThreats(emptySet())
    }

    fun setThreats(threatSet: Set<Threat>) {
        dataManager.replaceCachedThreats(threatSet)
        _threats.value = threatSet.toList()
    }
}
