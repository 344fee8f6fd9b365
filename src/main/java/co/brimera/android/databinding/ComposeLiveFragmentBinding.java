/*
 * Binds the views of the compose_live_fragment layout to typed final fields, reached through
 * inflate or directly through bind. bind looks up each required id in turn and stops at the first
 * missing one, reporting its resource name in a NullPointerException. The root is a
 * ConstraintLayout, and the cancel control is typed as a TextView rather than an ImageButton.
 * Unlike the feed layouts it holds no nested bindings, so every field is a plain view.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;
import co.brimera.android.view.widget.CustomCheckBox;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ComposeLiveFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allowVideoCall;

  @NonNull
  public final ImageButton cancelPhotoSelection;

  @NonNull
  public final CustomCheckBox ckbWithCall;

  /**
   * Kept as a plain View, so any view class under R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton imageAttach;

  /**
   * Declared as TextView, so any TextView subclass placed under R.id.imb_action_cancel passes the
   * lookup; an ImageButton there would not.
   */
  @NonNull
  public final TextView imbActionCancel;

  @NonNull
  public final ImageButton imbActionGoLive;

  @NonNull
  public final LinearLayout mediaAttach;

  @NonNull
  public final ImageView photoAttach;

  @NonNull
  public final RelativeLayout photoAttachArea;

  /**
   * Plain EditText here, where the feed layouts use EmojiEditText for the same id;
   * R.id.post_content must map to a compatible class in this layout.
   */
  @NonNull
  public final EditText postContent;

  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleArea;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Reached only from bind, after each of the sixteen child lookups has returned non-null.
   */
  private ComposeLiveFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allowVideoCall, @NonNull ImageButton cancelPhotoSelection,
      @NonNull CustomCheckBox ckbWithCall, @NonNull View divider, @NonNull ImageButton imageAttach,
      @NonNull TextView imbActionCancel, @NonNull ImageButton imbActionGoLive,
      @NonNull LinearLayout mediaAttach, @NonNull ImageView photoAttach,
      @NonNull RelativeLayout photoAttachArea, @NonNull EditText postContent,
      @NonNull ImageButton recordButton, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout titleArea, @NonNull CircleImageView userImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.allowVideoCall = allowVideoCall;
    this.cancelPhotoSelection = cancelPhotoSelection;
    this.ckbWithCall = ckbWithCall;
    this.divider = divider;
    this.imageAttach = imageAttach;
    this.imbActionCancel = imbActionCancel;
    this.imbActionGoLive = imbActionGoLive;
    this.mediaAttach = mediaAttach;
    this.photoAttach = photoAttach;
    this.photoAttachArea = photoAttachArea;
    this.postContent = postContent;
    this.recordButton = recordButton;
    this.recyclerView = recyclerView;
    this.titleArea = titleArea;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the inflated root, not the parent; the optional attach
    // follows as a separate addView so bind always sees the layout root.
    View root = inflater.inflate(R.layout.compose_live_fragment, parent, false);
    // A true flag needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeLiveFragmentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id is still in scope for the error message.
    int id;
    // On the first null result the break skips the remaining lookups and the return, landing at
    // the exception; the lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.allow_video_call;
      // The generic findViewById result is cast on assignment, so a view of the wrong class under
      // this id raises ClassCastException rather than reaching the null check.
      TextView allowVideoCall = rootView.findViewById(id);
      if (allowVideoCall == null) {
        break missingId;
      }

      id = R.id.cancel_photo_selection;
      ImageButton cancelPhotoSelection = rootView.findViewById(id);
      if (cancelPhotoSelection == null) {
        break missingId;
      }

      id = R.id.ckb_with_call;
      CustomCheckBox ckbWithCall = rootView.findViewById(id);
      if (ckbWithCall == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_attach;
      ImageButton imageAttach = rootView.findViewById(id);
      if (imageAttach == null) {
        break missingId;
      }

      id = R.id.imb_action_cancel;
      TextView imbActionCancel = rootView.findViewById(id);
      if (imbActionCancel == null) {
        break missingId;
      }

      id = R.id.imb_action_go_live;
      ImageButton imbActionGoLive = rootView.findViewById(id);
      if (imbActionGoLive == null) {
        break missingId;
      }

      id = R.id.media_attach;
      LinearLayout mediaAttach = rootView.findViewById(id);
      if (mediaAttach == null) {
        break missingId;
      }

      id = R.id.photo_attach;
      ImageView photoAttach = rootView.findViewById(id);
      if (photoAttach == null) {
        break missingId;
      }

      id = R.id.photo_attach_area;
      RelativeLayout photoAttachArea = rootView.findViewById(id);
      if (photoAttachArea == null) {
        break missingId;
      }

      id = R.id.post_content;
      EditText postContent = rootView.findViewById(id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.record_button;
      ImageButton recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      // Uses R.id.recyclerView, the same id as the feed fragment layout rather than the bottom
      // sheet's recycler_view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_area;
      LinearLayout titleArea = rootView.findViewById(id);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all children were found.
      return new ComposeLiveFragmentBinding((ConstraintLayout) rootView, allowVideoCall,
          cancelPhotoSelection, ckbWithCall, divider, imageAttach, imbActionCancel, imbActionGoLive,
          mediaAttach, photoAttach, photoAttachArea, postContent, recordButton, recyclerView,
          titleArea, userImage, userName);
    }
    // Resolves the numeric id to its readable resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
