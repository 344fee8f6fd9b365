/*
 * Binds the photo attachment preview layout: an image view for the chosen photo and a button that
 * cancels the selection. inflate builds the layout and calls bind, which finds the two children by
 * id and treats the RelativeLayout root as photoAttachArea. If a child is absent, bind throws a
 * NullPointerException carrying the id's resource name instead of returning a holder with a null
 * field.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class PreviewPhotoAttachmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton cancelPhotoPreviewSelection;

  @NonNull
  public final RelativeLayout photoAttachArea;

  @NonNull
  public final ImageView photoPreviewAttach;

  private PreviewPhotoAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton cancelPhotoPreviewSelection, @NonNull RelativeLayout photoAttachArea,
      @NonNull ImageView photoPreviewAttach) {
    this.rootView = rootView;
    this.cancelPhotoPreviewSelection = cancelPhotoPreviewSelection;
    this.photoAttachArea = photoAttachArea;
    this.photoPreviewAttach = photoPreviewAttach;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewPhotoAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewPhotoAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preview_photo_attachment, parent, false);
    // parent must be non-null when attachToParent is true; the root was inflated detached, so it
    // is added only once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPhotoAttachmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The cancel button is checked before the image view, so when both are missing the message
      // names cancel_photo_preview_selection.
      id = R.id.cancel_photo_preview_selection;
      ImageButton cancelPhotoPreviewSelection = rootView.findViewById(id);
      if (cancelPhotoPreviewSelection == null) {
        break missingId;
      }

      // photoAttachArea and rootView refer to the same RelativeLayout; the cast fails with
      // ClassCastException for any other root type.
      RelativeLayout photoAttachArea = (RelativeLayout) rootView;

      id = R.id.photo_preview_attach;
      ImageView photoPreviewAttach = rootView.findViewById(id);
      if (photoPreviewAttach == null) {
        break missingId;
      }

      return new PreviewPhotoAttachmentBinding((RelativeLayout) rootView,
          cancelPhotoPreviewSelection, photoAttachArea, photoPreviewAttach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
