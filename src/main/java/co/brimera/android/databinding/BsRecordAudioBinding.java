/*
 * Binds the bs_record_audio layout: the root and five child views are looked up once and held in
 * final fields. inflate builds the tree and passes its root to bind. bind checks each id in
 * constructor order and builds the instance only if all are found. Otherwise it throws, naming the
 * first missing one.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class BsRecordAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton addRecord;

  @NonNull
  public final View centerSign;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final AppCompatImageButton deleteRecord;

  @NonNull
  public final AppCompatImageButton replayRecord;

  private BsRecordAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addRecord, @NonNull View centerSign,
      @NonNull Chronometer chronometer, @NonNull AppCompatImageButton deleteRecord,
      @NonNull AppCompatImageButton replayRecord) {
    this.rootView = rootView;
    this.addRecord = addRecord;
    this.centerSign = centerSign;
    this.chronometer = chronometer;
    this.deleteRecord = deleteRecord;
    this.replayRecord = replayRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens separately below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bs_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsRecordAudioBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_record;
      // The result is cast to AppCompatImageButton on assignment. A view with this id of another
      // class throws ClassCastException instead of breaking out.
      AppCompatImageButton addRecord = rootView.findViewById(id);
      if (addRecord == null) {
        break missingId;
      }

      id = R.id.center_sign;
      // Declared as a plain View, so any view with id center_sign passes.
      View centerSign = rootView.findViewById(id);
      if (centerSign == null) {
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

      id = R.id.replay_record;
      AppCompatImageButton replayRecord = rootView.findViewById(id);
      if (replayRecord == null) {
        break missingId;
      }

      return new BsRecordAudioBinding((ConstraintLayout) rootView, addRecord, centerSign,
          chronometer, deleteRecord, replayRecord);
    }
    // id is the first id whose lookup returned null. For example, if chronometer and replay_record
    // are both absent, only chronometer is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
