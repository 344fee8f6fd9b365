/*
 * Inflates the incoming chat photo message item layout and binds its root plus seven child views,
 * including the chat_image ImageView, to final fields. The inflate overloads delegate to bind,
 * which either returns a fully filled binding or throws naming the first id not found.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable after construction; the same views stay bound for the life of the instance.
 */
public final class IncomingChatPhotoMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardPhotoIncoming;

  /**
   * A plain ImageView under chat_image; bind does not load any image into it.
   */
  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final TextView chatNickname;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final TextView dateHeader;

  /**
   * Uses the profile_image id, as the audio and text items do.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textGroupChatReadReceipt;

  private IncomingChatPhotoMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardPhotoIncoming, @NonNull ImageView chatImage,
      @NonNull TextView chatNickname, @NonNull TextView chatTime, @NonNull TextView dateHeader,
      @NonNull CircleImageView profileImage, @NonNull TextView textGroupChatReadReceipt) {
    this.rootView = rootView;
    this.cardPhotoIncoming = cardPhotoIncoming;
    this.chatImage = chatImage;
    this.chatNickname = chatNickname;
    this.chatTime = chatTime;
    this.dateHeader = dateHeader;
    this.profileImage = profileImage;
    this.textGroupChatReadReceipt = textGroupChatReadReceipt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingChatPhotoMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving layout params unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingChatPhotoMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on attachToRoot being false here.
    View root = inflater.inflate(R.layout.incoming_chat_photo_message_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a layout that has the card but no chat_image, the second check fails, id stays
   * R.id.chat_image, and later lookups never run.
   */
  @NonNull
  public static IncomingChatPhotoMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; on a missing view we break out and report that id.
    int id;
    missingId: {
      id = R.id.card_photo_incoming;
      CardView cardPhotoIncoming = rootView.findViewById(R.id.card_photo_incoming);
      if (cardPhotoIncoming == null) {
        break missingId;
      }

      id = R.id.chat_image;
      ImageView chatImage = rootView.findViewById(R.id.chat_image);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.chat_nickname;
      TextView chatNickname = rootView.findViewById(R.id.chat_nickname);
      if (chatNickname == null) {
        break missingId;
      }

      id = R.id.chat_time;
      TextView chatTime = rootView.findViewById(R.id.chat_time);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.dateHeader;
      TextView dateHeader = rootView.findViewById(R.id.dateHeader);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(R.id.profile_image);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.text_group_chat_read_receipt;
      TextView textGroupChatReadReceipt = rootView.findViewById(R.id.text_group_chat_read_receipt);
      if (textGroupChatReadReceipt == null) {
        break missingId;
      }

      // All seven found; the RelativeLayout cast fails with ClassCastException for any other root
      // type.
      return new IncomingChatPhotoMessageItemBinding((RelativeLayout) rootView, cardPhotoIncoming,
          chatImage, chatNickname, chatTime, dateHeader, profileImage, textGroupChatReadReceipt);
    }
    // Resolving the name only on failure keeps the success path free of resource name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
