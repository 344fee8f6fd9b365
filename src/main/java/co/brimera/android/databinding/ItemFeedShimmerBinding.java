/*
 * Holds direct references to the views of the item_feed_shimmer layout, so callers can reach them
 * without looking them up again. The inflate overloads turn the layout resource into a view tree
 * and pass its root to bind. bind looks up each of the nineteen required child views by id and
 * stops at the first one that is absent, reporting that view's resource name. When every lookup
 * succeeds, bind hands the views to the private constructor. The root must be a CardView, and
 * every public field is final, so a binding stays tied to the one tree it was built from.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.google.android.exoplayer2.ui.PlaybackControlView;

/**
 * Implements ViewBinding only, with no data-binding machinery, so it keeps no variables or dirty
 * state; it is just a set of view references.
 */
public final class ItemFeedShimmerBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot; it is the same view that bind received, narrowed to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView comments;

  @NonNull
  public final LinearLayout commentsArea;

  @NonNull
  public final TextView commentsText;

  /**
   * A CardView nested inside the tree, separate from the CardView that serves as rootView.
   */
  @NonNull
  public final CardView feedAudioArea;

  @NonNull
  public final ImageButton heartButton;

  @NonNull
  public final ImageView iconAccessTime;

  @NonNull
  public final TextView likes;

  @NonNull
  public final LinearLayout likesArea;

  @NonNull
  public final TextView more;

  @NonNull
  public final LinearLayout moreArea;

  @NonNull
  public final LinearLayout nameAndStatus;

  @NonNull
  public final RelativeLayout nameAndTime;

  @NonNull
  public final PlaybackControlView player;

  @NonNull
  public final EmojiTextView postTitle;

  @NonNull
  public final LinearLayout profileArea;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView recentTime;

  @NonNull
  public final EmojiTextView userName;

  @NonNull
  public final ImageView userStatus;

  /**
   * Private, so bind is the only caller, and bind reaches this point only after every lookup has
   * returned a non-null view.
   */
  private ItemFeedShimmerBinding(@NonNull CardView rootView, @NonNull TextView comments,
      @NonNull LinearLayout commentsArea, @NonNull TextView commentsText,
      @NonNull CardView feedAudioArea, @NonNull ImageButton heartButton,
      @NonNull ImageView iconAccessTime, @NonNull TextView likes, @NonNull LinearLayout likesArea,
      @NonNull TextView more, @NonNull LinearLayout moreArea, @NonNull LinearLayout nameAndStatus,
      @NonNull RelativeLayout nameAndTime, @NonNull PlaybackControlView player,
      @NonNull EmojiTextView postTitle, @NonNull LinearLayout profileArea,
      @NonNull ImageView profileImage, @NonNull TextView recentTime,
      @NonNull EmojiTextView userName, @NonNull ImageView userStatus) {
    this.rootView = rootView;
    this.comments = comments;
    this.commentsArea = commentsArea;
    this.commentsText = commentsText;
    this.feedAudioArea = feedAudioArea;
    this.heartButton = heartButton;
    this.iconAccessTime = iconAccessTime;
    this.likes = likes;
    this.likesArea = likesArea;
    this.more = more;
    this.moreArea = moreArea;
    this.nameAndStatus = nameAndStatus;
    this.nameAndTime = nameAndTime;
    this.player = player;
    this.postTitle = postTitle;
    this.profileArea = profileArea;
    this.profileImage = profileImage;
    this.recentTime = recentTime;
    this.userName = userName;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree gets no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the inflater returns the
    // layout's own root rather than the parent. The parent is still used to build the root's
    // layout params before addView attaches it.
    View root = inflater.inflate(R.layout.item_feed_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen only in bind, so both inflate paths and direct bind calls fail
    // in the same way on a layout that lacks an id.
    return bind(root);
  }

  @NonNull
  public static ItemFeedShimmerBinding bind(@NonNull View rootView) {
    // Each lookup sets id just before searching, so after any break id holds the id of the view
    // that was missing.
    int id;
    // A labeled block lets each failed lookup jump straight to the error code below and skip the
    // constructor call, with no flags or nested ifs.
    missingId: {
      id = R.id.comments;
      TextView comments = rootView.findViewById(R.id.comments);
      if (comments == null) {
        break missingId;
      }

      id = R.id.comments_area;
      LinearLayout commentsArea = rootView.findViewById(R.id.comments_area);
      if (commentsArea == null) {
        break missingId;
      }

      id = R.id.comments_text;
      TextView commentsText = rootView.findViewById(R.id.comments_text);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.feedAudioArea;
      CardView feedAudioArea = rootView.findViewById(R.id.feedAudioArea);
      if (feedAudioArea == null) {
        break missingId;
      }

      id = R.id.heart_button;
      ImageButton heartButton = rootView.findViewById(R.id.heart_button);
      if (heartButton == null) {
        break missingId;
      }

      id = R.id.icon_access_time;
      ImageView iconAccessTime = rootView.findViewById(R.id.icon_access_time);
      if (iconAccessTime == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = rootView.findViewById(R.id.likes);
      if (likes == null) {
        break missingId;
      }

      id = R.id.likes_area;
      LinearLayout likesArea = rootView.findViewById(R.id.likes_area);
      if (likesArea == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = rootView.findViewById(R.id.more);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_area;
      LinearLayout moreArea = rootView.findViewById(R.id.more_area);
      if (moreArea == null) {
        break missingId;
      }

      id = R.id.name_and_status;
      LinearLayout nameAndStatus = rootView.findViewById(R.id.name_and_status);
      if (nameAndStatus == null) {
        break missingId;
      }

      id = R.id.name_and_time;
      RelativeLayout nameAndTime = rootView.findViewById(R.id.name_and_time);
      if (nameAndTime == null) {
        break missingId;
      }

      id = R.id.player;
      PlaybackControlView player = rootView.findViewById(R.id.player);
      if (player == null) {
        break missingId;
      }

      id = R.id.post_title;
      EmojiTextView postTitle = rootView.findViewById(R.id.post_title);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.profile_area;
      LinearLayout profileArea = rootView.findViewById(R.id.profile_area);
      if (profileArea == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = rootView.findViewById(R.id.profile_image);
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

      id = R.id.user_status;
      ImageView userStatus = rootView.findViewById(R.id.user_status);
      if (userStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CardView, even when
      // all child ids are present.
      return new ItemFeedShimmerBinding((CardView) rootView, comments, commentsArea, commentsText,
          feedAudioArea, heartButton, iconAccessTime, likes, likesArea, more, moreArea,
          nameAndStatus, nameAndTime, player, postTitle, profileArea, profileImage, recentTime,
          userName, userStatus);
    }
    // getResourceName turns the recorded integer id into its qualified resource name. For example,
    // if the first lookup fails, the message carries the name of R.id.comments.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying that name, so a layout without a
    // required id fails here at bind time rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
