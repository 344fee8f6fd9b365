/*
 * Function object that always returns the fragment it was built with.
 */
package co.brimera.android.ui.talk

import androidx.fragment.app.Fragment

class SpecialViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
