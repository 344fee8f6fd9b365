/*
 * Links the views of the item_comment_photo layout to typed fields for a comment that carries an
 * image. Inflation produces the root, and bind checks eleven required children in a fixed order.
 * It throws on the first child that is missing and otherwise passes them all to the private
 * constructor. The root also serves as the comment item, so those two fields always refer to one
 * object.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.android.example.text.styling.roundedbg.RoundedBgTextView;

/**
 * The type Item comment photo binding.
 */
public final class ItemCommentPhotoBinding implements ViewBinding {
  /**
   * Same object as commentItem; getRoot exposes it as the top of the item's view tree.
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
   * The Comment image.
   */
  @NonNull
  public final ImageView commentImage;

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
   * Only bind calls this, after each child lookup has succeeded, so no field can hold null.
   */
  private ItemCommentPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull EmojiTextView comment, @NonNull ImageView commentImage,
      @NonNull ConstraintLayout commentItem, @NonNull RoundedBgTextView commentRounded,
      @NonNull ImageView heartButton, @NonNull TextView history, @NonNull TextView likes,
      @NonNull ImageButton more, @NonNull ImageView profileImage, @NonNull ImageButton speak,
      @NonNull EmojiTextView userName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.comment = comment;
    this.commentImage = commentImage;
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
    // The return type narrows the ViewBinding contract to ConstraintLayout.
    return rootView;
  }

  /**
   * Inflate item comment photo binding.
   *
   * @param inflater the inflater
   * @return the item comment photo binding
   */
  @NonNull
  public static ItemCommentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attachment; the root's layout parameters then
    // come from no container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item comment photo binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item comment photo binding
   */
  @NonNull
  public static ItemCommentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's top view, which bind
    // needs; the parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.item_comment_photo, parent, false);
    // A true flag with a null parent throws here, since addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs even when the root was just attached, so a missing child throws after the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Bind item comment photo binding.
   *
   * @param rootView the root view
   * @return the item comment photo binding
   */
  @NonNull
  public static ItemCommentPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block skips the constructor call, and the code after the block reports
    // the ID last stored in id.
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

      // Looked up anywhere under the root, since findViewById walks all descendants.
      id = R.id.comment_image;
      ImageView commentImage = rootView.findViewById(R.id.comment_image);
      if (commentImage == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so no null check or id update is
      // needed; a top view of any other type throws ClassCastException.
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

      // Reached only after all eleven lookups succeed; the root appears twice, as rootView and as
      // commentItem.
      return new ItemCommentPhotoBinding((ConstraintLayout) rootView, barrier, comment, commentImage,
          commentItem, commentRounded, heartButton, history, likes, more, profileImage, speak,
          userName);
    }
    // The order of the checks decides which name is reported: if both history and likes are
    // missing, id holds R.id.history when the break happens, so only history is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops the binding outright, so a caller never receives an object with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
