/*
 * Binds the outgoing text message row, which has twelve child views plus the root. These include
 * the emoji-capable message text, the pending-send icon, the edited label, the seen status and the
 * read receipt. Callers get an instance from either inflate overload or from bind on an existing
 * view. bind resolves every child by ID, and the first one it cannot find aborts with an
 * exception. Because the fields are final and checked, code using the binding can read any view
 * without null tests.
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

public final class OutgoingChatTextMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardChatMessage;

  @NonNull
  public final EmojiTextView chatMessageContent;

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

  /**
   * The same object as rootView, since bind assigns the root itself here. Changes made through
   * either field affect one view.
   */
  @NonNull
  public final RelativeLayout rowMessage;

  @NonNull
  public final TextView seenStatus;

  @NonNull
  public final ImageView sendTimePending;

  @NonNull
  public final TextView textGroupChatEdited;

  @NonNull
  public final TextView textGroupChatReadReceipt;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each view exists.
   */
  private OutgoingChatTextMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardChatMessage, @NonNull EmojiTextView chatMessageContent,
      @NonNull TextView chatTime, @NonNull TextView dateHeader,
      @NonNull LinearLayout groupChatMessageContainer, @NonNull View margin, @NonNull View margin1,
      @NonNull RelativeLayout rowMessage, @NonNull TextView seenStatus,
      @NonNull ImageView sendTimePending, @NonNull TextView textGroupChatEdited,
      @NonNull TextView textGroupChatReadReceipt) {
    this.rootView = rootView;
    this.cardChatMessage = cardChatMessage;
    this.chatMessageContent = chatMessageContent;
    this.chatTime = chatTime;
    this.dateHeader = dateHeader;
    this.groupChatMessageContainer = groupChatMessageContainer;
    this.margin = margin;
    this.margin1 = margin1;
    this.rowMessage = rowMessage;
    this.seenStatus = seenStatus;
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
  public static OutgoingChatTextMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutgoingChatTextMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false while parent is still passed, so the root gets the parent's
    // layout parameters. Attaching happens in the next step only on request, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.outgoing_chat_text_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutgoingChatTextMessageItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup. After a break it holds the ID of the view that was missing.
    int id;
    // Each null result leaves this block at once, skipping the constructor, so at most one missing
    // view is named per call.
    missingId: {
      id = R.id.card_chat_message;
      CardView cardChatMessage = rootView.findViewById(id);
      if (cardChatMessage == null) {
        break missingId;
      }

      id = R.id.chatMessageContent;
      // findViewById is generic and the cast happens at this assignment. A view under this ID that
      // is not an EmojiTextView throws ClassCastException here rather than being reported as
      // missing.
      EmojiTextView chatMessageContent = rootView.findViewById(id);
      if (chatMessageContent == null) {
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

      // Taken straight from the root with no lookup, so it can never be missing and it leaves id
      // unchanged.
      RelativeLayout rowMessage = (RelativeLayout) rootView;

      id = R.id.seen_status;
      TextView seenStatus = rootView.findViewById(id);
      if (seenStatus == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a RelativeLayout. The same object fills both the
      // rootView and rowMessage slots.
      return new OutgoingChatTextMessageItemBinding((RelativeLayout) rootView, cardChatMessage,
          chatMessageContent, chatTime, dateHeader, groupChatMessageContainer, margin,
          margin1, rowMessage, seenStatus, sendTimePending, textGroupChatEdited,
          textGroupChatReadReceipt);
    }
    // Example: if text_group_chat_edited is absent, id equals R.id.text_group_chat_edited. The
    // message then ends with its resource name, such as package:id/text_group_chat_edited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
