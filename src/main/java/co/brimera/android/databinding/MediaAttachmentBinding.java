/*
 * Binds media_attachment, a LinearLayout root holding photo-attachment and audio-recording
 * controls, to a holder with fourteen typed view fields. inflate builds the tree and passes it to
 * bind, which looks up all fourteen children by id in a fixed order and hands them to the private
 * constructor. Binding only looks views up and sets no listeners, visibility or state, so the
 * holder's owner drives the chronometer, seek bar, progress bar and buttons. The first missing id
 * stops binding with a NullPointerException naming it.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class MediaAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton addRecord;

  @NonNull
  public final RelativeLayout audioRecordedArea;

  @NonNull
  public final ImageButton btnPlayRecorded;

  @NonNull
  public final ImageButton cancelAudioSelection;

  @NonNull
  public final ImageButton cancelPhotoSelection;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final AppCompatImageButton deleteRecord;

  @NonNull
  public final ImageView photoAttach;

  @NonNull
  public final RelativeLayout photoAttachArea;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout recordArea;

  @NonNull
  public final TextView recordedAudioLength;

  @NonNull
  public final AppCompatImageButton replayRecord;

  @NonNull
  public final SeekBar seekbarAudio;

  /**
   * Receives views that bind has already checked for null; the constructor is private, so bind is
   * the only way to get an instance.
   */
  private MediaAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton addRecord, @NonNull RelativeLayout audioRecordedArea,
      @NonNull ImageButton btnPlayRecorded, @NonNull ImageButton cancelAudioSelection,
      @NonNull ImageButton cancelPhotoSelection, @NonNull Chronometer chronometer,
      @NonNull AppCompatImageButton deleteRecord, @NonNull ImageView photoAttach,
      @NonNull RelativeLayout photoAttachArea, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout recordArea, @NonNull TextView recordedAudioLength,
      @NonNull AppCompatImageButton replayRecord, @NonNull SeekBar seekbarAudio) {
    this.rootView = rootView;
    this.addRecord = addRecord;
    this.audioRecordedArea = audioRecordedArea;
    this.btnPlayRecorded = btnPlayRecorded;
    this.cancelAudioSelection = cancelAudioSelection;
    this.cancelPhotoSelection = cancelPhotoSelection;
    this.chronometer = chronometer;
    this.deleteRecord = deleteRecord;
    this.photoAttach = photoAttach;
    this.photoAttachArea = photoAttachArea;
    this.progressBar = progressBar;
    this.recordArea = recordArea;
    this.recordedAudioLength = recordedAudioLength;
    this.replayRecord = replayRecord;
    this.seekbarAudio = seekbarAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the manual addView below is the only place the
    // root joins parent.
    View root = inflater.inflate(R.layout.media_attachment, parent, false);
    // This branch calls addView on parent directly, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaAttachmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of their ids, from add_record to seekbar_audio. id is
    // overwritten before each search, so on a break it holds exactly the id that came back null;
    // with chronometer and seekbar_audio both missing, the message names chronometer.
    missingId: {
      id = R.id.add_record;
      // Each typed assignment casts the found view, so the layout must declare a compatible class
      // for every id or bind throws ClassCastException instead of returning.
      AppCompatImageButton addRecord = rootView.findViewById(id);
      if (addRecord == null) {
        break missingId;
      }

      id = R.id.audio_recorded_area;
      RelativeLayout audioRecordedArea = rootView.findViewById(id);
      if (audioRecordedArea == null) {
        break missingId;
      }

      id = R.id.btn_play_recorded;
      ImageButton btnPlayRecorded = rootView.findViewById(id);
      if (btnPlayRecorded == null) {
        break missingId;
      }

      id = R.id.cancel_audio_selection;
      ImageButton cancelAudioSelection = rootView.findViewById(id);
      if (cancelAudioSelection == null) {
        break missingId;
      }

      id = R.id.cancel_photo_selection;
      ImageButton cancelPhotoSelection = rootView.findViewById(id);
      if (cancelPhotoSelection == null) {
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

      id = R.id.photo_attach;
      ImageView photoAttach = rootView.findViewById(id);
      if (photoAttach == null) {
        break missingId;
      }

      id = R.id.photo_attach_area;
      RelativeLayout photoAttachArea = rootView.findViewById(id);
      if (photoAttachArea == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.record_area;
      RelativeLayout recordArea = rootView.findViewById(id);
      if (recordArea == null) {
        break missingId;
      }

      id = R.id.recorded_audio_length;
      TextView recordedAudioLength = rootView.findViewById(id);
      if (recordedAudioLength == null) {
        break missingId;
      }

      id = R.id.replay_record;
      AppCompatImageButton replayRecord = rootView.findViewById(id);
      if (replayRecord == null) {
        break missingId;
      }

      id = R.id.seekbar_audio;
      SeekBar seekbarAudio = rootView.findViewById(id);
      if (seekbarAudio == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen lookups succeed, so a wrong root
      // type shows up as ClassCastException only when every child is present.
      return new MediaAttachmentBinding((LinearLayout) rootView, addRecord, audioRecordedArea,
          btnPlayRecorded, cancelAudioSelection, cancelPhotoSelection, chronometer, deleteRecord,
          photoAttach, photoAttachArea, progressBar, recordArea, recordedAudioLength, replayRecord,
          seekbarAudio);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
