package co.brimera.android.ui.comments

import androidx.fragment.app.Fragment

/**
 * Supplies the given fragment as the owner for a viewModels delegate.
 */
class ViewModelsFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * Returns the same fragment on every call.
     */
    override operator fun invoke(): Fragment = fragment
}
