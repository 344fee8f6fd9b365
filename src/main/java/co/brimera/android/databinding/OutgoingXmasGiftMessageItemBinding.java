/*
 * Wraps the inflated outgoing gift message row and exposes its child views as final fields, so
 * callers reach them without lookups. Both inflate overloads inflate the layout resource and hand
 * its root to bind. bind looks up each required child by id in a fixed order and builds the holder
 * only if every lookup succeeds. The root RelativeLayout also serves as the rowMessage field. A
 * missing child ends in a NullPointerException naming the resource, so removing or renaming one of
 * these ids in the layout breaks bind at run time.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class OutgoingXmasGiftMessageItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the same object is also published as rowMessage.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardQuestion;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final View margin;

  @NonNull
  public final View margin1;

  @NonNull
  public final RelativeLayout rowMessage;

  @NonNull
  public final TextView seenStatus;

  @NonNull
  public final TextView textGroupChatEdited;

  @NonNull
  public final TextView textGroupChatReadReceipt;

  @NonNull
  public final ImageView xmasGift;

  /**
   * Private, so instances come only from bind, which has found every argument in the layout before
   * calling it.
   */
  private OutgoingXmasGiftMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardQuestion, @NonNull TextView chatTime, @NonNull TextView dateHeader,
      @NonNull View margin, @NonNull View margin1, @NonNull RelativeLayout rowMessage,
      @NonNull TextView seenStatus, @NonNull TextView textGroupChatEdited,
      @NonNull TextView textGroupChatReadReceipt, @NonNull ImageView xmasGift) {
    this.rootView = rootView;
    this.cardQuestion = cardQuestion;
    this.chatTime = chatTime;
    this.dateHeader = dateHeader;
    this.margin = margin;
    this.margin1 = margin1;
    this.rowMessage = rowMessage;
    this.seenStatus = seenStatus;
    this.textGroupChatEdited = textGroupChatEdited;
    this.textGroupChatReadReceipt = textGroupChatReadReceipt;
    this.xmasGift = xmasGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutgoingXmasGiftMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and the caller must place it in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutgoingXmasGiftMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout params generated by
    // parent; attaching is handled separately below.
    View root = inflater.inflate(R.layout.outgoing_xmas_gift_message_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutgoingXmasGiftMessageItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    // Each step sets id before its lookup, so after a break id names the first view not found; for
    // example, if chat_time is absent, the block exits at the second lookup with id equal to
    // R.id.chat_time.
    missingId: {
      id = R.id.card_question;
      CardView cardQuestion = rootView.findViewById(id);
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

      // This view is not looked up because the row container is the root itself; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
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

      id = R.id.xmas_gift;
      ImageView xmasGift = rootView.findViewById(id);
      if (xmasGift == null) {
        break missingId;
      }

      return new OutgoingXmasGiftMessageItemBinding((RelativeLayout) rootView, cardQuestion,
          chatTime, dateHeader, margin, margin1, rowMessage, seenStatus, textGroupChatEdited,
          textGroupChatReadReceipt, xmasGift);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
