/*
 * Gives typed access to the activity_photoview layout: two PhotoViews found by id, plus the
 * ConstraintLayout root exposed as root. The inflate overloads build the tree and call bind. bind
 * either returns the binding or throws naming the first PhotoView it could not find.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityPhotoviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final PhotoView profilePhoto;

  /**
   * Same object as rootView and getRoot(); bind fills it from the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private ActivityPhotoviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoView, @NonNull PhotoView profilePhoto,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.profilePhoto = profilePhoto;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup just tried, so only R.id.photo_view or R.id.profile_photo can
    // appear in the error.
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      PhotoView profilePhoto = rootView.findViewById(id);
      if (profilePhoto == null) {
        break missingId;
      }

      // Cannot fail as a lookup, but throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ActivityPhotoviewBinding((ConstraintLayout) rootView, photoView, profilePhoto,
          root);
    }
    // Builds the message from the resource name of whichever PhotoView id was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
