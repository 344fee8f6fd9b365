/*
 * Keeps typed references to outgoing_call_end_message_item, a RelativeLayout row containing an
 * ImageView, an EmojiTextView, two TextViews, a CircleImageView, and the CardView and
 * ConstraintLayout around them. inflate produces the row and delegates to bind, which resolves the
 * seven child ids in a fixed order. bind builds the holder only if every id resolves; otherwise it
 * throws with the resource name of the first id not found. The holder keeps the root for getRoot()
 * and exposes each child as a public final field that is never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OutgoingCallEndMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView callEnd;

  @NonNull
  public final CardView cardGroupChatMessage;

  @NonNull
  public final TextView createdTime;

  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final EmojiTextView endCallMessage;

  @NonNull
  public final ConstraintLayout groupChatMessageContainer;

  @NonNull
  public final CircleImageView profileCall;

  private OutgoingCallEndMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView callEnd, @NonNull CardView cardGroupChatMessage,
      @NonNull TextView createdTime, @NonNull TextView dateHeader,
      @NonNull EmojiTextView endCallMessage, @NonNull ConstraintLayout groupChatMessageContainer,
      @NonNull CircleImageView profileCall) {
    this.rootView = rootView;
    this.callEnd = callEnd;
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.createdTime = createdTime;
    this.dateHeader = dateHeader;
    this.endCallMessage = endCallMessage;
    this.groupChatMessageContainer = groupChatMessageContainer;
    this.profileCall = profileCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutgoingCallEndMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutgoingCallEndMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row's own RelativeLayout, which bind
    // casts. With attachToParent true the row is added to the parent afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.outgoing_call_end_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutgoingCallEndMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup exit to one shared throw. Because id is updated
    // before each findViewById, it holds the value whose lookup returned null. If only dateHeader
    // is absent, callEnd, card_group_chat_message and createdTime resolve first, then the block
    // exits and dateHeader is reported.
    missingId: {
      id = R.id.callEnd;
      ImageView callEnd = rootView.findViewById(R.id.callEnd);
      if (callEnd == null) {
        break missingId;
      }

      id = R.id.card_group_chat_message;
      CardView cardGroupChatMessage = rootView.findViewById(R.id.card_group_chat_message);
      if (cardGroupChatMessage == null) {
        break missingId;
      }

      id = R.id.createdTime;
      TextView createdTime = rootView.findViewById(R.id.createdTime);
      if (createdTime == null) {
        break missingId;
      }

      id = R.id.dateHeader;
      TextView dateHeader = rootView.findViewById(R.id.dateHeader);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.endCallMessage;
      EmojiTextView endCallMessage = rootView.findViewById(R.id.endCallMessage);
      if (endCallMessage == null) {
        break missingId;
      }

      id = R.id.group_chat_message_container;
      // findViewById searches the whole subtree from the root, so this container is found whether
      // it is a direct child of the RelativeLayout or nested deeper, for example inside the card.
      ConstraintLayout groupChatMessageContainer = rootView.findViewById(R.id.group_chat_message_container);
      if (groupChatMessageContainer == null) {
        break missingId;
      }

      id = R.id.profile_call;
      CircleImageView profileCall = rootView.findViewById(R.id.profile_call);
      if (profileCall == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step; a root of another type throws ClassCastException
      // even when all seven children were found.
      return new OutgoingCallEndMessageItemBinding((RelativeLayout) rootView, callEnd,
          cardGroupChatMessage, createdTime, dateHeader, endCallMessage, groupChatMessageContainer,
          profileCall);
    }
    // The integer id becomes a readable package:type/entry name, so the exception names the view
    // id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
