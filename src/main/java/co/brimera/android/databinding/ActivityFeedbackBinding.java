/*
 * Binds the activity_feedback layout, a ConstraintLayout root with two buttons, a text field, a
 * rating bar, two labels and a guideline, to public fields. Both inflate overloads funnel into
 * bind, which looks up seven IDs in order and stops at the first absent one with a
 * NullPointerException naming it; otherwise the private constructor stores the views.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelFeedback;

  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingGuide;

  @NonNull
  public final MaterialButton submitFeedback;

  /**
   * Private; only bind calls it, after all seven lookups returned non-null.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelFeedback, @NonNull EditText feedbackContent,
      @NonNull TextView feedbackTitle, @NonNull Guideline guideline, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingGuide, @NonNull MaterialButton submitFeedback) {
    this.rootView = rootView;
    this.cancelFeedback = cancelFeedback;
    this.feedbackContent = feedbackContent;
    this.feedbackTitle = feedbackTitle;
    this.guideline = guideline;
    this.ratingBar = ratingBar;
    this.ratingGuide = ratingGuide;
    this.submitFeedback = submitFeedback;
  }

  /**
   * Returns the root typed as ConstraintLayout, the same view given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attachToRoot false keeps the inflated
    // root, not the parent, as the value passed to bind; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each lookup sets id first, so a break leaves id equal to the missing view's ID; with
    // feedback_content and rating_bar both absent, feedback_content is reported because it is
    // searched earlier.
    missingId: {
      id = R.id.cancel_feedback;
      MaterialButton cancelFeedback = rootView.findViewById(id);
      if (cancelFeedback == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      EditText feedbackContent = rootView.findViewById(id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = rootView.findViewById(id);
      if (feedbackTitle == null) {
        break missingId;
      }

      // R.id.guideline is also used by the feed detail layout; findViewById searches only under
      // rootView, so the match here is this layout's guideline.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_guide;
      TextView ratingGuide = rootView.findViewById(id);
      if (ratingGuide == null) {
        break missingId;
      }

      id = R.id.submit_feedback;
      MaterialButton submitFeedback = rootView.findViewById(id);
      if (submitFeedback == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all lookups; a root of a different type throws
      // ClassCastException here.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, cancelFeedback, feedbackContent,
          feedbackTitle, guideline, ratingBar, ratingGuide, submitFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
