// Stand-in for Bubble Navigation's BubbleNavigationLinearView (com.gauravk.bubblenavigation): a row of BubbleToggleViews, one of them active.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BubbleNavigationLinearView extends LinearLayout {

    public BubbleNavigationLinearView(Context context) {
        super(context);
    }

    public BubbleNavigationLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleNavigationLinearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCurrentActiveItem(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BubbleToggleView) {
                ((BubbleToggleView) child).setActive(i == position);
            }
        }
    }

    /** Shows value as the badge of the tab at position; null takes the badge away. */
    public void setBadgeValue(int position, String value) {
        View child = getChildAt(position);
        if (child instanceof BubbleToggleView) {
            ((BubbleToggleView) child).setBadgeValue(value);
        }
    }
}
