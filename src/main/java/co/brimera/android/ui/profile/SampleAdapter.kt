/*
 * Shows view pager pages from a list filled at runtime: addFragment appends to the list and
 * refreshes the pager, and getItem and getCount both read that same list.
 */
package co.brimera.android.ui.profile

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages added with addFragment, in order. The one-argument FragmentPagerAdapter constructor keeps
 * setUserVisibleHint calls, which the pages that track their screen rely on.
 */
@Suppress("DEPRECATION")
class SampleAdapter(context: Context?, fragmentManager: FragmentManager?) :
    FragmentPagerAdapter(fragmentManager!!) {

    private val fragments = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        // ViewPager requires this call whenever the page count changes.
        notifyDataSetChanged()
    }

    /**
     * FragmentPagerAdapter asks for a position only when it holds no fragment for it, so each
     * entry must keep its index; a position past the list throws.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
