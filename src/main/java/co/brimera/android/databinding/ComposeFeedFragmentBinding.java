/*
 * Binds the views of the compose_feed_fragment layout to typed final fields, with inflate methods
 * that end in a single bind step. bind walks the required ids in a fixed order and either returns
 * a complete binding or throws naming the first id not found. Compared with the bottom sheet
 * variant, the photo area is a ConstraintLayout and the list is looked up under R.id.recyclerView
 * rather than R.id.recycler_view. There are no user name, user image or call checkbox fields.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class ComposeFeedFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind requires the passed view to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wrapper binding for the included audio record section, built from the view found under
   * R.id.audio_record_layout.
   */
  @NonNull
  public final AudioRecordLayoutBinding audioRecordLayout;

  @NonNull
  public final ImageButton cancelPhotoSelection;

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

  /**
   * Typed as ConstraintLayout here, so the layout's photo_attach_area must be that class or the
   * lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout photoAttachArea;

  @NonNull
  public final EmojiEditText postContent;

  @NonNull
  public final PreviewAudioAttachmentBinding previewAudioAttachment;

  @NonNull
  public final ImageButton recordButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after confirming every view exists, so all public fields are non-null
   * once an instance exists.
   */
  private ComposeFeedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AudioRecordLayoutBinding audioRecordLayout,
      @NonNull ImageButton cancelPhotoSelection, @NonNull ImageButton imageAttach,
      @NonNull ImageButton imbActionCancel, @NonNull ImageButton imbActionCreatePost,
      @NonNull LinearLayout mediaAttach, @NonNull ImageView photoAttach,
      @NonNull ConstraintLayout photoAttachArea, @NonNull EmojiEditText postContent,
      @NonNull PreviewAudioAttachmentBinding previewAudioAttachment,
      @NonNull ImageButton recordButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.audioRecordLayout = audioRecordLayout;
    this.cancelPhotoSelection = cancelPhotoSelection;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root; attaching is
    // then done with addView, keeping bind's input the same either way.
    View root = inflater.inflate(R.layout.compose_feed_fragment, parent, false);
    // Requires a non-null parent when true, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeFeedFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the exception after the block can name it.
    int id;
    // A break from any null check jumps straight to the code after this block, so the constructor
    // runs only when every lookup succeeds.
    missingId: {
      id = R.id.audio_record_layout;
      View audioRecordLayout = rootView.findViewById(id);
      if (audioRecordLayout == null) {
        break missingId;
      }
      // Wrapped in its own binding after the null check, so nested lookups start from a view known
      // to exist.
      AudioRecordLayoutBinding binding_audioRecordLayout = AudioRecordLayoutBinding.bind(audioRecordLayout);

      id = R.id.cancel_photo_selection;
      ImageButton cancelPhotoSelection = rootView.findViewById(id);
      if (cancelPhotoSelection == null) {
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
      ConstraintLayout photoAttachArea = rootView.findViewById(id);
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

      // Looks up R.id.recyclerView, not R.id.recycler_view; the layout must use this exact id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout.
      return new ComposeFeedFragmentBinding((LinearLayout) rootView, binding_audioRecordLayout,
          cancelPhotoSelection, imageAttach, imbActionCancel, imbActionCreatePost, mediaAttach,
          photoAttach, photoAttachArea, postContent, binding_previewAudioAttachment, recordButton,
          recyclerView);
    }
    // Turns the numeric id into its package:type/entry name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
