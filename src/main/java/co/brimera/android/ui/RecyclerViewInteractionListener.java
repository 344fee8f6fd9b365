/*
 * Generic click callback carrying the view, position and an int code set by the caller.
 */
package co.brimera.android.ui;

import android.view.View;

public interface RecyclerViewInteractionListener {
    void onItemClick(View view, int position, int code);
}
