/*
 * Inflates the incoming chat text message item layout and binds its root and nine child views, the
 * most of these item bindings, to final fields. Both inflate forms end in bind. Its nine checks
 * run in declaration order and stop at the first id that resolves to no view, which is then named
 * in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are set once in the private constructor and refer into the single tree returned by
 * getRoot.
 */
public final class IncomingChatTextMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardGroupChatMessage;

  /**
   * Looked up under chatMessageContent, not the chat_message_content id the shimmer binding uses.
   */
  @NonNull
  public final EmojiTextView chatMessageContent;

  @NonNull
  public final EmojiTextView chatNickname;

  @NonNull
  public final TextView chatTime;

  /**
   * Carries the dateHeader view, which the shimmer variant does not bind.
   */
  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final LinearLayout groupChatMessageContainer;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Bound from text_group_chat_edited; bind only finds the view and leaves its visibility and text
   * as inflated.
   */
  @NonNull
  public final TextView textGroupChatEdited;

  @NonNull
  public final TextView textGroupChatReadReceipt;

  private IncomingChatTextMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardGroupChatMessage, @NonNull EmojiTextView chatMessageContent,
      @NonNull EmojiTextView chatNickname, @NonNull TextView chatTime, @NonNull TextView dateHeader,
      @NonNull LinearLayout groupChatMessageContainer, @NonNull CircleImageView profileImage,
      @NonNull TextView textGroupChatEdited, @NonNull TextView textGroupChatReadReceipt) {
    this.rootView = rootView;
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.chatMessageContent = chatMessageContent;
    this.chatNickname = chatNickname;
    this.chatTime = chatTime;
    this.dateHeader = dateHeader;
    this.groupChatMessageContainer = groupChatMessageContainer;
    this.profileImage = profileImage;
    this.textGroupChatEdited = textGroupChatEdited;
    this.textGroupChatReadReceipt = textGroupChatReadReceipt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same view object that was passed to bind, typed RelativeLayout.
    return rootView;
  }

  @NonNull
  public static IncomingChatTextMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingChatTextMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root that bind casts to RelativeLayout; with true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.incoming_chat_text_message_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the first eight views resolve but text_group_chat_read_receipt does not, id is
   * left at that constant and the exception names it.
   */
  @NonNull
  public static IncomingChatTextMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; on a missing view we break out and report that id.
    int id;
    missingId: {
      id = R.id.card_group_chat_message;
      CardView cardGroupChatMessage = rootView.findViewById(R.id.card_group_chat_message);
      if (cardGroupChatMessage == null) {
        break missingId;
      }

      id = R.id.chatMessageContent;
      EmojiTextView chatMessageContent = rootView.findViewById(R.id.chatMessageContent);
      if (chatMessageContent == null) {
        break missingId;
      }

      id = R.id.chat_nickname;
      EmojiTextView chatNickname = rootView.findViewById(R.id.chat_nickname);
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

      id = R.id.group_chat_message_container;
      LinearLayout groupChatMessageContainer = rootView.findViewById(R.id.group_chat_message_container);
      if (groupChatMessageContainer == null) {
        break missingId;
      }

      // Uses profile_image, the same id as the audio and photo items, unlike the shimmer layout's
      // profileImage.
      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(R.id.profile_image);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.text_group_chat_edited;
      TextView textGroupChatEdited = rootView.findViewById(R.id.text_group_chat_edited);
      if (textGroupChatEdited == null) {
        break missingId;
      }

      id = R.id.text_group_chat_read_receipt;
      TextView textGroupChatReadReceipt = rootView.findViewById(R.id.text_group_chat_read_receipt);
      if (textGroupChatReadReceipt == null) {
        break missingId;
      }

      // Only after all nine lookups succeed; ClassCastException if the root is not a
      // RelativeLayout.
      return new IncomingChatTextMessageItemBinding((RelativeLayout) rootView, cardGroupChatMessage,
          chatMessageContent, chatNickname, chatTime, dateHeader, groupChatMessageContainer,
          profileImage, textGroupChatEdited, textGroupChatReadReceipt);
    }
    // getResourceName gives package:type/entry text, appended after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
