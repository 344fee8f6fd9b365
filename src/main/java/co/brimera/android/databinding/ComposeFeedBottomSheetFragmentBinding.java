/*
 * Binds the views of the compose_feed_bottom_sheet_fragment layout to typed, final fields so
 * callers can reach them without their own lookups. Callers either inflate the layout through one
 * of the two inflate methods or pass an existing view to bind; both routes end in bind. bind looks
 * up each required id in a fixed order and builds the binding only when every view is found. The
 * audio record and audio preview sections are wrapped in their own binding objects rather than
 * exposed as plain views.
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
import androidx.emoji.widget.EmojiEditText;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;
import co.brimera.android.view.widget.CustomCheckBox;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ComposeFeedBottomSheetFragmentBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the passed view to LinearLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allowVideoCall;

  /**
   * Nested binding rather than a View: the included section's own child views are reached through
   * this object's fields.
   */
  @NonNull
  public final AudioRecordLayoutBinding audioRecordLayout;

  @NonNull
  public final ImageButton cancelPhotoSelection;

  @NonNull
  public final CustomCheckBox ckbWithCall;

  @NonNull
  public final ImageButton imageAttach;

  @NonNull
  public final ImageButton imbActionCancel;

  @NonNull
  public final ImageButton imbActionCreatePost;

  @NonNull
  public final LinearLayout mediaAttach;

  @NonNull
  public final ImageView photoAttach;

  @NonNull
  public final RelativeLayout photoAttachArea;

  @NonNull
  public final EmojiEditText postContent;

  /**
   * Nested binding for the audio preview section, created from the view found under
   * R.id.preview_audio_attachment.
   */
  @NonNull
  public final PreviewAudioAttachmentBinding previewAudioAttachment;

  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final EmojiTextView userName;

  private ComposeFeedBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allowVideoCall, @NonNull AudioRecordLayoutBinding audioRecordLayout,
      @NonNull ImageButton cancelPhotoSelection, @NonNull CustomCheckBox ckbWithCall,
      @NonNull ImageButton imageAttach, @NonNull ImageButton imbActionCancel,
      @NonNull ImageButton imbActionCreatePost, @NonNull LinearLayout mediaAttach,
      @NonNull ImageView photoAttach, @NonNull RelativeLayout photoAttachArea,
      @NonNull EmojiEditText postContent,
      @NonNull PreviewAudioAttachmentBinding previewAudioAttachment,
      @NonNull ImageButton recordButton, @NonNull RecyclerView recyclerView,
      @NonNull CircleImageView userImage, @NonNull EmojiTextView userName) {
    this.rootView = rootView;
    this.allowVideoCall = allowVideoCall;
    this.audioRecordLayout = audioRecordLayout;
    this.cancelPhotoSelection = cancelPhotoSelection;
    this.ckbWithCall = ckbWithCall;
    this.imageAttach = imageAttach;
    this.imbActionCancel = imbActionCancel;
    this.imbActionCreatePost = imbActionCreatePost;
    this.mediaAttach = mediaAttach;
    this.photoAttach = photoAttach;
    this.photoAttachArea = photoAttachArea;
    this.postContent = postContent;
    this.previewAudioAttachment = previewAudioAttachment;
    this.recordButton = recordButton;
    this.recyclerView = recyclerView;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ComposeFeedBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeFeedBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, because LayoutInflater.inflate returns
    // the parent rather than the inflated view when attaching; this keeps root pointing at the
    // layout's own root for bind. Passing a parent still lets the inflater build layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.compose_feed_bottom_sheet_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeFeedBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can report whichever id was being
    // looked up when a view came back null.
    int id;
    // Each break leaves the block at the first missing view, skipping the constructor call and
    // falling through to the exception below. For example, if user_image is absent, id still holds
    // R.id.user_image when control reaches the throw.
    missingId: {
      id = R.id.allow_video_call;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type at assignment, so a view of a different class under this id fails with a
      // ClassCastException here rather than a null.
      TextView allowVideoCall = rootView.findViewById(id);
      if (allowVideoCall == null) {
        break missingId;
      }

      id = R.id.audio_record_layout;
      View audioRecordLayout = rootView.findViewById(id);
      if (audioRecordLayout == null) {
        break missingId;
      }
      // Nested binding is built only after the null check, so the nested bind never receives null.
      AudioRecordLayoutBinding binding_audioRecordLayout = AudioRecordLayoutBinding.bind(audioRecordLayout);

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

      id = R.id.image_attach;
      ImageButton imageAttach = rootView.findViewById(id);
      if (imageAttach == null) {
        break missingId;
      }

      id = R.id.imb_action_cancel;
      ImageButton imbActionCancel = rootView.findViewById(id);
      if (imbActionCancel == null) {
        break missingId;
      }

      id = R.id.imb_action_create_post;
      ImageButton imbActionCreatePost = rootView.findViewById(id);
      if (imbActionCreatePost == null) {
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
      EmojiEditText postContent = rootView.findViewById(id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.preview_audio_attachment;
      View previewAudioAttachment = rootView.findViewById(id);
      if (previewAudioAttachment == null) {
        break missingId;
      }
      PreviewAudioAttachmentBinding binding_previewAudioAttachment = PreviewAudioAttachmentBinding.bind(previewAudioAttachment);

      id = R.id.record_button;
      ImageButton recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      EmojiTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout, matching the rootView
      // field.
      return new ComposeFeedBottomSheetFragmentBinding((LinearLayout) rootView, allowVideoCall,
          binding_audioRecordLayout, cancelPhotoSelection, ckbWithCall, imageAttach,
          imbActionCancel, imbActionCreatePost, mediaAttach, photoAttach, photoAttachArea,
          postContent, binding_previewAudioAttachment, recordButton, recyclerView, userImage,
          userName);
    }
    // getResourceName gives the full package:type/entry form, so the message names the missing
    // view, e.g. "Missing required view with ID: co.brimera.android:id/user_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
