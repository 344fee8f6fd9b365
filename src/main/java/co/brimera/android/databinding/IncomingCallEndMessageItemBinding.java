/*
 * Inflates the incoming call end message item layout and holds its root and seven child views as
 * typed final fields. Both inflate overloads end in bind, which looks each child up by id in a
 * fixed order. It either builds the binding or throws, naming the first id it could not find.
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
 * Built only through bind, since the constructor is private; every field points into the view tree
 * returned by getRoot.
 */
public final class IncomingCallEndMessageItemBinding implements ViewBinding {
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
  public final ConstraintLayout groupChatMessageContainer;

  /**
   * findViewById casts to the declared type, so a view of another class under profile_call makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView profileCall;

  @NonNull
  public final EmojiTextView startCall;

  private IncomingCallEndMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView callEnd, @NonNull CardView cardGroupChatMessage,
      @NonNull TextView createdTime, @NonNull TextView dateHeader,
      @NonNull ConstraintLayout groupChatMessageContainer, @NonNull CircleImageView profileCall,
      @NonNull EmojiTextView startCall) {
    this.rootView = rootView;
    this.callEnd = callEnd;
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
  public static IncomingCallEndMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingCallEndMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item's own root instead of the
    // parent, while the parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.incoming_call_end_message_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order decides which id is reported: if callEnd and the card are found but createdTime is not,
   * id is left as R.id.createdTime and the remaining lookups are skipped.
   */
  @NonNull
  public static IncomingCallEndMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; on a missing view we break out and report that id.
    int id;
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

      id = R.id.group_chat_message_container;
      ConstraintLayout groupChatMessageContainer = rootView.findViewById(R.id.group_chat_message_container);
      if (groupChatMessageContainer == null) {
        break missingId;
      }

      id = R.id.profile_call;
      CircleImageView profileCall = rootView.findViewById(R.id.profile_call);
      if (profileCall == null) {
        break missingId;
      }

      id = R.id.startCall;
      EmojiTextView startCall = rootView.findViewById(R.id.startCall);
      if (startCall == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new IncomingCallEndMessageItemBinding((RelativeLayout) rootView, callEnd,
          cardGroupChatMessage, createdTime, dateHeader, groupChatMessageContainer, profileCall,
          startCall);
    }
    // getResourceName returns the package:type/entry form, so the message ends like
    // <package>:id/createdTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
