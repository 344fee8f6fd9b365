/*
 * Binds the shimmer version of the outgoing text message row. It has a card, the message text, the
 * time, the message container, the pending icon, the edited label and the read receipt. Unlike the
 * full text row, it has no date header, seen status or spacer views. The inflate overloads build
 * this layout and call bind. bind checks each child by ID and returns a populated instance or
 * throws on the first absent one.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class OutgoingChatTextMessageItemShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardChatMessage;

  @NonNull
  public final EmojiTextView chatMessageContent;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final LinearLayout groupChatMessageContainer;

  /**
   * Refers to the root view itself, not to a separate child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rowMessage;

  @NonNull
  public final ImageView sendTimePending;

  @NonNull
  public final TextView textGroupChatEdited;

  @NonNull
  public final TextView textGroupChatReadReceipt;

  /**
   * Private, so callers must go through bind, where each argument has already been checked for
   * null.
   */
  private OutgoingChatTextMessageItemShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardChatMessage, @NonNull EmojiTextView chatMessageContent,
      @NonNull TextView chatTime, @NonNull LinearLayout groupChatMessageContainer,
      @NonNull RelativeLayout rowMessage, @NonNull ImageView sendTimePending,
      @NonNull TextView textGroupChatEdited, @NonNull TextView textGroupChatReadReceipt) {
    this.rootView = rootView;
    this.cardChatMessage = cardChatMessage;
    this.chatMessageContent = chatMessageContent;
    this.chatTime = chatTime;
    this.groupChatMessageContainer = groupChatMessageContainer;
    this.rowMessage = rowMessage;
    this.sendTimePending = sendTimePending;
    this.textGroupChatEdited = textGroupChatEdited;
    this.textGroupChatReadReceipt = textGroupChatReadReceipt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutgoingChatTextMessageItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutgoingChatTextMessageItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout parameters, but the inflater never attaches the
    // view. The explicit addView below handles that and assumes a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.outgoing_chat_text_message_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutgoingChatTextMessageItemShimmerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it identifies the view that could not be found.
    int id;
    missingId: {
      id = R.id.card_chat_message;
      CardView cardChatMessage = rootView.findViewById(id);
      if (cardChatMessage == null) {
        break missingId;
      }

      // The IDs looked up here, such as chat_message_content and chatTime, are the ones in the
      // shimmer layout. Renaming them in that layout needs the same change in this method, or bind
      // will throw.
      id = R.id.chat_message_content;
      EmojiTextView chatMessageContent = rootView.findViewById(id);
      if (chatMessageContent == null) {
        break missingId;
      }

      id = R.id.chatTime;
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.group_chat_message_container;
      LinearLayout groupChatMessageContainer = rootView.findViewById(id);
      if (groupChatMessageContainer == null) {
        break missingId;
      }

      // Assigned from the root with no ID lookup, so this step cannot fail and does not touch id.
      RelativeLayout rowMessage = (RelativeLayout) rootView;

      id = R.id.send_time_pending;
      ImageView sendTimePending = rootView.findViewById(id);
      if (sendTimePending == null) {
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

      // The cast means a non-RelativeLayout root throws ClassCastException at this point, after
      // all child lookups have passed.
      return new OutgoingChatTextMessageItemShimmerBinding((RelativeLayout) rootView, cardChatMessage,
          chatMessageContent, chatTime, groupChatMessageContainer, rowMessage, sendTimePending,
          textGroupChatEdited, textGroupChatReadReceipt);
    }
    // Example: if send_time_pending is missing, the break leaves id equal to
    // R.id.send_time_pending. getResourceName then gives its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
