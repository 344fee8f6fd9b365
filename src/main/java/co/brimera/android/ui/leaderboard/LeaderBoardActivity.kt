/*
 * Hosts a three-tab leaderboard screen where a view pager shows one LeaderBoardFragment per
 * period. The tab layout is bound to that pager, so tabs and swipes stay in step. onCreate
 * inflates the binding, fills the pager adapter, wires both back controls to close the activity,
 * and then links the tabs.
 */
package co.brimera.android.ui.leaderboard

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.brimera.android.databinding.ActivityLeaderboardBinding
import co.brimera.android.ui.common.BaseActivity

class LeaderBoardActivity : BaseActivity() {

    private lateinit var binding: ActivityLeaderboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLeaderboardBinding.inflate(layoutInflater);
        setContentView(binding.root)
        setupViewPager()

        setOnClickListener()

        val tabLayout = binding.tabLayout
        tabLayout.setupWithViewPager(binding.viewpager)

    }

    private fun setupViewPager() {
        // Positions 0, 1 and 2 become the fragment's period codes "1d", "7d" and "30d"; the order
        // of these calls sets both page order and tab order.
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(LeaderBoardFragment.create(0), "Today")
        adapter.addFragment(LeaderBoardFragment.create(1), "Week")
        adapter.addFragment(LeaderBoardFragment.create(2), "Month")
        binding.viewpager.adapter = adapter

    }

    private fun setOnClickListener() {
        binding.icBack.setOnClickListener { finish() }

        binding.btnBack.setOnClickListener { finish() }
    }

    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager) {
        /**
         * These are parallel lists: index i in mFragmentList and in mFragmentTitleList describes
         * the same page, so addFragment appends to both together.
         */
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(
            fragment: Fragment,
            title: String
        ) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }
}
