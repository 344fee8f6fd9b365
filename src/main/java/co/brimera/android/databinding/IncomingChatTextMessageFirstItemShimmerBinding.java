/*
 * Inflates the incoming chat text message first item shimmer layout and binds its root plus eight
 * child views to final fields, through the same inflate-then-bind path as the other item bindings.
 * bind checks each id in a fixed order and throws on the first absent one, so a returned binding
 * has every field set. Unlike the regular text item binding, it holds no dateHeader view.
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

public final class IncomingChatTextMessageFirstItemShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardGroupChatMessage;

  /**
   * Found under chat_message_content, whereas the regular text item binding looks up
   * chatMessageContent.
   */
  @NonNull
  public final EmojiTextView chatMessageContent;

  /**
   * The nickname is an EmojiTextView here, matching the text item binding but not the audio and
   * photo ones, which use TextView.
   */
  @NonNull
  public final EmojiTextView chatNickname;

  @NonNull
  public final TextView chatTime;

  /**
   * A LinearLayout here, so code written against the ConstraintLayout container of the call items
   * cannot take this field unchanged.
   */
  @NonNull
  public final LinearLayout groupChatMessageContainer;

  /**
   * Bound from R.id.profileImage, not profile_image as in the other chat item bindings.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView textGroupChatEdited;

  @NonNull
  public final TextView textGroupChatReadReceipt;

  private IncomingChatTextMessageFirstItemShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardGroupChatMessage, @NonNull EmojiTextView chatMessageContent,
      @NonNull EmojiTextView chatNickname, @NonNull TextView chatTime,
      @NonNull LinearLayout groupChatMessageContainer, @NonNull CircleImageView profileImage,
      @NonNull TextView textGroupChatEdited, @NonNull TextView textGroupChatReadReceipt) {
    this.rootView = rootView;
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.chatMessageContent = chatMessageContent;
    this.chatNickname = chatNickname;
    this.chatTime = chatTime;
    this.groupChatMessageContainer = groupChatMessageContainer;
    this.profileImage = profileImage;
    this.textGroupChatEdited = textGroupChatEdited;
    this.textGroupChatReadReceipt = textGroupChatReadReceipt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingChatTextMessageFirstItemShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingChatTextMessageFirstItemShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root; a non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.incoming_chat_text_message_first_item_shimmer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups in order; for a layout missing both chat_time and text_group_chat_edited, only
   * chat_time is reported since the block exits at the first miss.
   */
  @NonNull
  public static IncomingChatTextMessageFirstItemShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; on a missing view we break out and report that id.
    int id;
    missingId: {
      id = R.id.card_group_chat_message;
      CardView cardGroupChatMessage = rootView.findViewById(R.id.card_group_chat_message);
      if (cardGroupChatMessage == null) {
        break missingId;
      }

      id = R.id.chat_message_content;
      EmojiTextView chatMessageContent = rootView.findViewById(R.id.chat_message_content);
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

      id = R.id.group_chat_message_container;
      LinearLayout groupChatMessageContainer = rootView.findViewById(R.id.group_chat_message_container);
      if (groupChatMessageContainer == null) {
        break missingId;
      }

      // This id is profileImage, so a layout that only defines profile_image fails here.
      id = R.id.profileImage;
      CircleImageView profileImage = rootView.findViewById(R.id.profileImage);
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

      // Reached after all eight lookups; requires the root to be a RelativeLayout.
      return new IncomingChatTextMessageFirstItemShimmerBinding((RelativeLayout) rootView,
          cardGroupChatMessage, chatMessageContent, chatNickname, chatTime,
          groupChatMessageContainer, profileImage, textGroupChatEdited, textGroupChatReadReceipt);
    }
    // The name comes from the id of the failed lookup, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
