/*
 * Binds a compact playback control layout made of play and pause buttons, a time bar, and position
 * and duration labels. inflate creates the layout and hands its root to bind, which resolves the
 * five children by id in a fixed order and builds the holder once all of them are found. The first
 * missing id ends the lookup and is reported by name in a NullPointerException. The root must be a
 * LinearLayout for the final cast to succeed.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class PreviewAudioExoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  private PreviewAudioExoPlaybackControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewAudioExoPlaybackControlViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewAudioExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so a caller that asks to attach gets a single
    // addView below and must supply a non-null parent.
    View root = inflater.inflate(R.layout.preview_audio_exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewAudioExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order duration, pause, play, position, progress; if both exo_play and
    // exo_progress were absent, the error would name exo_play, because the block exits at the
    // first failure.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      // No child here is the root itself, so rootView is passed only as the root argument.
      return new PreviewAudioExoPlaybackControlViewBinding((LinearLayout) rootView, exoDuration,
          exoPause, exoPlay, exoPosition, exoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
