/*
 * Holds the four TextViews of the custom_start_live_selection layout plus its ConstraintLayout
 * root. Callers either inflate the layout or pass an existing tree to bind, which checks each id
 * in order and either returns a fully populated holder or throws a NullPointerException naming the
 * first absent view.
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

public final class CustomStartLiveSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four public fields is a TextView, so the widget used for each of these ids must be
   * a TextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView audioCall;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView startLiveTitle;

  @NonNull
  public final TextView videoCall;

  private CustomStartLiveSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioCall, @NonNull TextView cancelBtn, @NonNull TextView startLiveTitle,
      @NonNull TextView videoCall) {
    this.rootView = rootView;
    this.audioCall = audioCall;
    this.cancelBtn = cancelBtn;
    this.startLiveTitle = startLiveTitle;
    this.videoCall = videoCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStartLiveSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStartLiveSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot stays false and the optional attach
    // happens below.
    View root = inflater.inflate(R.layout.custom_start_live_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStartLiveSelectionBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A null result at any step breaks out here, so later ids are never looked up once one is
    // missing.
    missingId: {
      id = R.id.audio_call;
      TextView audioCall = rootView.findViewById(R.id.audio_call);
      if (audioCall == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(R.id.cancelBtn);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.start_live_title;
      TextView startLiveTitle = rootView.findViewById(R.id.start_live_title);
      if (startLiveTitle == null) {
        break missingId;
      }

      id = R.id.video_call;
      TextView videoCall = rootView.findViewById(R.id.video_call);
      if (videoCall == null) {
        break missingId;
      }

      // Only runs when all four views exist; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new CustomStartLiveSelectionBinding((ConstraintLayout) rootView, audioCall, cancelBtn,
          startLiveTitle, videoCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
