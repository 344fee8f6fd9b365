/*
 * Holds references to the views of call_end_message_item, a layout with a RelativeLayout root. Its
 * children are the call-end icon, a card and its ConstraintLayout container, the created-time,
 * date-header and end-call texts, a play button and a recorded-video thumbnail. inflate creates
 * the tree and passes its root to bind, which finds all eight children by ID in a fixed order and
 * builds the instance through the private constructor. A missing child stops bind at the first
 * absent ID and throws a NullPointerException naming it, so any instance that is returned has
 * every field set.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

/**
 * Since only bind creates instances, a holder of this type can rely on every public view field
 * being non-null.
 */
public final class CallEndMessageItemBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to it; a layout whose root is of another
   * class fails there with ClassCastException.
   */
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
  public final TextView endCallMessage;

  @NonNull
  public final ConstraintLayout groupChatMessageContainer;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageView recordedVideoThumbnail;

  private CallEndMessageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView callEnd,
      @NonNull CardView cardGroupChatMessage, @NonNull TextView createdTime,
      @NonNull TextView dateHeader, @NonNull TextView endCallMessage,
      @NonNull ConstraintLayout groupChatMessageContainer, @NonNull ImageButton playButton,
      @NonNull ImageView recordedVideoThumbnail) {
    this.rootView = rootView;
    this.callEnd = callEnd;
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.createdTime = createdTime;
    this.dateHeader = dateHeader;
    this.endCallMessage = endCallMessage;
    this.groupChatMessageContainer = groupChatMessageContainer;
    this.playButton = playButton;
    this.recordedVideoThumbnail = recordedVideoThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallEndMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so whoever adds
    // getRoot to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallEndMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot false keeps the returned view the
    // layout's own root, and any attaching happens below.
    View root = inflater.inflate(R.layout.call_end_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallEndMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Overwritten before each lookup and read only after a break, so it always names the lookup
    // that failed.
    missingId: {
      id = R.id.callEnd;
      ImageView callEnd = rootView.findViewById(id);
      if (callEnd == null) {
        break missingId;
      }

      id = R.id.card_group_chat_message;
      CardView cardGroupChatMessage = rootView.findViewById(id);
      if (cardGroupChatMessage == null) {
        break missingId;
      }

      // For example, if createdTime is absent while callEnd and cardGroupChatMessage exist, the
      // block exits here with id equal to R.id.createdTime, and the later views are never looked
      // up.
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

      id = R.id.endCallMessage;
      TextView endCallMessage = rootView.findViewById(id);
      if (endCallMessage == null) {
        break missingId;
      }

      id = R.id.group_chat_message_container;
      ConstraintLayout groupChatMessageContainer = rootView.findViewById(id);
      if (groupChatMessageContainer == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageButton playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.recordedVideoThumbnail;
      ImageView recordedVideoThumbnail = rootView.findViewById(id);
      if (recordedVideoThumbnail == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point; the cast requires the root passed to bind to be
      // a RelativeLayout.
      return new CallEndMessageItemBinding((RelativeLayout) rootView, callEnd, cardGroupChatMessage,
          createdTime, dateHeader, endCallMessage, groupChatMessageContainer, playButton,
          recordedVideoThumbnail);
    }
    // Converts the failing numeric ID into its resource name for a readable message; an ID unknown
    // to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
