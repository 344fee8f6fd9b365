/*
 * Wraps the motion_13_drawerlayout layout, whose root is a DrawerLayout. inflate builds the tree
 * and hands its root to bind, which checks the root for null and casts it. That same object is
 * passed as both rootView and motionLayout, so getRoot() and motionLayout always refer to one
 * view.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class Motion13DrawerlayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout motionLayout;

  private Motion13DrawerlayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout motionLayout) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Motion13DrawerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Motion13DrawerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself and bind can cast it.
    // Attaching happens only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.motion_13_drawerlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Motion13DrawerlayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DrawerLayout motionLayout = (DrawerLayout) rootView;

    return new Motion13DrawerlayoutBinding((DrawerLayout) rootView, motionLayout);
  }
}
