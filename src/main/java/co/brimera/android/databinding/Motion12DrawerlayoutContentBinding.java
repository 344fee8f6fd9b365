/*
 * Wraps the motion_12_drawerlayout_content layout, whose root is a DrawerContent and which exposes
 * no child views. inflate creates the view tree and passes its root to bind, which only checks the
 * root for null, casts it and keeps it for getRoot().
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;
import co.brimera.android.view.widget.DrawerContent;

public final class Motion12DrawerlayoutContentBinding implements ViewBinding {
  @NonNull
  private final DrawerContent rootView;

  private Motion12DrawerlayoutContentBinding(@NonNull DrawerContent rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DrawerContent getRoot() {
    return rootView;
  }

  @NonNull
  public static Motion12DrawerlayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Motion12DrawerlayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.motion_12_drawerlayout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Motion12DrawerlayoutContentBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView instead of later in the cast, even
    // though the parameter is annotated NonNull. A root that is not a DrawerContent throws
    // ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Motion12DrawerlayoutContentBinding((DrawerContent) rootView);
  }
}
