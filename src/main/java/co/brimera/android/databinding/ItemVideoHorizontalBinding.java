/*
 * Binds the item_video_horizontal layout, a RelativeLayout root holding a play button and a
 * placeholder image, to a holder with typed fields. inflate builds the tree and passes it to bind.
 * bind looks up the two children by id and builds the holder, or throws a NullPointerException
 * naming the first id not found.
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

public final class ItemVideoHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView; bind fills both from the one root.
   */
  @NonNull
  public final RelativeLayout itemVideo;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageView videoPlaceHolder;

  private ItemVideoHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemVideo, @NonNull ImageButton playButton,
      @NonNull ImageView videoPlaceHolder) {
    this.rootView = rootView;
    this.itemVideo = itemVideo;
    this.playButton = playButton;
    this.videoPlaceHolder = videoPlaceHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any id is set, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of a missing-id error.
      RelativeLayout itemVideo = (RelativeLayout) rootView;

      // play_button is checked before video_place_holder, so when both are absent the message
      // names play_button.
      id = R.id.play_button;
      ImageButton playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.video_place_holder;
      ImageView videoPlaceHolder = rootView.findViewById(id);
      if (videoPlaceHolder == null) {
        break missingId;
      }

      return new ItemVideoHorizontalBinding((RelativeLayout) rootView, itemVideo, playButton,
          videoPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
