package co.brimera.android.ui.talk

import androidx.fragment.app.Fragment

/**
 * Always returns the same fragment it was built with.
 */
class SpecialViewModelsFragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
