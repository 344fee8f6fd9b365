/*
 * Gives typed, non-null access to the views of the text comment item layout, so list code can
 * reach the comment text, counters and buttons without its own lookups. Callers either inflate the
 * layout through inflate, which then passes the new root to bind, or call bind on a view already
 * inflated from that layout. bind looks up each required child by id and stops at the first one
 * that is absent, throwing with its resource name. Any instance it hands back therefore has every
 * field filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.android.example.text.styling.roundedbg.RoundedBgTextView;

public final class ItemCommentTextBinding implements ViewBinding {
  /**
   * Same object as commentItem, since bind casts the one root view for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiTextView comment;

  /**
   * Not found by id: it is the root view itself, cast in bind.
   */
  @NonNull
  public final ConstraintLayout commentItem;

  @NonNull
  public final RoundedBgTextView commentRounded;

  @NonNull
  public final ImageView heartButton;

  @NonNull
  public final TextView history;

  @NonNull
  public final TextView likes;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageButton speak;

  @NonNull
  public final EmojiTextView userName;

  /**
   * Private, so bind is the only path that builds an instance, and only after every lookup found
   * its view.
   */
  private ItemCommentTextBinding(@NonNull ConstraintLayout rootView, @NonNull EmojiTextView comment,
      @NonNull ConstraintLayout commentItem, @NonNull RoundedBgTextView commentRounded,
      @NonNull ImageView heartButton, @NonNull TextView history, @NonNull TextView likes,
      @NonNull ImageButton more, @NonNull ImageView profileImage, @NonNull ImageButton speak,
      @NonNull EmojiTextView userName) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentItem = commentItem;
    this.commentRounded = commentRounded;
    this.heartButton = heartButton;
    this.history = history;
    this.likes = likes;
    this.more = more;
    this.profileImage = profileImage;
    this.speak = speak;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and the view is added by hand below,
    // so attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_comment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTextBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found; falling through to the return means all of them were found.
    missingId: {
      id = R.id.comment;
      EmojiTextView comment = rootView.findViewById(R.id.comment);
      if (comment == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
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

      return new ItemCommentTextBinding((ConstraintLayout) rootView, comment, commentItem,
          commentRounded, heartButton, history, likes, more, profileImage, speak, userName);
    }
    // Turns the numeric id into its full resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
