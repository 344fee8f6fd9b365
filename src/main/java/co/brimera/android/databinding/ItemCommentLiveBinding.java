package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type Item comment live binding.
 */
public final class ItemCommentLiveBinding implements ViewBinding {
  /**
   * Views from the item_comment_live layout. The root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The Bg live comment.
   */
  @NonNull
  public final View bgLiveComment;

  /**
   * The User avatar.
   */
  @NonNull
  public final CircleImageView userAvatar;

  /**
   * The User live comment.
   */
  @NonNull
  public final TextView userLiveComment;

  /**
   * The User name.
   */
  @NonNull
  public final TextView userName;

  private ItemCommentLiveBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View bgLiveComment, @NonNull CircleImageView userAvatar,
      @NonNull TextView userLiveComment, @NonNull TextView userName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bgLiveComment = bgLiveComment;
    this.userAvatar = userAvatar;
    this.userLiveComment = userLiveComment;
    this.userName = userName;
  }

  /**
   * Returns the ConstraintLayout root given to bind().
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item comment live binding.
   *
   * @param inflater the inflater
   * @return the item comment live binding
   */
  @NonNull
  public static ItemCommentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): the result is unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item comment live binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item comment live binding
   */
  @NonNull
  public static ItemCommentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind() gets the layout root. It is added to the
    // parent below only on request.
    View root = inflater.inflate(R.layout.item_comment_live, parent, false);
    // Asking to attach with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item comment live binding.
   *
   * @param rootView the root view
   * @return the item comment live binding
   */
  @NonNull
  public static ItemCommentLiveBinding bind(@NonNull View rootView) {
    // id records each lookup before it happens, so a failure reports the first absent view.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bg_live_comment;
      // Declared as a plain View, so any view type with this ID is accepted.
      View bgLiveComment = rootView.findViewById(R.id.bg_live_comment);
      if (bgLiveComment == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(R.id.user_avatar);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_live_comment;
      TextView userLiveComment = rootView.findViewById(R.id.user_live_comment);
      if (userLiveComment == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCommentLiveBinding((ConstraintLayout) rootView, barrier, bgLiveComment,
          userAvatar, userLiveComment, userName);
    }
    // Only one missing ID is ever reported, because checking stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
