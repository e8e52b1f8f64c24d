package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** A LiveData that passes on every value of this one. */
fun <T> LiveData<T>.wrapLiveData(): LiveData<T> =
    MediatorLiveData<T>().also { wrapper -> wrapper.addSource(this) { wrapper.value = it } }
