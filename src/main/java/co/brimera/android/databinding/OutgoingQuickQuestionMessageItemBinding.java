/*
 * Binds the outgoing quick-question row. It has a list of answers, the question card and its text,
 * the time, the date header, the message container, two spacer views, the edited label and two
 * status texts. Either inflate overload builds the layout and passes it to bind. bind resolves
 * each child in a fixed order and throws with the first missing ID. A returned binding therefore
 * has all twelve child references non-null, and rowMessage points to the root.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.google.android.material.card.MaterialCardView;

public final class OutgoingQuickQuestionMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only located here. This class sets neither an adapter nor a layout manager on it, so any list
   * content must be configured by whoever holds the binding.
   */
  @NonNull
  public final RecyclerView answers;

  /**
   * Typed as MaterialCardView, so the view under card_question must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView cardQuestion;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final LinearLayout groupChatMessageContainer;

  @NonNull
  public final View margin;

  @NonNull
  public final View margin1;

  @NonNull
  public final TextView questionContent;

  /**
   * The same object as rootView, because bind assigns the root here rather than looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout rowMessage;

  @NonNull
  public final TextView seenStatus;

  @NonNull
  public final TextView textGroupChatEdited;

  @NonNull
  public final TextView textGroupChatReadReceipt;

  /**
   * Private, so instances come only from bind, after each view has been checked.
   */
  private OutgoingQuickQuestionMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView answers, @NonNull MaterialCardView cardQuestion,
      @NonNull TextView chatTime, @NonNull TextView dateHeader,
      @NonNull LinearLayout groupChatMessageContainer, @NonNull View margin, @NonNull View margin1,
      @NonNull TextView questionContent, @NonNull RelativeLayout rowMessage,
      @NonNull TextView seenStatus, @NonNull TextView textGroupChatEdited,
      @NonNull TextView textGroupChatReadReceipt) {
    this.rootView = rootView;
    this.answers = answers;
    this.cardQuestion = cardQuestion;
    this.chatTime = chatTime;
    this.dateHeader = dateHeader;
    this.groupChatMessageContainer = groupChatMessageContainer;
    this.margin = margin;
    this.margin1 = margin1;
    this.questionContent = questionContent;
    this.rowMessage = rowMessage;
    this.seenStatus = seenStatus;
    this.textGroupChatEdited = textGroupChatEdited;
    this.textGroupChatReadReceipt = textGroupChatReadReceipt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutgoingQuickQuestionMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutgoingQuickQuestionMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent provide layout parameters without
    // adding the view. The view is added below only if requested, and then parent has to be
    // non-null.
    View root = inflater.inflate(R.layout.outgoing_quick_question_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutgoingQuickQuestionMessageItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the ID that failed.
    int id;
    // The first null result exits the block and skips construction. Later views are not checked,
    // so only one missing ID is reported per call.
    missingId: {
      id = R.id.answers;
      RecyclerView answers = rootView.findViewById(id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.card_question;
      MaterialCardView cardQuestion = rootView.findViewById(id);
      if (cardQuestion == null) {
        break missingId;
      }

      id = R.id.chat_time;
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.dateHeader;
      TextView dateHeader = rootView.findViewById(id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.group_chat_message_container;
      LinearLayout groupChatMessageContainer = rootView.findViewById(id);
      if (groupChatMessageContainer == null) {
        break missingId;
      }

      id = R.id.margin;
      View margin = rootView.findViewById(id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.margin1;
      View margin1 = rootView.findViewById(id);
      if (margin1 == null) {
        break missingId;
      }

      // This uses the camel-case ID questionContent, while most IDs in this layout use
      // underscores. The lookup must match the layout exactly or bind will throw.
      id = R.id.questionContent;
      TextView questionContent = rootView.findViewById(id);
      if (questionContent == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it cannot be missing and leaves id untouched.
      RelativeLayout rowMessage = (RelativeLayout) rootView;

      id = R.id.seen_status;
      TextView seenStatus = rootView.findViewById(id);
      if (seenStatus == null) {
        break missingId;
      }

      id = R.id.text_group_chat_edited;
      TextView textGroupChatEdited = rootView.findViewById(id);
      if (textGroupChatEdited == null) {
        break missingId;
      }

      id = R.id.text_group_chat_read_receipt;
      TextView textGroupChatReadReceipt = rootView.findViewById(id);
      if (textGroupChatReadReceipt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A layout with another root type throws
      // ClassCastException here even though every child was found.
      return new OutgoingQuickQuestionMessageItemBinding((RelativeLayout) rootView, answers,
          cardQuestion, chatTime, dateHeader, groupChatMessageContainer, margin, margin1,
          questionContent, rowMessage, seenStatus, textGroupChatEdited, textGroupChatReadReceipt);
    }
    // Example: if answers is absent, the very first lookup breaks with id equal to R.id.answers.
    // The message then ends with a name such as package:id/answers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
