/*
 * Binds the call_start_message_item layout, whose root is a RelativeLayout holding the call-start
 * icon, a card with its ConstraintLayout container, and the created-time, date-header and
 * start-call texts. inflate builds the tree and passes the root to bind, which looks up the six
 * children in order. If all are found, bind passes them to the private constructor; on the first
 * null it throws with that ID's resource name. Fields are final, so a returned instance keeps the
 * same views for its whole life.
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

public final class CallStartMessageItemBinding implements ViewBinding {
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
  public final TextView startCallMessage;

  /**
   * Reached only from bind, after all six lookups returned non-null views.
   */
  private CallStartMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView callStart, @NonNull CardView cardGroupChatMessage,
      @NonNull TextView createdTime, @NonNull TextView dateHeader,
      @NonNull ConstraintLayout groupChatMessageContainer, @NonNull TextView startCallMessage) {
    this.rootView = rootView;
    this.callStart = callStart;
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
  public static CallStartMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes
    // until a caller adds it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallStartMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root parent-based layout params while
    // still returning the root itself; a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.call_start_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallStartMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById, so after a break it still identifies the child that
    // was not found.
    missingId: {
      id = R.id.callStart;
      ImageView callStart = rootView.findViewById(id);
      if (callStart == null) {
        break missingId;
      }

      id = R.id.card_group_chat_message;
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

      // As the last lookup, this fails only when the other five exist; e.g. if both dateHeader and
      // startCallMessage are absent, the message names dateHeader.
      id = R.id.startCallMessage;
      TextView startCallMessage = rootView.findViewById(id);
      if (startCallMessage == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root given to bind is not a RelativeLayout.
      return new CallStartMessageItemBinding((RelativeLayout) rootView, callStart,
          cardGroupChatMessage, createdTime, dateHeader, groupChatMessageContainer,
          startCallMessage);
    }
    // Reached only through a break, with id holding the failed lookup's ID; getResourceName throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
