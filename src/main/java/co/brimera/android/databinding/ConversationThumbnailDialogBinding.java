/*
 * Wraps the conversation_thumbnail_dialog layout: inflate builds the view tree, and bind finds its
 * three required child views and stores them with the ConstraintLayout root in final fields. A
 * missing child stops bind with a NullPointerException that names the absent id.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class ConversationThumbnailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a widget of any class under the bottom id satisfies the lookup.
   */
  @NonNull
  public final View bottom;

  /**
   * A PhotoView from the chrisbanes photoview library; the layout must use that class for
   * thumbnail_image or bind throws ClassCastException.
   */
  @NonNull
  public final PhotoView thumbnailImage;

  @NonNull
  public final TextView topic;

  private ConversationThumbnailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottom, @NonNull PhotoView thumbnailImage, @NonNull TextView topic) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.thumbnailImage = thumbnailImage;
    this.topic = topic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationThumbnailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationThumbnailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only shapes the root's layout params, and
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.conversation_thumbnail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationThumbnailDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out here with id set to that view's id, so the three checks run in
    // declaration order and report the first gap.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      PhotoView thumbnailImage = rootView.findViewById(R.id.thumbnail_image);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = rootView.findViewById(R.id.topic);
      if (topic == null) {
        break missingId;
      }

      return new ConversationThumbnailDialogBinding((ConstraintLayout) rootView, bottom,
          thumbnailImage, topic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
