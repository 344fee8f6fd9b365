/*
 * Wraps the audio_record_layout view tree in one object whose final fields hold its five child
 * views, so callers reach them without repeated lookups. Both inflate overloads build the tree and
 * hand its root to bind. bind finds every child by id and calls the private constructor only after
 * all five were found. bind can also be called on a tree that was inflated elsewhere.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class AudioRecordLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to RelativeLayout, so a root of any other type
   * fails there with a ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton addRecord;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final AppCompatImageButton deleteRecord;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageButton replayRecord;

  private AudioRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton addRecord, @NonNull Chronometer chronometer,
      @NonNull AppCompatImageButton deleteRecord, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageButton replayRecord) {
    this.rootView = rootView;
    this.addRecord = addRecord;
    this.chronometer = chronometer;
    this.deleteRecord = deleteRecord;
    this.progressBar = progressBar;
    this.replayRecord = replayRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's own layout attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.audio_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_record;
      AppCompatImageButton addRecord = rootView.findViewById(id);
      if (addRecord == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.delete_record;
      AppCompatImageButton deleteRecord = rootView.findViewById(id);
      if (deleteRecord == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.replay_record;
      AppCompatImageButton replayRecord = rootView.findViewById(id);
      if (replayRecord == null) {
        break missingId;
      }

      return new AudioRecordLayoutBinding((RelativeLayout) rootView, addRecord, chronometer,
          deleteRecord, progressBar, replayRecord);
    }
    // Reached only when a lookup returned null, and id still holds that view's id. For example, if
    // chronometer and progress_bar are both absent, the message names chronometer, the first of
    // them tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
