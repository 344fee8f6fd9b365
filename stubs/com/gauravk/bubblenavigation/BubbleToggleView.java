// Stand-in for Bubble Navigation's BubbleToggleView (com.gauravk.bubblenavigation): a tab with an icon and a title that shows while it is active.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BubbleToggleView extends LinearLayout {

    private final ImageView icon;
    private final TextView title;
    private final TextView badge;

    public BubbleToggleView(Context context) {
        this(context, null);
    }

    public BubbleToggleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        icon = new ImageView(context);
        title = new TextView(context);
        badge = new TextView(context);
        badge.setVisibility(View.GONE);
        addView(icon);
        addView(title);
        addView(badge);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleToggleView, defStyleAttr, 0);
        try {
            icon.setImageDrawable(a.getDrawable(R.styleable.BubbleToggleView_bt_icon));
            title.setText(a.getText(R.styleable.BubbleToggleView_bt_title));
            setActive(a.getBoolean(R.styleable.BubbleToggleView_bt_active, false));
        } finally {
            a.recycle();
        }
    }

    public void setActive(boolean active) {
        setActivated(active);
        title.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    /** An empty value shows a plain dot. */
    void setBadgeValue(String value) {
        badge.setText(value == null || value.isEmpty() ? "\u2022" : value);
        badge.setVisibility(value == null ? View.GONE : View.VISIBLE);
    }

    /** A click makes this the active tab of its navigation view, then goes to the click listener. */
    @Override
    public boolean performClick() {
        if (getParent() instanceof BubbleNavigationLinearView) {
            ((BubbleNavigationLinearView) getParent()).setCurrentActiveItem(
                    ((BubbleNavigationLinearView) getParent()).indexOfChild(this));
        }
        return super.performClick();
    }
}
