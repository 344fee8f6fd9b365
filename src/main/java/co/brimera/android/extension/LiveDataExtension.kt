/*
 * Wraps a LiveData so observers see a value only when it differs from the last one forwarded, and
 * the first value always passes through.
 */
package co.brimera.android.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.getDistinct(): LiveData<T> {
    val distinctLiveData = MediatorLiveData<T>()
    distinctLiveData.addSource(this, object: Observer<T> {
        private var initialized = false
        private var lastObj: T? = null
        // Equality uses equals, so a new but equal object is dropped.
        override fun onChanged(obj: T?) {
            if (!initialized) {
                initialized = true
                lastObj = obj
                // postValue hands the value to the main thread, so if several arrive before it
                // runs, observers receive only the latest.
                distinctLiveData.postValue(lastObj)
            } else if ((obj == null && lastObj != null)
                    || obj != lastObj) {
                lastObj = obj
                distinctLiveData.postValue(lastObj)
            }
        }
    })
    return distinctLiveData
}
