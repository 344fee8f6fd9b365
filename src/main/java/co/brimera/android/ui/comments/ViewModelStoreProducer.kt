package co.brimera.android.ui.comments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStore of the owner returned by ownerProducer
class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * Calls ownerProducer on every invoke, so the store follows whatever owner it currently
     * returns.
     */
    override operator fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
