/*
 * Links the views of the item_comment_photo audio counterpart, the item_comment_audio layout, to
 * typed fields so callers reach them without repeated lookups. Either inflate overload creates the
 * layout and hands its root to bind. bind finds each required child by ID, stops at the first one
 * that is absent, and otherwise builds the binding through the private constructor. The resulting
 * object keeps fixed references to the root and its children, including an audio playback control
 * view, so it is only valid for the view tree it was bound to.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.android.example.text.styling.roundedbg.RoundedBgTextView;
import com.google.android.exoplayer2.ui.PlaybackControlView;

/**
 * The type Item comment audio binding.
 */
public final class ItemCommentAudioBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as commentItem, because
   * bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The Comment.
   */
  @NonNull
  public final EmojiTextView comment;

  /**
   * The Comment audio area.
   */
  @NonNull
  public final CardView commentAudioArea;

  /**
   * The Comment item.
   */
  @NonNull
  public final ConstraintLayout commentItem;

  /**
   * The Comment rounded.
   */
  @NonNull
  public final RoundedBgTextView commentRounded;

  /**
   * The Heart button.
   */
  @NonNull
  public final ImageView heartButton;

  /**
   * The History.
   */
  @NonNull
  public final TextView history;

  /**
   * The Likes.
   */
  @NonNull
  public final TextView likes;

  /**
   * The More.
   */
  @NonNull
  public final ImageButton more;

  /**
   * The Player.
   */
  @NonNull
  public final PlaybackControlView player;

  /**
   * The Profile image.
   */
  @NonNull
  public final ImageView profileImage;

  /**
   * The Speak.
   */
  @NonNull
  public final ImageButton speak;

  /**
   * The User name.
   */
  @NonNull
  public final EmojiTextView userName;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null.
   */
  private ItemCommentAudioBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull EmojiTextView comment, @NonNull CardView commentAudioArea,
      @NonNull ConstraintLayout commentItem, @NonNull RoundedBgTextView commentRounded,
      @NonNull ImageView heartButton, @NonNull TextView history, @NonNull TextView likes,
      @NonNull ImageButton more, @NonNull PlaybackControlView player,
      @NonNull ImageView profileImage, @NonNull ImageButton speak,
      @NonNull EmojiTextView userName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.comment = comment;
    this.commentAudioArea = commentAudioArea;
    this.commentItem = commentItem;
    this.commentRounded = commentRounded;
    this.heartButton = heartButton;
    this.history = history;
    this.likes = likes;
    this.more = more;
    this.player = player;
    this.profileImage = profileImage;
    this.speak = speak;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root itself, typed as ConstraintLayout rather than View, so callers need no
    // cast.
    return rootView;
  }

  /**
   * Inflate item comment audio binding.
   *
   * @param inflater the inflater
   * @return the item comment audio binding
   */
  @NonNull
  public static ItemCommentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and attachToParent
    // must stay false because there is nothing to add the root to.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item comment audio binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item comment audio binding
   */
  @NonNull
  public static ItemCommentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it;
    // attachment is false here and done by hand below, so the returned view is the layout's own
    // top view and not the parent.
    View root = inflater.inflate(R.layout.item_comment_audio, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child raises its exception with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Bind item comment audio binding.
   *
   * @param rootView the root view
   * @return the item comment audio binding
   */
  @NonNull
  public static ItemCommentAudioBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, set just before each lookup, so a failed lookup can still name
    // the view that was not found.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and falling through
    // to the exception below; only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.comment;
      EmojiTextView comment = rootView.findViewById(R.id.comment);
      if (comment == null) {
        break missingId;
      }

      // findViewById searches the root and all of its descendants, so this card can sit at any
      // depth in the layout, not only as a direct child.
      id = R.id.comment_audio_area;
      CardView commentAudioArea = rootView.findViewById(R.id.comment_audio_area);
      if (commentAudioArea == null) {
        break missingId;
      }

      // Needs no ID check because the comment item is the root itself; if the layout's top view is
      // not a ConstraintLayout, the cast throws ClassCastException instead.
      ConstraintLayout commentItem = (ConstraintLayout) rootView;

      id = R.id.comment_rounded;
      RoundedBgTextView commentRounded = rootView.findViewById(R.id.comment_rounded);
      if (commentRounded == null) {
        break missingId;
      }

      id = R.id.heart_button;
      ImageView heartButton = rootView.findViewById(R.id.heart_button);
      if (heartButton == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = rootView.findViewById(R.id.history);
      if (history == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = rootView.findViewById(R.id.likes);
      if (likes == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = rootView.findViewById(R.id.more);
      if (more == null) {
        break missingId;
      }

      // This binding only looks the player up; it attaches no media to it.
      id = R.id.player;
      PlaybackControlView player = rootView.findViewById(R.id.player);
      if (player == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = rootView.findViewById(R.id.profile_image);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.speak;
      ImageButton speak = rootView.findViewById(R.id.speak);
      if (speak == null) {
        break missingId;
      }

      id = R.id.user_name;
      EmojiTextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all twelve looked-up children were found; the root goes in both as
      // rootView and, through commentItem, as a public field.
      return new ItemCommentAudioBinding((ConstraintLayout) rootView, barrier, comment,
          commentAudioArea, commentItem, commentRounded, heartButton, history, likes, more, player,
          profileImage, speak, userName);
    }
    // Converts the stored numeric ID into a name of the form package:type/entry; for example, if
    // barrier and comment are found but comment_audio_area is not, id still holds
    // R.id.comment_audio_area and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails here at bind time, not later on a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
