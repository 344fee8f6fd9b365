/*
 * Runs a paged onboarding tutorial of eight screens and then hands off to login. setupViewPager
 * builds the screen list and adapter, installs a custom scroller and ties the tab indicator to the
 * pager, so every page change ends up in the tab listener. The field position is shared: Continue
 * advances it and moves the pager, while each tab selection writes the shown page back into it and
 * refreshes the background tint and button labels. Leaving the last page through Continue finishes
 * this activity and starts LoginActivity.
 */
package co.brimera.android.ui.onboarding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler

import co.brimera.android.R
import co.brimera.android.activities.login.LoginActivity
import co.brimera.android.databinding.ActivityOnboardingBinding
import co.brimera.android.di.Injectable
import co.brimera.android.extension.invisible
import co.brimera.android.extension.show
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.view.widget.CustomViewPagerScroller

import com.google.android.material.tabs.TabLayout

import androidx.viewpager.widget.ViewPager

import timber.log.Timber

class OnboardingActivity : BaseActivity(), Injectable {
    /**
     * Index of the page the user is on, kept in step with the pager by the tab listener; ranges
     * from 0 to mList.size - 1.
     */
    private var position: Int = 0
    private lateinit var viewPager: ViewPager
    private lateinit var introViewPagerAdapter: IntroViewPagerAdapter
    private val mList: MutableList<ScreenItem> = ArrayList(5)
    private val handler: Handler by lazy { Handler() }
    private lateinit var binding: ActivityOnboardingBinding

    private val runnable: Runnable = object : Runnable {
        override fun run() {
            position = if (introViewPagerAdapter.count == position) {
                0
            } else {
                position.plus(1)
            }
            viewPager.setCurrentItem(position, true)
            handler.postDelayed(this, 6000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come after setContentView, since the pager is looked up in the inflated layout.
        viewPager = findViewById(R.id.viewpager)

        setupViewPager()
        setOnClickListeners()
    }

    private fun changePagerScroller() {
        try {
            // Swaps ViewPager's private mScroller field by reflection for CustomViewPagerScroller,
            // so page changes, including the smooth setCurrentItem calls below, scroll with it. If
            // the lookup or assignment throws, the exception is dropped and the default scroller
            // stays.
            val scroller = ViewPager::class.java.getDeclaredField("mScroller")
            scroller.isAccessible = true
            val interpolator = CustomViewPagerScroller(viewPager.context)
            scroller[viewPager] = interpolator
        } catch (e: Exception) {

        }
    }

    private fun setupViewPager() {
        // Eight screens in all, so the last index is 7; the order of these calls is the page
        // order.
        mList.add(ScreenItem("Fresh 1", getString(R.string.post_topic_tutorial), R.drawable.onboarding_topic))
        mList.add(ScreenItem("Fast 2", getString(R.string.talk_screen_tutorial), R.drawable.onboarding_talk))
        mList.add(ScreenItem("Easy 3", getString(R.string.chat_screen_tutorial), R.drawable.onboarding_chat))
        mList.add(ScreenItem("Easy 3", getString(R.string.game_screen_tutorial), R.drawable.onboarding_game_1))
        mList.add(ScreenItem("Easy 3", getString(R.string.game_screen_tutorial), R.drawable.onboarding_game_2))
        mList.add(ScreenItem("Easy 3", getString(R.string.game_screen_tutorial), R.drawable.onboarding_game_3))
        mList.add(ScreenItem("Easy 4", getString(R.string.news_feed_tutorial), R.drawable.onboarding_feeds))
        mList.add(ScreenItem("Easy 5", getString(R.string.profile_screen_tutorial), R.drawable.onboarding_profile))
        introViewPagerAdapter = IntroViewPagerAdapter(this, mList)
        viewPager.adapter = introViewPagerAdapter
        changePagerScroller()

        // setup tabs with viewPager
        binding.tabIndicator.setupWithViewPager(viewPager)
        // Every page change, whether by swipe, tab tap, Continue or Skip, selects a tab and lands
        // here, which keeps position, the tint and the buttons current.
        binding.tabIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                Timber.d("tab.position = %d", tab.position)
                position = tab.position
                setBackgroundColor(tab.position)
                controlButtonsVisibility(position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    private fun controlButtonsVisibility(position: Int) {
        // On the last page (index 7) Continue reads as get started and Skip is hidden; on any
        // earlier page both go back to their usual state.
        val i = mList.size.minus(1)
        if (position == i) {
            binding.btnContinue.text = getString(R.string.get_started)
            binding.btnSkip.invisible()
        } else {
            binding.btnContinue.text = getString(R.string.text_continue)
            binding.btnSkip.show()
        }
    }

    private fun setBackgroundColor(position: Int) {
        // Pages 0, 2 and 4 get the blue tint and pages 1, 3 and 5 the purple one; pages 6 and 7
        // fall to the else branch, so they are purple too.
        when (position) {
            0 -> {
                val color = Color.parseColor("#6005C3F9") // blue
                setLayoutBackgroundColor(color)
            }
            1 -> {
                val color = Color.parseColor("#609275CF") // purple
                setLayoutBackgroundColor(color)
            }
            2 -> {
                val color = Color.parseColor("#6005C3F9") // blue
                setLayoutBackgroundColor(color)
            }
            3 -> {
                val color = Color.parseColor("#609275CF") // purple
                setLayoutBackgroundColor(color)
            }
            4 -> {
                val color = Color.parseColor("#6005C3F9") // blue
                setLayoutBackgroundColor(color)
            }
            5 -> {
                val color = Color.parseColor("#609275CF") // purple
                setLayoutBackgroundColor(color)
            }
            else -> {
                val color = Color.parseColor("#609275CF") // purple
                setLayoutBackgroundColor(color)
            }
        }
    }

    private fun setLayoutBackgroundColor(parseColor: Int) {
        binding.backgroundOverlay.setBackgroundColor(parseColor)
    }

    private fun setOnClickListeners() {
        binding.btnContinue.setOnClickListener {
            Timber.d("introViewPagerAdapter.count = %d, position = %d", introViewPagerAdapter.count, position)
            // On the last page this finishes the activity and opens login; otherwise it bumps
            // position by one (for example 3 becomes 4) and the pager scrolls there, after which
            // the tab listener confirms the value.
            if (position == mList.size - 1) {
                finish()
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                position++
            }
            viewPager.setCurrentItem(position, true)
        }
        binding.btnSkip.setOnClickListener {
            // Jumps straight to the last page; the tab listener then sets position to 7 and
            // switches the buttons to their final state.
            viewPager.setCurrentItem(mList.size - 1, true)
        }
    }
}
