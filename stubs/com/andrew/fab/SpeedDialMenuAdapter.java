// Stand-in for com.andrew.fab's SpeedDialMenuAdapter (a speed-dial FAB library): what the speed-dial menu shows and does.
package com.andrew.fab;

import android.content.Context;
import android.widget.TextView;

public abstract class SpeedDialMenuAdapter {

    public abstract int getCount();

    public abstract SpeedDialMenuItem getMenuItem(Context context, int position);

    /** Styles an item's label before it is shown. */
    public void onPrepareItemLabel(Context context, int position, TextView label) {
    }

    /** Handles a click on an item; true closes the menu. */
    public boolean onMenuItemClick(int position) {
        return true;
    }

    /** How far the button turns while the menu is open. */
    public float fabRotationDegrees() {
        return 0f;
    }
}
