/*
 * Gives typed access to the views of the dialog_live_configuration layout: two AppCompat buttons,
 * three image buttons, a Guideline, two EmojiTextViews and two TextViews under a ConstraintLayout
 * root. The inflate overloads load the layout and hand its root to bind. Bind looks up all ten ids
 * in a fixed order and builds the binding only if none is missing; otherwise it stops at the first
 * absent id and throws.
 */
package co.brimera.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import co.brimera.android.R;

public final class DialogLiveConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelLive;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnRecord;

  @NonNull
  public final AppCompatButton btnStartLive;

  @NonNull
  public final ImageButton btnVideo;

  /**
   * Looked up like any other child, so bind fails if the layout drops this guideline even though
   * it only positions constrained views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final EmojiTextView liveStream;

  @NonNull
  public final EmojiTextView talkTopic;

  @NonNull
  public final TextView titleRecord;

  @NonNull
  public final TextView titleVideo;

  private DialogLiveConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancelLive, @NonNull ImageButton btnClose,
      @NonNull ImageButton btnRecord, @NonNull AppCompatButton btnStartLive,
      @NonNull ImageButton btnVideo, @NonNull Guideline guideline,
      @NonNull EmojiTextView liveStream, @NonNull EmojiTextView talkTopic,
      @NonNull TextView titleRecord, @NonNull TextView titleVideo) {
    this.rootView = rootView;
    this.btnCancelLive = btnCancelLive;
    this.btnClose = btnClose;
    this.btnRecord = btnRecord;
    this.btnStartLive = btnStartLive;
    this.btnVideo = btnVideo;
    this.guideline = guideline;
    this.liveStream = liveStream;
    this.talkTopic = talkTopic;
    this.titleRecord = titleRecord;
    this.titleVideo = titleVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is returned unattached and without
   * container-derived layout params.
   */
  @NonNull
  public static DialogLiveConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps bind working on the
    // inflated root: with attach true, inflate would return the parent, and the lookups and
    // ConstraintLayout cast would run against the wrong view.
    View root = inflater.inflate(R.layout.dialog_live_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveConfigurationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The labeled block gives all ten failures one exit: a null lookup breaks to the shared error
    // path below, while success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.btn_cancel_live;
      AppCompatButton btnCancelLive = rootView.findViewById(id);
      if (btnCancelLive == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_record;
      ImageButton btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_start_live;
      AppCompatButton btnStartLive = rootView.findViewById(id);
      if (btnStartLive == null) {
        break missingId;
      }

      id = R.id.btn_video;
      ImageButton btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.live_stream;
      EmojiTextView liveStream = rootView.findViewById(id);
      if (liveStream == null) {
        break missingId;
      }

      // This id is camel-cased unlike its snake_case neighbours, so the layout must declare
      // exactly talkTopic for the lookup to succeed.
      id = R.id.talkTopic;
      EmojiTextView talkTopic = rootView.findViewById(id);
      if (talkTopic == null) {
        break missingId;
      }

      id = R.id.title_record;
      TextView titleRecord = rootView.findViewById(id);
      if (titleRecord == null) {
        break missingId;
      }

      id = R.id.title_video;
      TextView titleVideo = rootView.findViewById(id);
      if (titleVideo == null) {
        break missingId;
      }

      // The views reach the constructor in its parameter order; rootView must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new DialogLiveConfigurationBinding((ConstraintLayout) rootView, btnCancelLive, btnClose,
          btnRecord, btnStartLive, btnVideo, guideline, liveStream, talkTopic, titleRecord,
          titleVideo);
    }
    // If only the guideline is missing, the first five lookups pass, id is left at R.id.guideline,
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
