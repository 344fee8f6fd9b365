/*
 * Wraps one fixed fragment as a no-argument producer that always returns it.
 */
package co.brimera.android.ui.talk

import androidx.fragment.app.Fragment

class TalkFragmentV2SpecialViewModelsFragment(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
