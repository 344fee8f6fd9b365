/*
 * Wraps the feed-comment layout, a LinearLayout root holding one FrameLayout, and offers inflate
 * and bind as the ways to get an instance; bind checks that the single child exists before
 * building the binding.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ActivityFeedCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view this binding tracks; any other children of the root get no field.
   */
  @NonNull
  public final FrameLayout yourPlaceholder;

  private ActivityFeedCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout yourPlaceholder) {
    this.rootView = rootView;
    this.yourPlaceholder = yourPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params here; attaching happens through addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.your_placeholder;
      FrameLayout yourPlaceholder = rootView.findViewById(R.id.your_placeholder);
      if (yourPlaceholder == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityFeedCommentBinding((LinearLayout) rootView, yourPlaceholder);
    }
    // With only one lookup, reaching this line always means your_placeholder was absent, so the
    // message ends with id/your_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
