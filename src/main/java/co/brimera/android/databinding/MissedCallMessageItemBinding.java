/*
 * Binds missed_call_message_item, a RelativeLayout root with seven named children including a card
 * and a constraint container, to a holder with typed fields. inflate builds the tree and passes it
 * to bind. bind looks up each child by id and builds the holder; its ids mix camelCase forms such
 * as callAgain with snake_case ones such as card_group_chat_message. A missing child ends binding
 * with a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class MissedCallMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callAgain;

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

  @NonNull
  public final TextView missedCallMessage;

  private MissedCallMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView callAgain, @NonNull ImageView callEnd,
      @NonNull CardView cardGroupChatMessage, @NonNull TextView createdTime,
      @NonNull TextView dateHeader, @NonNull ConstraintLayout groupChatMessageContainer,
      @NonNull TextView missedCallMessage) {
    this.rootView = rootView;
    this.callAgain = callAgain;
    this.callEnd = callEnd;
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.createdTime = createdTime;
    this.dateHeader = dateHeader;
    this.groupChatMessageContainer = groupChatMessageContainer;
    this.missedCallMessage = missedCallMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissedCallMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissedCallMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the optional addView below is the only attaching
    // step.
    View root = inflater.inflate(R.layout.missed_call_message_item, parent, false);
    // Reaching this branch with a null parent throws, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissedCallMessageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids mix camelCase (callAgain, callEnd, createdTime, dateHeader, missedCallMessage) and
    // snake_case (card_group_chat_message, group_chat_message_container), and each must match the
    // layout exactly. The checks run in the order written, so with callEnd and dateHeader both
    // absent the message names callEnd.
    missingId: {
      id = R.id.callAgain;
      TextView callAgain = rootView.findViewById(id);
      if (callAgain == null) {
        break missingId;
      }

      id = R.id.callEnd;
      ImageView callEnd = rootView.findViewById(id);
      if (callEnd == null) {
        break missingId;
      }

      id = R.id.card_group_chat_message;
      // cardGroupChatMessage and groupChatMessageContainer are separate lookups, not taken from
      // one another, so both ids must exist in the layout.
      CardView cardGroupChatMessage = rootView.findViewById(id);
      if (cardGroupChatMessage == null) {
        break missingId;
      }

      id = R.id.createdTime;
      TextView createdTime = rootView.findViewById(id);
      if (createdTime == null) {
        break missingId;
      }

      id = R.id.dateHeader;
      TextView dateHeader = rootView.findViewById(id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.group_chat_message_container;
      ConstraintLayout groupChatMessageContainer = rootView.findViewById(id);
      if (groupChatMessageContainer == null) {
        break missingId;
      }

      id = R.id.missedCallMessage;
      TextView missedCallMessage = rootView.findViewById(id);
      if (missedCallMessage == null) {
        break missingId;
      }

      // The root cast follows all seven lookups, so a missing child is reported before a root that
      // is not a RelativeLayout would throw ClassCastException.
      return new MissedCallMessageItemBinding((RelativeLayout) rootView, callAgain, callEnd,
          cardGroupChatMessage, createdTime, dateHeader, groupChatMessageContainer,
          missedCallMessage);
    }
    // The resource name of the last id tried identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
