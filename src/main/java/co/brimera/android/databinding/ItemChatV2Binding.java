package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type Item chat v 2 binding.
 */
public final class ItemChatV2Binding implements ViewBinding {
  /**
   * Bindings for item_chat_v2. Unlike ItemChatBinding, the root is a MaterialCardView and
   * missedCall is an ImageButton.
   */
  @NonNull
  private final MaterialCardView rootView;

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
  public final ImageButton missedCall;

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

  private ItemChatV2Binding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
      @NonNull EmojiTextView lastMessage, @NonNull ImageButton missedCall,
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
   * Returns the MaterialCardView root that bind() was given.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflate item chat v 2 binding.
   *
   * @param inflater the inflater
   * @return the item chat v 2 binding
   */
  @NonNull
  public static ItemChatV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent, so it gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item chat v 2 binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item chat v 2 binding
   */
  @NonNull
  public static ItemChatV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately below, so the
    // root stays the argument to bind().
    View root = inflater.inflate(R.layout.item_chat_v2, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item chat v 2 binding.
   *
   * @param rootView the root view
   * @return the item chat v 2 binding
   */
  @NonNull
  public static ItemChatV2Binding bind(@NonNull View rootView) {
    // id always names the lookup in progress, so a break reports the view that failed.
    int id;
    missingId: {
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

      // A layout that declares missedCall as a plain ImageView, as the older chat item does, fails
      // here with ClassCastException rather than returning null.
      id = R.id.missed_call;
      ImageButton missedCall = rootView.findViewById(R.id.missed_call);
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

      // The cast requires the layout root to be a MaterialCardView. A plain CardView root throws
      // ClassCastException.
      return new ItemChatV2Binding((MaterialCardView) rootView, barrier, lastMessage, missedCall,
          newMessagesIndicator, profileImage, recentTime, userName);
    }
    // Only the first missing ID is reported, because lookup stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
