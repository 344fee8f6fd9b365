/*
 * Binds the dialog_feedback layout's text entry field and title to final fields next to the
 * ConstraintLayout root. Both inflate paths end in bind, which returns the holder only if both
 * views are found and otherwise throws a NullPointerException naming the missing id.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiEditText;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An EmojiEditText, so the layout must use that class, or a subclass, for feedback_content or
   * bind throws ClassCastException.
   */
  @NonNull
  public final EmojiEditText feedbackContent;

  @NonNull
  public final TextView feedbackTitle;

  private DialogFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiEditText feedbackContent, @NonNull TextView feedbackTitle) {
    this.rootView = rootView;
    this.feedbackContent = feedbackContent;
    this.feedbackTitle = feedbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // feedback_content is checked first, so if both views are missing the message names
    // feedback_content.
    missingId: {
      id = R.id.feedback_content;
      EmojiEditText feedbackContent = rootView.findViewById(R.id.feedback_content);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = rootView.findViewById(R.id.feedback_title);
      if (feedbackTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new DialogFeedbackBinding((ConstraintLayout) rootView, feedbackContent, feedbackTitle);
    }
    // getResourceName turns the id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
