// Stand-in for PhotoView's tap listener (com.github.chrisbanes:PhotoView).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y are fractions (0..1) of the displayed photo's width and height. */
    void onPhotoTap(ImageView view, float x, float y);
}
