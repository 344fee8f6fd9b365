/*
 * Wraps the chrismas_animation layout, whose only required child is a LottieAnimationView with the
 * ID animation_view. inflate builds the tree, bind finds that view and casts the root to
 * ConstraintLayout, and the instance exposes both.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ChrismasAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private ChrismasAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChrismasAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChrismasAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root parent-based layout params while
    // returning the root itself; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.chrismas_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChrismasAnimationBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean animation_view is missing, and id then
    // holds that ID.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
      if (animationView == null) {
        break missingId;
      }

      return new ChrismasAnimationBinding((ConstraintLayout) rootView, animationView);
    }
    // Builds the message from the missing ID's resource name; getResourceName throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
