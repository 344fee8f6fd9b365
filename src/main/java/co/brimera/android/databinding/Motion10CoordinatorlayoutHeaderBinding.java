/*
 * Keeps typed references to the views of the motion_10_coordinatorlayout_header layout, whose root
 * is a CollapsibleToolbar. Both inflate overloads end in bind, which looks up each child by id and
 * builds the holder only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first id that was not found. The root view is stored twice: as rootView for getRoot()
 * and as motionLayout.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;
import co.brimera.android.view.widget.CollapsibleToolbar;

public final class Motion10CoordinatorlayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final CollapsibleToolbar rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView label;

  @NonNull
  public final CollapsibleToolbar motionLayout;

  @NonNull
  public final TextView sublabel;

  private Motion10CoordinatorlayoutHeaderBinding(@NonNull CollapsibleToolbar rootView,
      @NonNull ImageView background, @NonNull TextView label,
      @NonNull CollapsibleToolbar motionLayout, @NonNull TextView sublabel) {
    this.rootView = rootView;
    this.background = background;
    this.label = label;
    this.motionLayout = motionLayout;
    this.sublabel = sublabel;
  }

  @Override
  @NonNull
  public CollapsibleToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static Motion10CoordinatorlayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Motion10CoordinatorlayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
    // inflate then returns the layout root rather than the parent, which is what bind expects.
    // Attaching is done by hand afterwards. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.motion_10_coordinatorlayout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Motion10CoordinatorlayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(R.id.label);
      if (label == null) {
        break missingId;
      }

      // No id lookup here: the root itself serves as the motion layout, so a root of any other
      // type throws ClassCastException at this cast.
      CollapsibleToolbar motionLayout = (CollapsibleToolbar) rootView;

      id = R.id.sublabel;
      TextView sublabel = rootView.findViewById(R.id.sublabel);
      if (sublabel == null) {
        break missingId;
      }

      return new Motion10CoordinatorlayoutHeaderBinding((CollapsibleToolbar) rootView, background,
          label, motionLayout, sublabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
