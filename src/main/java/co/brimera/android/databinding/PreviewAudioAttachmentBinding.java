/*
 * Binds the audio attachment preview layout, which pairs a PlaybackControlView with a cancel
 * button inside a card. inflate creates the layout without attaching it, optionally adds it to the
 * parent, and then calls bind. bind resolves the three child views by id in turn and stops at the
 * first one it cannot find. The ConstraintLayout root is published both through getRoot and as
 * audioRecordedArea. A missing child raises a NullPointerException whose message carries the
 * resource name of that id.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

import com.google.android.exoplayer2.ui.PlaybackControlView;

public final class PreviewAudioAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlaybackControlView audioPreviewView;

  @NonNull
  public final ConstraintLayout audioRecordedArea;

  @NonNull
  public final ImageButton cancelAudioSelection;

  @NonNull
  public final CardView cardAudioPreview;

  private PreviewAudioAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaybackControlView audioPreviewView,
      @NonNull ConstraintLayout audioRecordedArea, @NonNull ImageButton cancelAudioSelection,
      @NonNull CardView cardAudioPreview) {
    this.rootView = rootView;
    this.audioPreviewView = audioPreviewView;
    this.audioRecordedArea = audioRecordedArea;
    this.cancelAudioSelection = cancelAudioSelection;
    this.cardAudioPreview = cardAudioPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewAudioAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewAudioAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater apply parent's layout params to
    // the root without adding the root twice.
    View root = inflater.inflate(R.layout.preview_audio_attachment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewAudioAttachmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.audio_preview_view;
      PlaybackControlView audioPreviewView = rootView.findViewById(id);
      if (audioPreviewView == null) {
        break missingId;
      }

      // audioRecordedArea is the root itself, so it needs no lookup or null check; the cast
      // requires a ConstraintLayout root.
      ConstraintLayout audioRecordedArea = (ConstraintLayout) rootView;

      id = R.id.cancel_audio_selection;
      ImageButton cancelAudioSelection = rootView.findViewById(id);
      if (cancelAudioSelection == null) {
        break missingId;
      }

      id = R.id.card_audio_preview;
      CardView cardAudioPreview = rootView.findViewById(id);
      if (cardAudioPreview == null) {
        break missingId;
      }

      return new PreviewAudioAttachmentBinding((ConstraintLayout) rootView, audioPreviewView,
          audioRecordedArea, cancelAudioSelection, cardAudioPreview);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
