/*
 * Wraps each observer so it forwards a value only while the pending flag is set, and setValue
 * raises the flag before LiveData dispatches.
 */
package co.brimera.android.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

/**
 * A LiveData for one-shot results (navigation, a created chat, a sync request): each value set is
 * delivered once, and not again when an observer re-subscribes after a configuration change.
 * Only one observer is notified.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }
        // compareAndSet clears the flag on the first delivery, so a second observer, or a
        // re-subscription replaying the last value, gets nothing until the next setValue.
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
