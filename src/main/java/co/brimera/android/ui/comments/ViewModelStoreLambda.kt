/*
 * Wraps an activity so that each call returns its ViewModelStore, read at that call rather than
 * captured up front.
 */
package co.brimera.android.ui.comments

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
