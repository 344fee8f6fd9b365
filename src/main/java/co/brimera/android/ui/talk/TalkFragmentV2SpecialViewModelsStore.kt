/*
 * Returns the ViewModelStore of whatever the owner producer yields, failing with a cast error if
 * that object is not a ViewModelStoreOwner.
 */
package co.brimera.android.ui.talk

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TalkFragmentV2SpecialViewModelsStore(private val ownerProducer: () -> Any) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
