// Stand-in for com.andrew.fab's SpeedDialMenuItem (a speed-dial FAB library): an icon and a label.
package com.andrew.fab;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class SpeedDialMenuItem {

    private final Drawable icon;
    private final String label;

    public SpeedDialMenuItem(Context context, @DrawableRes int iconId, String label) {
        this.icon = ContextCompat.getDrawable(context, iconId);
        this.label = label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }
}
