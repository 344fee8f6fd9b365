/*
 * Binds the outgoing photo message row: its card, the image view, the time, the date header, two
 * spacer views, the seen status and the group read receipt. The inflate overloads build the view
 * tree and pass it to bind. bind checks each child in turn and either returns a fully populated
 * instance or throws, naming the first missing ID. No state is shared between instances. Each
 * holds final references to a single row's views.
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

public final class OutgoingChatPhotoMessageItemBinding implements ViewBinding {
  /**
   * The root row view, which getRoot returns so callers can attach it or hand it to a list.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardPhotoOutgoing;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final View margin;

  @NonNull
  public final View margin1;

  @NonNull
  public final TextView seenStatus;

  @NonNull
  public final TextView textGroupChatReadReceipt;

  /**
   * Reached only through bind, which guarantees that each argument was found in the same tree as
   * rootView.
   */
  private OutgoingChatPhotoMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardPhotoOutgoing, @NonNull ImageView chatImage,
      @NonNull TextView chatTime, @NonNull TextView dateHeader, @NonNull View margin,
      @NonNull View margin1, @NonNull TextView seenStatus,
      @NonNull TextView textGroupChatReadReceipt) {
    this.rootView = rootView;
    this.cardPhotoOutgoing = cardPhotoOutgoing;
    this.chatImage = chatImage;
    this.chatTime = chatTime;
    this.dateHeader = dateHeader;
    this.margin = margin;
    this.margin1 = margin1;
    this.seenStatus = seenStatus;
    this.textGroupChatReadReceipt = textGroupChatReadReceipt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutgoingChatPhotoMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container. It is the same as passing a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutgoingChatPhotoMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only influences layout parameters. The conditional
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.outgoing_chat_photo_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutgoingChatPhotoMessageItemBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup, so a failure can report exactly which view was
    // missing.
    int id;
    missingId: {
      // The card is checked first. If it is missing, the exception names card_photo_outgoing even
      // when later views are also absent.
      id = R.id.card_photo_outgoing;
      CardView cardPhotoOutgoing = rootView.findViewById(id);
      if (cardPhotoOutgoing == null) {
        break missingId;
      }

      id = R.id.chat_image;
      ImageView chatImage = rootView.findViewById(id);
      if (chatImage == null) {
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

      id = R.id.seen_status;
      TextView seenStatus = rootView.findViewById(id);
      if (seenStatus == null) {
        break missingId;
      }

      id = R.id.text_group_chat_read_receipt;
      TextView textGroupChatReadReceipt = rootView.findViewById(id);
      if (textGroupChatReadReceipt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A layout with a different root type throws
      // ClassCastException instead of the missing-view exception.
      return new OutgoingChatPhotoMessageItemBinding((RelativeLayout) rootView, cardPhotoOutgoing,
          chatImage, chatTime, dateHeader, margin, margin1, seenStatus,
          textGroupChatReadReceipt);
    }
    // Reached only by a break: getResourceName converts the stored numeric ID into its resource
    // name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
