/*
 * Wraps the root LinearLayout of fragment_feed_shimmer, which exposes no child views by id.
 * inflate always inflates detached, adds the root to the parent only when asked, and then hands it
 * to bind, which checks for null and casts it.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class FragmentFeedShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentFeedShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root itself. Adding it to parent
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feed_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedShimmerBinding bind(@NonNull View rootView) {
    // Because this layout has no child lookups, this explicit check is the only thing that stops a
    // null view. The exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a LinearLayout, or the cast throws ClassCastException.
    return new FragmentFeedShimmerBinding((LinearLayout) rootView);
  }
}
