/*
 * Builds each onboarding page in code when the pager asks for a position, and removes it when the
 * pager drops it. instantiateItem returns the page view itself as the key. That is why
 * isViewFromObject compares by identity and destroyItem casts the key back to a View.
 */
package co.brimera.android.ui.onboarding

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter

/**
 * The onboarding pages: each shows its screen picture with the description below it.
 */
class IntroViewPagerAdapter(private val context: Context, private val screenItems: List<ScreenItem>) :
    PagerAdapter() {

    /**
     * Adds the page to the container itself, as PagerAdapter requires. The position must be within
     * screenItems, or the list lookup throws.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = screenItems[position]
        val page = LinearLayout(context)
        page.orientation = LinearLayout.VERTICAL
        page.gravity = Gravity.CENTER

        val image = ImageView(context)
        image.setImageResource(item.screenImg)
        image.adjustViewBounds = true
        // A height of 0 with weight 1 gives the image whatever space the description leaves, so
        // long text shrinks the picture instead of being pushed off the page. adjustViewBounds
        // keeps the picture's aspect ratio.
        page.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        val description = TextView(context)
        description.text = item.description
        description.gravity = Gravity.CENTER
        page.addView(description)

        container.addView(page)
        return page
    }

    override fun getCount(): Int = screenItems.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
