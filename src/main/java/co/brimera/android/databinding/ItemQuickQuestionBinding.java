/*
 * Gives typed access to the views of the item_quick_question layout: a LinearLayout root holding
 * an answers RecyclerView, a question TextView and an edited-marker TextView. inflate inflates the
 * layout and passes its root to bind. bind finds the three children by id and throws with the
 * missing view's resource name if any is absent. groupChatMessageContainer is not a separate view
 * but the root itself.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ItemQuickQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView answers;

  /**
   * Set from the root in bind, so it is the same object as getRoot().
   */
  @NonNull
  public final LinearLayout groupChatMessageContainer;

  @NonNull
  public final TextView questionContent;

  @NonNull
  public final TextView textGroupChatEdited;

  private ItemQuickQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answers, @NonNull LinearLayout groupChatMessageContainer,
      @NonNull TextView questionContent, @NonNull TextView textGroupChatEdited) {
    this.rootView = rootView;
    this.answers = answers;
    this.groupChatMessageContainer = groupChatMessageContainer;
    this.questionContent = questionContent;
    this.textGroupChatEdited = textGroupChatEdited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so that bind always receives
    // the inflated LinearLayout, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before each search so that the error path after this block can report which
      // view was missing.
      id = R.id.answers;
      RecyclerView answers = rootView.findViewById(id);
      if (answers == null) {
        break missingId;
      }

      // A cast, not a lookup: id keeps R.id.answers here, and a non-LinearLayout root fails with
      // ClassCastException.
      LinearLayout groupChatMessageContainer = (LinearLayout) rootView;

      id = R.id.question_content;
      TextView questionContent = rootView.findViewById(id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.text_group_chat_edited;
      TextView textGroupChatEdited = rootView.findViewById(id);
      if (textGroupChatEdited == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and groupChatMessageContainer.
      return new ItemQuickQuestionBinding((LinearLayout) rootView, answers,
          groupChatMessageContainer, questionContent, textGroupChatEdited);
    }
    // Only reached through a break; a missing question_content yields a message ending in
    // id/question_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
