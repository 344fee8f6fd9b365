/*
 * Binds the correct_answer_animation layout, whose two LottieAnimationView children are looked up
 * by id in bind and held with the ConstraintLayout root; a missing one makes bind throw a
 * NullPointerException carrying its resource name.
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

public final class CorrectAnswerAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A second, separate LottieAnimationView; bind requires both this one and animationView to
   * exist.
   */
  @NonNull
  public final LottieAnimationView confettiBrust;

  private CorrectAnswerAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView confettiBrust) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.confettiBrust = confettiBrust;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectAnswerAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectAnswerAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added next, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.correct_answer_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectAnswerAnimationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.confetti_brust;
      LottieAnimationView confettiBrust = rootView.findViewById(R.id.confetti_brust);
      if (confettiBrust == null) {
        break missingId;
      }

      // Only reached if both lookups found a view; casting the root fails with ClassCastException
      // unless it is a ConstraintLayout.
      return new CorrectAnswerAnimationBinding((ConstraintLayout) rootView, animationView,
          confettiBrust);
    }
    // id holds whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
