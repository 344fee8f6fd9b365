package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type Item chat binding.
 */
public final class ItemChatBinding implements ViewBinding {
  /**
   * Views bound from the item_chat layout, whose root must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The Barrier.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The Last message.
   */
  @NonNull
  public final EmojiTextView lastMessage;

  /**
   * The Missed call.
   */
  @NonNull
  public final ImageView missedCall;

  /**
   * The New messages indicator.
   */
  @NonNull
  public final TextView newMessagesIndicator;

  /**
   * The Profile image.
   */
  @NonNull
  public final CircleImageView profileImage;

  /**
   * The Recent time.
   */
  @NonNull
  public final TextView recentTime;

  /**
   * The User name.
   */
  @NonNull
  public final EmojiTextView userName;

  private ItemChatBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull EmojiTextView lastMessage, @NonNull ImageView missedCall,
      @NonNull TextView newMessagesIndicator, @NonNull CircleImageView profileImage,
      @NonNull TextView recentTime, @NonNull EmojiTextView userName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.lastMessage = lastMessage;
    this.missedCall = missedCall;
    this.newMessagesIndicator = newMessagesIndicator;
    this.profileImage = profileImage;
    this.recentTime = recentTime;
    this.userName = userName;
  }

  /**
   * Returns the CardView root that bind() was given.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate item chat binding.
   *
   * @param inflater the inflater
   * @return the item chat binding
   */
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item chat binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item chat binding
   */
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView ensures bind() receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item chat binding.
   *
   * @param rootView the root view
   * @return the item chat binding
   */
  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Lookups run in the order below. id is set before each one, so a failure reports exactly that
    // view.
    int id;
    missingId: {
      // The barrier is required too, even though it only guides constraints and is not drawn.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.last_message;
      EmojiTextView lastMessage = rootView.findViewById(R.id.last_message);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.missed_call;
      ImageView missedCall = rootView.findViewById(R.id.missed_call);
      if (missedCall == null) {
        break missingId;
      }

      id = R.id.new_messages_indicator;
      TextView newMessagesIndicator = rootView.findViewById(R.id.new_messages_indicator);
      if (newMessagesIndicator == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(R.id.profile_image);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.recent_time;
      TextView recentTime = rootView.findViewById(R.id.recent_time);
      if (recentTime == null) {
        break missingId;
      }

      id = R.id.user_name;
      EmojiTextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a layout variant uses a root other than CardView.
      return new ItemChatBinding((CardView) rootView, barrier, lastMessage, missedCall,
          newMessagesIndicator, profileImage, recentTime, userName);
    }
    // Turns the numeric ID into its full resource name for the message, for example
    // "co.brimera.android:id/lastMessage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
