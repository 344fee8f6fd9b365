/*
 * Looks the requested class up in the injected map and calls that class's provider, so each
 * request gets whatever its provider returns. An exact key wins; otherwise the first key that is a
 * subclass of the request, in the map's iteration order; otherwise an exception.
 */
package co.brimera.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Builds every view model bound in ViewModelModule from its provider; a class with no binding of
 * its own takes the first bound subclass.
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        // Either match has a key that extends T, so the cast holds when each provider returns an
        // instance of its key.
        return creator.get() as T
    }
}
