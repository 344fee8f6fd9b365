/*
 * Gives typed access to the item_replacement layout: a ConstraintLayout root with one TextView.
 * inflate inflates the layout and passes its root to bind. bind finds the TextView by id, or
 * throws with its resource name if it is absent. The public root field holds the same object as
 * getRoot().
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ItemReplacementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView replacement;

  /**
   * Same object as rootView, set by casting the root in bind; it is not a child named root.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemReplacementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView replacement, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.replacement = replacement;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the root is added to it manually afterwards, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplacementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded first so that the error path below can name it if the lookup fails.
      id = R.id.replacement;
      TextView replacement = rootView.findViewById(id);
      if (replacement == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      // Both constructor arguments after replacement refer to the one inflated root.
      return new ItemReplacementBinding((ConstraintLayout) rootView, replacement, root);
    }
    // Only the replacement lookup can break here, so the message always ends in id/replacement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
