/*
 * Keeps typed references to outgoing_call_start_message_item, a RelativeLayout row with an
 * ImageView, an EmojiTextView, two TextViews, a CircleImageView, a CardView and a
 * ConstraintLayout. Either inflate overload yields the row's root and hands it to bind. bind looks
 * up seven ids one after another, stops at the first that returns null and throws a
 * NullPointerException naming it. When every lookup succeeds, it returns a holder that pairs the
 * root with the child views for callers to fill in.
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

public final class OutgoingCallStartMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView callStart;

  @NonNull
  public final CardView cardGroupChatMessage;

  @NonNull
  public final TextView createdTime;

  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final ConstraintLayout groupChatMessageContainer;

  @NonNull
  public final CircleImageView profileCall;

  @NonNull
  public final EmojiTextView startCall;

  private OutgoingCallStartMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView callStart, @NonNull CardView cardGroupChatMessage,
      @NonNull TextView createdTime, @NonNull TextView dateHeader,
      @NonNull ConstraintLayout groupChatMessageContainer, @NonNull CircleImageView profileCall,
      @NonNull EmojiTextView startCall) {
    this.rootView = rootView;
    this.callStart = callStart;
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.createdTime = createdTime;
    this.dateHeader = dateHeader;
    this.groupChatMessageContainer = groupChatMessageContainer;
    this.profileCall = profileCall;
    this.startCall = startCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutgoingCallStartMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutgoingCallStartMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the row root that bind expects. Attachment
    // follows only when attachToParent is true, which needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.outgoing_call_start_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutgoingCallStartMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, and every null result breaks to the shared
    // throw below. The throw therefore always knows which view was not found. For example, with
    // startCall absent, the first six lookups pass and the message names startCall.
    missingId: {
      id = R.id.callStart;
      ImageView callStart = rootView.findViewById(R.id.callStart);
      if (callStart == null) {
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

      id = R.id.group_chat_message_container;
      // findViewById searches all descendants, so this container resolves even when it sits inside
      // the card rather than directly under the root.
      ConstraintLayout groupChatMessageContainer = rootView.findViewById(R.id.group_chat_message_container);
      if (groupChatMessageContainer == null) {
        break missingId;
      }

      id = R.id.profile_call;
      CircleImageView profileCall = rootView.findViewById(R.id.profile_call);
      if (profileCall == null) {
        break missingId;
      }

      // The returned view is cast to EmojiTextView on assignment. A view with this id but of
      // another class throws ClassCastException instead of failing the null check.
      id = R.id.startCall;
      EmojiTextView startCall = rootView.findViewById(R.id.startCall);
      if (startCall == null) {
        break missingId;
      }

      return new OutgoingCallStartMessageItemBinding((RelativeLayout) rootView, callStart,
          cardGroupChatMessage, createdTime, dateHeader, groupChatMessageContainer, profileCall,
          startCall);
    }
    // getResourceName converts the stored id into package:type/entry form for the exception
    // message, for example ending in id/startCall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
