/*
 * Binds the incoming call start message item layout: the inflate overloads inflate it and hand the
 * root to bind. bind resolves seven child views by id and stores them with the root in final
 * fields. A binding exists only for a tree where every one of those ids was found, so its fields
 * are never null afterward.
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

/**
 * Each instance is a fixed view of one inflated tree; binding a different root means calling bind
 * again.
 */
public final class IncomingCallStartMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView callStart;

  /**
   * Looked up under R.id.callerProfile, while the call end item uses profile_call for its circle
   * image.
   */
  @NonNull
  public final CircleImageView callerProfile;

  @NonNull
  public final CardView cardGroupChatMessage;

  @NonNull
  public final TextView createdTime;

  @NonNull
  public final TextView dateHeader;

  /**
   * A ConstraintLayout here; a view of another type under group_chat_message_container would make
   * the typed findViewById assignment throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout groupChatMessageContainer;

  @NonNull
  public final EmojiTextView startCallMessage;

  private IncomingCallStartMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView callStart, @NonNull CircleImageView callerProfile,
      @NonNull CardView cardGroupChatMessage, @NonNull TextView createdTime,
      @NonNull TextView dateHeader, @NonNull ConstraintLayout groupChatMessageContainer,
      @NonNull EmojiTextView startCallMessage) {
    this.rootView = rootView;
    this.callStart = callStart;
    this.callerProfile = callerProfile;
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.createdTime = createdTime;
    this.dateHeader = dateHeader;
    this.groupChatMessageContainer = groupChatMessageContainer;
    this.startCallMessage = startCallMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingCallStartMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingCallStartMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the item root, not the parent; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.incoming_call_start_message_item, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in the order callStart, callerProfile, card_group_chat_message, createdTime,
   * dateHeader, group_chat_message_container, startCallMessage. With both callerProfile and
   * dateHeader absent, only callerProfile is reported because the block exits at the first miss.
   */
  @NonNull
  public static IncomingCallStartMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; on a missing view we break out and report that id.
    int id;
    missingId: {
      id = R.id.callStart;
      ImageView callStart = rootView.findViewById(R.id.callStart);
      if (callStart == null) {
        break missingId;
      }

      id = R.id.callerProfile;
      CircleImageView callerProfile = rootView.findViewById(R.id.callerProfile);
      if (callerProfile == null) {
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
      ConstraintLayout groupChatMessageContainer = rootView.findViewById(R.id.group_chat_message_container);
      if (groupChatMessageContainer == null) {
        break missingId;
      }

      id = R.id.startCallMessage;
      EmojiTextView startCallMessage = rootView.findViewById(R.id.startCallMessage);
      if (startCallMessage == null) {
        break missingId;
      }

      // All seven views were found; casting the root to RelativeLayout throws ClassCastException
      // if the layout root is another type.
      return new IncomingCallStartMessageItemBinding((RelativeLayout) rootView, callStart,
          callerProfile, cardGroupChatMessage, createdTime, dateHeader, groupChatMessageContainer,
          startCallMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
