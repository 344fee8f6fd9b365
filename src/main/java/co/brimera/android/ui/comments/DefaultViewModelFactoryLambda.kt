/*
 * Wraps an activity so that each call reads its default ViewModel factory at that moment, rather
 * than when the wrapper is created.
 */
package co.brimera.android.ui.comments

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryLambda(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
