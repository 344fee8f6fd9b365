/*
 * Wraps the fragment_sample_question layout, a ConstraintLayout root holding a RecyclerView of
 * answers and a question text view, and exposes both as final fields. inflate creates the tree and
 * hands its root to bind, or bind can be called on an existing tree. bind throws with the resource
 * name of the first missing view, and otherwise builds the instance.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class FragmentSampleQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView answersRecyclerView;

  @NonNull
  public final EmojiTextView question;

  private FragmentSampleQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView answersRecyclerView, @NonNull EmojiTextView question) {
    this.rootView = rootView;
    this.answersRecyclerView = answersRecyclerView;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSampleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSampleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null,
    // since the root is added to it by hand.
    View root = inflater.inflate(R.layout.fragment_sample_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSampleQuestionBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource id that was not found.
    int id;
    // Labeled block used as an early exit: id is set before each lookup, so a break carries the
    // missing view's id to the throw. answers_recycler_view is checked first and is reported even
    // if question is also missing.
    missingId: {
      id = R.id.answers_recycler_view;
      RecyclerView answersRecyclerView = rootView.findViewById(id);
      if (answersRecyclerView == null) {
        break missingId;
      }

      id = R.id.question;
      EmojiTextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentSampleQuestionBinding((ConstraintLayout) rootView, answersRecyclerView,
          question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it, but they never receive a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
