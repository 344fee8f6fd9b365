/*
 * Holds the inflated photo layout and its PhotoView child for showing a single image. inflate
 * builds the layout and passes the root to bind, which looks up the photo view by id and throws a
 * NullPointerException naming the id if it is absent. The FrameLayout root is exposed both through
 * getRoot and as the root field.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView photo;

  @NonNull
  public final FrameLayout root;

  private PhotoFragmentBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photo,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.photo = photo;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_fragment, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.photo;
      PhotoView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // The root field is the same FrameLayout as rootView, so no lookup is done; a root that is
      // not a FrameLayout fails here with ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      return new PhotoFragmentBinding((FrameLayout) rootView, photo, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
